/*
 * Connects DeclareAppointmentInfoActivity to its layout. The constructor looks up each required
 * text view by id and assigns it to the matching field. It also wires the back and submit views to
 * the activity's OnClick through debouncing listeners. unbind reverses this, clearing the fields
 * and listeners so the views stop referencing the activity, and it may run only once.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class DeclareAppointmentInfoActivity_ViewBinding<T extends DeclareAppointmentInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener from the back view.
   */
  private View view2131165275;

  /**
   * Kept so unbind can remove the listener from the submit view.
   */
  private View view2131165841;

  @UiThread
  public DeclareAppointmentInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing from the
    // layout or the view is not a TextView.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.tvSyrs = Utils.findRequiredViewAsType(source, R.id.tv_syrs, "field 'tvSyrs'", TextView.class);
    target.tvKscc = Utils.findRequiredViewAsType(source, R.id.tv_kscc, "field 'tvKscc'", TextView.class);
    target.tvKsrq = Utils.findRequiredViewAsType(source, R.id.tv_ksrq, "field 'tvKsrq'", TextView.class);
    target.tvKssj = Utils.findRequiredViewAsType(source, R.id.tv_kssj, "field 'tvKssj'", TextView.class);
    target.tvYyjz = Utils.findRequiredViewAsType(source, R.id.tv_yyjz, "field 'tvYyjz'", TextView.class);
    target.tvKsdd = Utils.findRequiredViewAsType(source, R.id.tv_ksdd, "field 'tvKsdd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    view2131165275 = view;
    // The debouncing listener ignores a further click until the current one has been handled,
    // which limits repeated submits from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'OnClick'");
    view2131165841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so a second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleName = null;
    target.tvSyrs = null;
    target.tvKscc = null;
    target.tvKsrq = null;
    target.tvKssj = null;
    target.tvYyjz = null;
    target.tvKsdd = null;

    view2131165275.setOnClickListener(null);
    view2131165275 = null;
    view2131165841.setOnClickListener(null);
    view2131165841 = null;

    this.target = null;
  }
}
