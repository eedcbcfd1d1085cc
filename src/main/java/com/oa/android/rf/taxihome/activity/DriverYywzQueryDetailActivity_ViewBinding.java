/*
 * Looks up nine text views in the violation-detail layout, stores each in the matching field of
 * the detail activity and sends clicks on the back view to its OnClick. unbind() clears every
 * field, detaches the back listener and then clears target, after which any further unbind()
 * throws.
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

public class DriverYywzQueryDetailActivity_ViewBinding<T extends DriverYywzQueryDetailActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  @UiThread
  public DriverYywzQueryDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Field names such as titleNmae must match the activity's declarations exactly. The quoted
    // name is used only in the error thrown when a view is missing or has another type.
    target.titleNmae = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleNmae'", TextView.class);
    target.sfzh = Utils.findRequiredViewAsType(source, R.id.tv_sfzh, "field 'sfzh'", TextView.class);
    target.wzbh = Utils.findRequiredViewAsType(source, R.id.tv_wzbh, "field 'wzbh'", TextView.class);
    target.cphm = Utils.findRequiredViewAsType(source, R.id.tv_cphm, "field 'cphm'", TextView.class);
    target.jsy = Utils.findRequiredViewAsType(source, R.id.tv_jsy, "field 'jsy'", TextView.class);
    target.wztime = Utils.findRequiredViewAsType(source, R.id.tv_wztime, "field 'wztime'", TextView.class);
    target.wznr = Utils.findRequiredViewAsType(source, R.id.tv_wznr, "field 'wznr'", TextView.class);
    target.wzaddress = Utils.findRequiredViewAsType(source, R.id.tv_wzaddress, "field 'wzaddress'", TextView.class);
    target.wzzt = Utils.findRequiredViewAsType(source, R.id.tv_wzzt, "field 'wzzt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    viewBack = view;
    // Clicks pass through a debouncing listener, so a burst of taps on back reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleNmae = null;
    target.sfzh = null;
    target.wzbh = null;
    target.cphm = null;
    target.jsy = null;
    target.wztime = null;
    target.wznr = null;
    target.wzaddress = null;
    target.wzzt = null;

    // The listener is removed before the reference is dropped, so the back view no longer points
    // into the finished activity.
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
