/*
 * Binds the eight view fields of ServicePaymentDetailsActivity by id and routes clicks on back to
 * its OnClick, and unbind reverses both. Only back has a listener, so only back is also held in a
 * field here for unbind to clear. Each lookup throws if its id is missing from the layout, so the
 * layout must contain all eight views.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class ServicePaymentDetailsActivity_ViewBinding<T extends ServicePaymentDetailsActivity> implements Unbinder {
  protected T target;

  private View view2131165284;

  @UiThread
  public ServicePaymentDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, and appears in the exception if
    // back is missing.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view2131165284 = view;
    // Clicks pass through DebouncingOnClickListener, which ignores a click that comes too soon
    // after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvZffs = Utils.findRequiredViewAsType(source, R.id.tv_zffs, "field 'tvZffs'", TextView.class);
    target.tvJflx = Utils.findRequiredViewAsType(source, R.id.tv_jflx, "field 'tvJflx'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.titleName = null;
    target.tvAmount = null;
    target.tvZffs = null;
    target.tvJflx = null;
    target.tvTel = null;
    target.tvOrderNo = null;
    target.tvTime = null;

    // The listener holds the activity, so it is removed before the view reference is dropped.
    view2131165284.setOnClickListener(null);
    view2131165284 = null;

    this.target = null;
  }
}
