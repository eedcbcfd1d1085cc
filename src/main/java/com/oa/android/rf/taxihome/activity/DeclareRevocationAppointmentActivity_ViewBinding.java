/*
 * Connects a DeclareRevocationAppointmentActivity to its layout: the constructor finds the title,
 * the six detail text views and submit under source, and sends clicks on submit and back to the
 * activity's OnClick through debouncing listeners. unbind clears those fields, removes both
 * listeners and drops the target, and it throws if called a second time.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class DeclareRevocationAppointmentActivity_ViewBinding<T extends DeclareRevocationAppointmentActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener after the activity's submit field is cleared.
   */
  private View submitView;

  private View backView;

  @UiThread
  public DeclareRevocationAppointmentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description if the id is missing or the view is not a
    // TextView.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.tvBmrs = Utils.findRequiredViewAsType(source, R.id.tv_bmrs, "field 'tvBmrs'", TextView.class);
    target.tvKscc = Utils.findRequiredViewAsType(source, R.id.tv_kscc, "field 'tvKscc'", TextView.class);
    target.tvKsrq = Utils.findRequiredViewAsType(source, R.id.tv_ksrq, "field 'tvKsrq'", TextView.class);
    target.tvKssj = Utils.findRequiredViewAsType(source, R.id.tv_kssj, "field 'tvKssj'", TextView.class);
    target.tvYyjz = Utils.findRequiredViewAsType(source, R.id.tv_yyjz, "field 'tvYyjz'", TextView.class);
    target.tvKsdd = Utils.findRequiredViewAsType(source, R.id.tv_ksdd, "field 'tvKsdd'", TextView.class);
    // Looked up once as a plain View so the same view both fills the submit field and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'OnClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Back gets no field; it is bound only for its click, which the activity handles by finishing.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backView = view;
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
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleName = null;
    target.tvBmrs = null;
    target.tvKscc = null;
    target.tvKsrq = null;
    target.tvKssj = null;
    target.tvYyjz = null;
    target.tvKsdd = null;
    target.submit = null;

    // Removing the listeners drops their captured reference to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
