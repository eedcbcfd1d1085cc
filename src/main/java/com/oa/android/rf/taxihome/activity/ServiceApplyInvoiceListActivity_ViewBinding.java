/*
 * Binds the invoice list activity's fields to views found in the source layout and routes clicks
 * on four views to its OnClick method. Each lookup throws if the id is missing or the view has the
 * wrong type. The constructor fills the fields, and unbind later nulls them and removes the
 * listeners.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class ServiceApplyInvoiceListActivity_ViewBinding<T extends ServiceApplyInvoiceListActivity> implements Unbinder {
  /**
   * Kept so that unbind can clear the activity's fields; null once unbound.
   */
  protected T target;

  /**
   * The clickable views are held so that unbind can detach their listeners.
   */
  private View checkAllView;
  private View backView;
  private View invoiceRecordView;
  private View makeInvoiceView;

  @UiThread
  public ServiceApplyInvoiceListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTotal'", TextView.class);
    View view;
    // tv_check_all is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_check_all, "field 'mCheckAll' and method 'OnClick'");
    target.mCheckAll = Utils.castView(view, R.id.tv_check_all, "field 'mCheckAll'", TextView.class);
    checkAllView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", ImageView.class);
    // The back view is bound only for its click, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice_record, "method 'OnClick'");
    invoiceRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_make_invoice, "method 'OnClick'");
    makeInvoiceView = view;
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
    // A second unbind fails because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mRecyclerview = null;
    target.mTotal = null;
    target.mCheckAll = null;
    target.mRlBottom = null;
    target.mEmpty = null;

    // Detaching the listeners drops their references to the activity held by these views.
    checkAllView.setOnClickListener(null);
    checkAllView = null;
    backView.setOnClickListener(null);
    backView = null;
    invoiceRecordView.setOnClickListener(null);
    invoiceRecordView = null;
    makeInvoiceView.setOnClickListener(null);
    makeInvoiceView = null;

    this.target = null;
  }
}
