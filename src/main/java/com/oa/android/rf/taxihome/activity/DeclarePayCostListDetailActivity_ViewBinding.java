package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

/**
 * Fills the activity's view fields by id and routes back-button clicks to OnClick. unbind undoes
 * both.
 */
public class DeclarePayCostListDetailActivity_ViewBinding<T extends DeclarePayCostListDetailActivity> implements Unbinder {
  protected T target;

  private View view2131165284;

  @UiThread
  public DeclarePayCostListDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This throws if the layout has no view with this id or the view is not a TextView. The quoted
    // field name appears in that error message.
    target.titleNmae = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleNmae'", TextView.class);
    target.wzbh = Utils.findRequiredViewAsType(source, R.id.tv_tsbh, "field 'wzbh'", TextView.class);
    target.cphm = Utils.findRequiredViewAsType(source, R.id.tv_cphm, "field 'cphm'", TextView.class);
    target.jsy = Utils.findRequiredViewAsType(source, R.id.tv_btsr, "field 'jsy'", TextView.class);
    target.wztime = Utils.findRequiredViewAsType(source, R.id.tv_tssj, "field 'wztime'", TextView.class);
    target.wznr = Utils.findRequiredViewAsType(source, R.id.tv_tsnr, "field 'wznr'", TextView.class);
    target.wzaddress = Utils.findRequiredViewAsType(source, R.id.tv_ajzt, "field 'wzaddress'", TextView.class);
    target.jsysfzh = Utils.findRequiredViewAsType(source, R.id.sfzh, "field 'jsysfzh'", TextView.class);
    target.pxlb = Utils.findRequiredViewAsType(source, R.id.tv_pxlb, "field 'pxlb'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.sfDate = Utils.findRequiredViewAsType(source, R.id.sf_date, "field 'sfDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    // The back view is kept so unbind can detach its listener later.
    view2131165284 = view;
    // DebouncingOnClickListener ignores clicks that come before the previous one has been handled,
    // so a quick double tap calls OnClick once.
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
    // unbind may run only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleNmae = null;
    target.wzbh = null;
    target.cphm = null;
    target.jsy = null;
    target.wztime = null;
    target.wznr = null;
    target.wzaddress = null;
    target.jsysfzh = null;
    target.pxlb = null;
    target.orderNo = null;
    target.sfDate = null;

    // Clearing the listener stops the back view from holding a reference to the activity.
    view2131165284.setOnClickListener(null);
    view2131165284 = null;

    this.target = null;
  }
}
