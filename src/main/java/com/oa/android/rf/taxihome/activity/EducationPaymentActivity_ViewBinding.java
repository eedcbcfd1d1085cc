/*
 * Attaches EducationPaymentActivity's eight text fields to views found in the source view and
 * routes clicks on the Alipay choice, the WeChat choice, the pay button and the back view to its
 * single onClick method, which tells them apart by view id. Each clickable view is kept in its own
 * field so unbind can detach its listener later. unbind clears the target first, then nulls every
 * field it set and removes all four listeners, so the activity holds no views and no view can call
 * back into it.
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

public class EducationPaymentActivity_ViewBinding<T extends EducationPaymentActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the Alipay choice view so unbind can detach its listener; the three fields below do the
   * same for the WeChat choice, pay and back.
   */
  private View view2131165262;

  private View view2131166253;

  private View view2131165687;

  private View view2131165284;

  @UiThread
  public EducationPaymentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type makes this throw, naming the field in the
    // message.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'mTvIdcard'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvCylb = Utils.findRequiredViewAsType(source, R.id.tv_cylb, "field 'mTvCylb'", TextView.class);
    target.mTvPxlx = Utils.findRequiredViewAsType(source, R.id.tv_pxlx, "field 'mTvPxlx'", TextView.class);
    target.mTvJfxm = Utils.findRequiredViewAsType(source, R.id.tv_jfxm, "field 'mTvJfxm'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alipay_selected, "method 'onClick'");
    view2131165262 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap on pay does not start two payment requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All four views share the same onClick, so the id switch in the activity, not the binding,
    // decides what a click does.
    view = Utils.findRequiredView(source, R.id.wxpay_selected, "method 'onClick'");
    view2131166253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay, "method 'onClick'");
    view2131165687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131165284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared on the first unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even if the activity object lives on.
    target.titleName = null;
    target.mTvName = null;
    target.mTvIdcard = null;
    target.mTvPhone = null;
    target.mTvCylb = null;
    target.mTvPxlx = null;
    target.mTvJfxm = null;
    target.mTvMoney = null;

    // Removing the listeners stops the views from calling onClick on an activity that has been
    // unbound.
    view2131165262.setOnClickListener(null);
    view2131165262 = null;
    view2131166253.setOnClickListener(null);
    view2131166253 = null;
    view2131165687.setOnClickListener(null);
    view2131165687 = null;
    view2131165284.setOnClickListener(null);
    view2131165284 = null;
  }
}
