/*
 * Connects the booking activity to its layout. The constructor assigns each bound text view to its
 * field and attaches debounced click listeners to back and submit that forward to OnClick. unbind
 * nulls the fields, detaches both listeners and clears target, and a second call throws.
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

public class DeclareTestAppointmentInfoActivity_ViewBinding<T extends DeclareTestAppointmentInfoActivity> implements Unbinder {
  /**
   * Stays non-null until unbind, where null marks the bindings as cleared.
   */
  protected T target;

  /**
   * Holds the back view so unbind can detach its listener.
   */
  private View view2131165284;

  /**
   * Holds the submit view so unbind can detach its listener.
   */
  private View view2131165899;

  @UiThread
  public DeclareTestAppointmentInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.tvSyrs = Utils.findRequiredViewAsType(source, R.id.tv_syrs, "field 'tvSyrs'", TextView.class);
    target.tvKscc = Utils.findRequiredViewAsType(source, R.id.tv_kscc, "field 'tvKscc'", TextView.class);
    target.tvKsrq = Utils.findRequiredViewAsType(source, R.id.tv_ksrq, "field 'tvKsrq'", TextView.class);
    target.tvKssj = Utils.findRequiredViewAsType(source, R.id.tv_kssj, "field 'tvKssj'", TextView.class);
    target.tvYyjz = Utils.findRequiredViewAsType(source, R.id.tv_yyjz, "field 'tvYyjz'", TextView.class);
    target.tvKsdd = Utils.findRequiredViewAsType(source, R.id.tv_ksdd, "field 'tvKsdd'", TextView.class);
    // back has no field, and only its click listener is attached.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    view2131165284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The debounced listener on submit keeps a quick double tap from firing two booking requests
    // through OnClick.
    view = Utils.findRequiredView(source, R.id.submit, "method 'OnClick'");
    view2131165899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleName = null;
    target.tvSyrs = null;
    target.tvKscc = null;
    target.tvKsrq = null;
    target.tvKssj = null;
    target.tvYyjz = null;
    target.tvKsdd = null;

    // Removing the listeners releases their references to the activity.
    view2131165284.setOnClickListener(null);
    view2131165284 = null;

    view2131165899.setOnClickListener(null);
    view2131165899 = null;

    this.target = null;
  }
}
