/*
 * Wires InvoiceRecordDetailActivity's annotated fields and click handler to views in its inflated
 * layout, and later undoes that wiring. The constructor looks up each required view by id and
 * writes it straight into the activity's package-visible fields. It also registers a debouncing
 * listener on back and on make_pic, and both forward to target.OnClick. unbind may run only once,
 * and after it the activity's view fields are null.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class InvoiceRecordDetailActivity_ViewBinding<T extends InvoiceRecordDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener; viewMakePic is kept for the same reason.
   */
  private View viewBack;

  private View viewMakePic;

  @UiThread
  public InvoiceRecordDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is absent from the layout or the view is not the
    // requested type, and names the field in the message.
    target.titleNmae = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleNmae'", TextView.class);
    target.tvFpttlx = Utils.findRequiredViewAsType(source, R.id.tv_fpttlx, "field 'tvFpttlx'", TextView.class);
    target.tvFptt = Utils.findRequiredViewAsType(source, R.id.tv_fptt, "field 'tvFptt'", TextView.class);
    target.tvSh = Utils.findRequiredViewAsType(source, R.id.tv_sh, "field 'tvSh'", TextView.class);
    target.tvFpje = Utils.findRequiredViewAsType(source, R.id.tv_fpje, "field 'tvFpje'", TextView.class);
    target.tvKprq = Utils.findRequiredViewAsType(source, R.id.tv_kprq, "field 'tvKprq'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvKpzt = Utils.findRequiredViewAsType(source, R.id.tv_kpzt, "field 'tvKpzt'", TextView.class);
    target.tvJfxm = Utils.findRequiredViewAsType(source, R.id.tv_jfxm, "field 'tvJfxm'", TextView.class);
    target.tvFptgf = Utils.findRequiredViewAsType(source, R.id.tv_fptgf, "field 'tvFptgf'", TextView.class);
    target.rlSh = Utils.findRequiredViewAsType(source, R.id.rl_sh, "field 'rlSh'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    viewBack = view;
    // The debouncing listener drops rapid repeat clicks before delegating, so a quick double tap
    // does not call finish() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // Both ids route to the same OnClick method, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.make_pic, "method 'OnClick'");
    viewMakePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNmae = null;
    target.tvFpttlx = null;
    target.tvFptt = null;
    target.tvSh = null;
    target.tvFpje = null;
    target.tvKprq = null;
    target.tvEmail = null;
    target.tvKpzt = null;
    target.tvJfxm = null;
    target.tvFptgf = null;
    target.rlSh = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMakePic.setOnClickListener(null);
    viewMakePic = null;
  }
}
