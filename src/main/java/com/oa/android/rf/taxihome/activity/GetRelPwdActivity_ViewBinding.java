/*
 * Connects GetRelPwdActivity to its layout. The account field, both password fields and the title
 * are looked up by id and assigned to the activity. The back and OK views forward clicks to its
 * OnClick through debouncing listeners. Only those two views are kept, so unbind can detach their
 * listeners before nulling the activity's fields.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class GetRelPwdActivity_ViewBinding<T extends GetRelPwdActivity> implements Unbinder {
  protected T target;

  private View backClickView;

  private View okClickView;

  @UiThread
  public GetRelPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the description string
    // names the field.
    target.yhName = Utils.findRequiredViewAsType(source, R.id.atv_username, "field 'yhName'", AutoCompleteTextView.class);
    target.mm = Utils.findRequiredViewAsType(source, R.id.atv_setting_mm, "field 'mm'", AutoCompleteTextView.class);
    target.realMm = Utils.findRequiredViewAsType(source, R.id.atv_setting_mm2, "field 'realMm'", AutoCompleteTextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    // back has no field in this activity, so only its listener is attached.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'OnClick'");
    okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.yhName = null;
    target.mm = null;
    target.realMm = null;
    target.titleName = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;

    this.target = null;
  }
}
