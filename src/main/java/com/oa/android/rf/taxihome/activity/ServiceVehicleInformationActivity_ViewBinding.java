/*
 * Wires ServiceVehicleInformationActivity's annotated fields to views found under a given root
 * view, and hooks its back button to OnClick. The constructor does every lookup at once. unbind
 * reverses the work: it nulls each field, detaches the click listener and drops the target so the
 * activity is no longer referenced. The two must run in that order, and unbind works only once.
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

public class ServiceVehicleInformationActivity_ViewBinding<T extends ServiceVehicleInformationActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener installed on the back view.
   */
  private View view2131165284;

  @UiThread
  public ServiceVehicleInformationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or its view is not of the
    // given type. The quoted text names the field in that message.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sfzh = Utils.findRequiredViewAsType(source, R.id.tv_sfzh, "field 'tv_sfzh'", TextView.class);
    target.tv_xb = Utils.findRequiredViewAsType(source, R.id.tv_xb, "field 'tv_xb'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_cylb = Utils.findRequiredViewAsType(source, R.id.tv_cylb, "field 'tv_cylb'", TextView.class);
    target.tv_qymc = Utils.findRequiredViewAsType(source, R.id.tv_qymc, "field 'tv_qymc'", TextView.class);
    target.tv_cph = Utils.findRequiredViewAsType(source, R.id.tv_cph, "field 'tv_cph'", TextView.class);
    target.tv_zjcx = Utils.findRequiredViewAsType(source, R.id.tv_zjcx, "field 'tv_zjcx'", TextView.class);
    target.tv_jszh = Utils.findRequiredViewAsType(source, R.id.tv_jszh, "field 'tv_jszh'", TextView.class);
    target.tv_fzsj = Utils.findRequiredViewAsType(source, R.id.tv_fzsj, "field 'tv_fzsj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    view2131165284 = view;
    // The debouncing listener collapses rapid repeated taps into one OnClick call.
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
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleName = null;
    target.tv_name = null;
    target.tv_sfzh = null;
    target.tv_xb = null;
    target.tv_phone = null;
    target.tv_cylb = null;
    target.tv_qymc = null;
    target.tv_cph = null;
    target.tv_zjcx = null;
    target.tv_jszh = null;
    target.tv_fzsj = null;

    view2131165284.setOnClickListener(null);
    view2131165284 = null;

    this.target = null;
  }
}
