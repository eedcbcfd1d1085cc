/*
 * Binds five views of ServiceSecondHandCarTradingActivity through ButterKnife's Utils: back as a
 * click only, and tv_brand, tv_sort, tv_price and tv_screening both as LinearLayout fields and as
 * click targets. Every click passes through a debouncing listener to the single target.OnClick,
 * which must tell the views apart by id. unbind nulls the four fields, removes the five listeners
 * and clears target; a second call throws.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

/**
 * Binds the four bar items of ServiceSecondHandCarTradingActivity and sends their clicks and
 * back's to target.OnClick.
 */
public class ServiceSecondHandCarTradingActivity_ViewBinding<T extends ServiceSecondHandCarTradingActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the listeners; brandView and the three after it are the
   * same objects as the target's fields.
   */
  private View backView;
  private View brandView;
  private View sortView;
  private View priceView;
  private View screeningView;

  /**
   * Every id must be present in source; otherwise the lookup throws, and the fields set before
   * that point stay bound.
   */
  @UiThread
  public ServiceSecondHandCarTradingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'tv_brand' and method 'OnClick'");
    // castView checks that the found view is a LinearLayout, so a different type in the layout
    // fails here.
    target.tv_brand = Utils.castView(view, R.id.tv_brand, "field 'tv_brand'", LinearLayout.class);
    brandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tv_sort' and method 'OnClick'");
    target.tv_sort = Utils.castView(view, R.id.tv_sort, "field 'tv_sort'", LinearLayout.class);
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tv_price' and method 'OnClick'");
    target.tv_price = Utils.castView(view, R.id.tv_price, "field 'tv_price'", LinearLayout.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screening, "field 'tv_screening' and method 'OnClick'");
    target.tv_screening = Utils.castView(view, R.id.tv_screening, "field 'tv_screening'", LinearLayout.class);
    screeningView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_brand = null;
    target.tv_sort = null;
    target.tv_price = null;
    target.tv_screening = null;

    // The listener is removed even from back, which has no activity field, so no late click
    // reaches an unbound activity.
    backView.setOnClickListener(null);
    backView = null;
    brandView.setOnClickListener(null);
    brandView = null;
    sortView.setOnClickListener(null);
    sortView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    screeningView.setOnClickListener(null);
    screeningView = null;

    this.target = null;
  }
}
