/*
 * Connects ServicePaymentActivity to its layout: the constructor finds each view by id, casts it
 * into the activity's field, and sends clicks on six views to the activity's single OnClick.
 * unbind undoes all of this. Views that carry a listener are also kept in fields of this class so
 * that unbind can detach them later. unbind must follow the constructor and can run only once,
 * because it clears target at its end.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class ServicePaymentActivity_ViewBinding<T extends ServicePaymentActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views, held under these names only so that unbind can clear their listeners.
   */
  private View view2131165284;

  private View view2131166125;

  private View view2131166202;

  private View view2131166063;

  private View view2131165262;

  private View view2131166253;

  @UiThread
  public ServicePaymentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the id, so every listed view must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view2131165284 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, then forwards the
    // click to OnClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'select' and method 'OnClick'");
    target.select = Utils.castView(view, R.id.tv_select, "field 'select'", TextView.class);
    view2131166125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.jflx = Utils.findRequiredViewAsType(source, R.id.tv_jflx, "field 'jflx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ljjf, "field 'ljjf' and method 'OnClick'");
    target.ljjf = Utils.castView(view, R.id.tv_ljjf, "field 'ljjf'", TextView.class);
    view2131166063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zdxf, "field 'zdxf' and method 'OnClick'");
    target.zdxf = Utils.castView(view, R.id.tv_zdxf, "field 'zdxf'", ImageView.class);
    view2131166202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.carNo = Utils.findRequiredViewAsType(source, R.id.carNo, "field 'carNo'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.noDataTxt, "field 'noDataTxt'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    // The two channel choices have no activity field; only their clicks are wired, and OnClick
    // sets payType from them.
    view = Utils.findRequiredView(source, R.id.alipay_selected, "method 'OnClick'");
    view2131165262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxpay_selected, "method 'OnClick'");
    view2131166253 = view;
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
    // A second unbind finds target null and throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.titleName = null;
    target.select = null;
    target.imageView = null;
    target.jflx = null;
    target.ljjf = null;
    target.zdxf = null;
    target.carNo = null;
    target.name = null;
    target.phone = null;
    target.scrollView = null;
    target.noDataTxt = null;
    target.amount = null;

    // Each listener holds the activity, so detaching it stops the view from referring back to the
    // activity.
    view2131165284.setOnClickListener(null);
    view2131165284 = null;
    view2131166125.setOnClickListener(null);
    view2131166125 = null;
    view2131166063.setOnClickListener(null);
    view2131166063 = null;
    view2131166202.setOnClickListener(null);
    view2131166202 = null;
    view2131165262.setOnClickListener(null);
    view2131165262 = null;
    view2131166253.setOnClickListener(null);
    view2131166253 = null;

    this.target = null;
  }
}
