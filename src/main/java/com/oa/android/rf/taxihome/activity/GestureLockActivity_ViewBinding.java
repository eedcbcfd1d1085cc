/*
 * Binds GestureLockActivity's title, current-password text and gesture view from source into the
 * target's fields, and sends back-view clicks to target.OnClick through a debouncing listener.
 * unbind reverses this and may run only once. The back view is stored only so that its listener
 * can be removed there.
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

public class GestureLockActivity_ViewBinding<T extends GestureLockActivity> implements Unbinder {
  protected T target;

  private View view2131165284;

  @UiThread
  public GestureLockActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.mCurrentPassword = Utils.findRequiredViewAsType(source, R.id.tv_current_passord, "field 'mCurrentPassword'", TextView.class);
    // The lookup checks the type, so it throws if the view with id glv is not a GestureLockView.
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
    // A repeated unbind throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleName = null;
    target.mCurrentPassword = null;
    target.mGestureLockView = null;

    // Removing the listener drops the reference that the back view holds to the activity.
    view2131165284.setOnClickListener(null);
    view2131165284 = null;

    this.target = null;
  }
}
