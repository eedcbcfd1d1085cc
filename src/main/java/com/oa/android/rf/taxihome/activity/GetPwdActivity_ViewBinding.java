/*
 * Connects GetPwdActivity to its layout. The constructor looks up each required view by id and
 * assigns it to the matching field of the activity. Clicks on back, the code button and next all
 * go to the activity's single OnClick, which switches on the view id. The three click views are
 * kept so unbind can remove their listeners, after which every bound field is set to null.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class GetPwdActivity_ViewBinding<T extends GetPwdActivity> implements Unbinder {
  protected T target;

  private View backClickView;

  private View getCodeClickView;

  private View nextClickView;

  @UiThread
  public GetPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the
    // description string names the field in the message.
    target.sfzh = Utils.findRequiredViewAsType(source, R.id.atv_sfzh, "field 'sfzh'", AutoCompleteTextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.atv_mobile, "field 'mobile'", AutoCompleteTextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.atv_code, "field 'code'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backClickView = view;
    // A debouncing listener, so a rapid repeat click does not call OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'getCode' and method 'OnClick'");
    target.getCode = Utils.castView(view, R.id.btn_code, "field 'getCode'", Button.class);
    getCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // btn_next has no field in the activity, so it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'OnClick'");
    nextClickView = view;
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
    // unbind may run once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sfzh = null;
    target.mobile = null;
    target.code = null;
    target.back = null;
    target.titleName = null;
    target.getCode = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    getCodeClickView.setOnClickListener(null);
    getCodeClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;

    this.target = null;
  }
}
