/*
 * Connects AboutActivity's fields and clicks to a view tree. The constructor looks up each
 * required view by id, assigns it to the matching field, and routes taps on back, call, update and
 * share to target.OnClick through debouncing listeners. unbind reverses this by nulling every
 * field and detaching the four listeners. The private view references let unbind reach the
 * clickable views, including those with no field in the activity.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind uses this to detect that the bindings were already
   * cleared.
   */
  protected T target;

  /**
   * These four references are the only handles on the clicked views, because back, update and
   * share have no field on the activity.
   */
  private View viewBack;

  private View viewUpdate;

  private View viewShare;

  private View viewCall;

  @UiThread
  public AboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name if the id is missing from the
    // layout or the view has another type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.qCode = Utils.findRequiredViewAsType(source, R.id.qCode, "field 'qCode'", ImageView.class);
    target.sysVer = Utils.findRequiredViewAsType(source, R.id.sys_ver, "field 'sysVer'", TextView.class);
    target.tvCallIcon = Utils.findRequiredViewAsType(source, R.id.tv_callicon, "field 'tvCallIcon'", TextView.class);
    // The call row is both a field and a click source, so it is found once, cast for the field,
    // and also given the click listener.
    view = Utils.findRequiredView(source, R.id.call, "field 'tvCall' and method 'OnClick'");
    target.tvCall = Utils.castView(view, R.id.call, "field 'tvCall'", TextView.class);
    viewCall = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so OnClick is not entered twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvQQIcon = Utils.findRequiredViewAsType(source, R.id.tv_qqicon, "field 'tvQQIcon'", TextView.class);
    target.tvQQ = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQQ'", TextView.class);
    target.tvEmailIcon = Utils.findRequiredViewAsType(source, R.id.tv_emailicon, "field 'tvEmailIcon'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvOps = Utils.findRequiredViewAsType(source, R.id.tv_ops, "field 'tvOps'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.update, "method 'OnClick'");
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'OnClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleName = null;
    target.qCode = null;
    target.sysVer = null;
    target.tvCallIcon = null;
    target.tvCall = null;
    target.tvQQIcon = null;
    target.tvQQ = null;
    target.tvEmailIcon = null;
    target.tvEmail = null;
    target.tvOps = null;

    // Detaching the listeners drops their references to the activity held through target.
    viewCall.setOnClickListener(null);
    viewCall = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewShare.setOnClickListener(null);
    viewShare = null;

    // Cleared last, so the fields above are nulled through a target that is still valid.
    this.target = null;
  }
}
