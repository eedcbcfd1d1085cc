/*
 * Binds DeclareProgressChartActivity's title, four info text views and the step ListView from the
 * source view by id. It routes debounced clicks on the back view to OnClick. unbind clears those
 * fields and the listener, and throws if it is called a second time.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class DeclareProgressChartActivity_ViewBinding<T extends DeclareProgressChartActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the back view's listener.
   */
  private View view2131165284;

  @UiThread
  public DeclareProgressChartActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdCard'", TextView.class);
    target.tvPxzh = Utils.findRequiredViewAsType(source, R.id.tv_pxzh, "field 'tvPxzh'", TextView.class);
    target.tvCylb = Utils.findRequiredViewAsType(source, R.id.tv_cylb, "field 'tvCylb'", TextView.class);
    // The step list must be a ListView in the layout. A view of any other type under this id makes
    // the lookup throw.
    target.traceRv = Utils.findRequiredViewAsType(source, R.id.traceRv, "field 'traceRv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    view2131165284 = view;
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

    target.titleName = null;
    target.tvName = null;
    target.tvIdCard = null;
    target.tvPxzh = null;
    target.tvCylb = null;
    target.traceRv = null;

    // The listener is removed before the reference is dropped, so the back view no longer points
    // at the activity.
    view2131165284.setOnClickListener(null);
    view2131165284 = null;

    this.target = null;
  }
}
