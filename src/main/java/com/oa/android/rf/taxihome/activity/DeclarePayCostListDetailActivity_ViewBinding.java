/*
 * Connects DeclarePayCostListDetailActivity to its layout. The constructor looks up each required
 * view by id in the source view and stores it in the matching activity field. It also attaches a
 * click listener on the back view that forwards to the activity's OnClick. unbind undoes all of
 * this: it nulls the fields, detaches the listener and drops the target, so a binding can be
 * cleared only once.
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

public class DeclarePayCostListDetailActivity_ViewBinding<T extends DeclarePayCostListDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so that unbind can remove the listener set on it.
   */
  private View view2131165284;

  @UiThread
  public DeclarePayCostListDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is missing from the
    // layout or the view is not a TextView. The layout ids and these fields must therefore stay in
    // step.
    target.titleNmae = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleNmae'", TextView.class);
    target.trainNo = Utils.findRequiredViewAsType(source, R.id.tv_tsbh, "field 'trainNo'", TextView.class);
    target.driverName = Utils.findRequiredViewAsType(source, R.id.tv_cphm, "field 'driverName'", TextView.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.tv_btsr, "field 'idCard'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.tv_tssj, "field 'payType'", TextView.class);
    target.fee = Utils.findRequiredViewAsType(source, R.id.tv_tsnr, "field 'fee'", TextView.class);
    target.cashier = Utils.findRequiredViewAsType(source, R.id.tv_ajzt, "field 'cashier'", TextView.class);
    target.payDate = Utils.findRequiredViewAsType(source, R.id.sfzh, "field 'payDate'", TextView.class);
    target.pxlb = Utils.findRequiredViewAsType(source, R.id.tv_pxlb, "field 'pxlb'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.sfDate = Utils.findRequiredViewAsType(source, R.id.sf_date, "field 'sfDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    view2131165284 = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an accepted one, so a
    // quick double tap on back reaches OnClick once.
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
    // A second unbind finds target already null and throws, since the fields and listener were
    // cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleNmae = null;
    target.trainNo = null;
    target.driverName = null;
    target.idCard = null;
    target.payType = null;
    target.fee = null;
    target.cashier = null;
    target.payDate = null;
    target.pxlb = null;
    target.orderNo = null;
    target.sfDate = null;

    view2131165284.setOnClickListener(null);
    view2131165284 = null;

    this.target = null;
  }
}
