/*
 * Connects the registration activity to its layout with Butter Knife. The constructor fills the
 * back layout, the title and the ten record text views, and registers one debounced click listener
 * on back that forwards to the activity's OnClick. unbind nulls those fields, removes the listener
 * and clears the target, so the binding can be released only once.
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

public class ServiceRegistrationInformationActivity_ViewBinding<T extends ServiceRegistrationInformationActivity> implements Unbinder {
  /**
   * The activity being bound. After unbind clears it, any further unbind call throws.
   */
  protected T target;

  /**
   * Kept so unbind can detach the back listener.
   */
  private View backView;

  /**
   * Must run on the UI thread. Each lookup throws if its id is absent from source or the view is
   * not the expected type.
   */
  @UiThread
  public ServiceRegistrationInformationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // back is both a field and a click target. It is found once as a View, cast for the field, and
    // kept untyped for the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backView = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The remaining views are display-only and are bound purely by id and type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.sjname = Utils.findRequiredViewAsType(source, R.id.tv_sjname, "field 'sjname'", TextView.class);
    target.sfzh = Utils.findRequiredViewAsType(source, R.id.tv_sfzh, "field 'sfzh'", TextView.class);
    target.zjbh = Utils.findRequiredViewAsType(source, R.id.tv_zjbh, "field 'zjbh'", TextView.class);
    target.zjlb = Utils.findRequiredViewAsType(source, R.id.tv_zjlb, "field 'zjlb'", TextView.class);
    target.fzdate = Utils.findRequiredViewAsType(source, R.id.tv_fzdate, "field 'fzdate'", TextView.class);
    target.yxdate = Utils.findRequiredViewAsType(source, R.id.tv_yxdate, "field 'yxdate'", TextView.class);
    target.zczt = Utils.findRequiredViewAsType(source, R.id.tv_zczt, "field 'zczt'", TextView.class);
    target.zccph = Utils.findRequiredViewAsType(source, R.id.tv_zccph, "field 'zccph'", TextView.class);
    target.zcdate = Utils.findRequiredViewAsType(source, R.id.tv_zcdate, "field 'zcdate'", TextView.class);
    target.fwdw = Utils.findRequiredViewAsType(source, R.id.tv_fwdw, "field 'fwdw'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the activity's references to the views.
    target.back = null;
    target.titleName = null;
    target.sjname = null;
    target.sfzh = null;
    target.zjbh = null;
    target.zjlb = null;
    target.fzdate = null;
    target.yxdate = null;
    target.zczt = null;
    target.zccph = null;
    target.zcdate = null;
    target.fwdw = null;

    // Detaching the listener releases its captured reference to target.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
