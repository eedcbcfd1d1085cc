/*
 * Binds SetGestureLock2Activity's title, its two prompt TextViews and the GestureLockView from a
 * root view. It hooks the back button to OnClick through a debouncing listener. unbind, allowed
 * only once, nulls those fields, detaches the listener and drops the target.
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
import com.wangnan.library.GestureLockView;

public class SetGestureLock2Activity_ViewBinding<T extends SetGestureLock2Activity> implements Unbinder {
  protected T target;

  private View view2131165284;

  @UiThread
  public SetGestureLock2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.mCurrentPassword = Utils.findRequiredViewAsType(source, R.id.tv_current_passord, "field 'mCurrentPassword'", TextView.class);
    target.mCurrentPassword1 = Utils.findRequiredViewAsType(source, R.id.tv_current_passord1, "field 'mCurrentPassword1'", TextView.class);
    // The gesture view is looked up as its library type, so a layout holding some other view under
    // glv fails here.
    target.mGestureLockView = Utils.findRequiredViewAsType(source, R.id.glv, "field 'mGestureLockView'", GestureLockView.class);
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
    target.mCurrentPassword = null;
    target.mCurrentPassword1 = null;
    target.mGestureLockView = null;

    // The listener is removed before the reference is dropped, so the back view no longer calls
    // into the activity.
    view2131165284.setOnClickListener(null);
    view2131165284 = null;

    this.target = null;
  }
}
