/*
 * Wires ModifyGesture2Activity's views. The constructor finds the title, both prompt texts and the
 * gesture view under the given root, stores them on the target, and routes clicks on the back view
 * to target.OnClick. unbind undoes this and may run only once, because a second call throws
 * IllegalStateException.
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

public class ModifyGesture2Activity_ViewBinding<T extends ModifyGesture2Activity> implements Unbinder {
  protected T target;

  private View view2131165284;

  @UiThread
  public ModifyGesture2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or holds another view type, so a
    // layout change fails here instead of later.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.mCurrentPassword = Utils.findRequiredViewAsType(source, R.id.tv_current_passord, "field 'mCurrentPassword'", TextView.class);
    target.mCurrentPassword1 = Utils.findRequiredViewAsType(source, R.id.tv_current_passord1, "field 'mCurrentPassword1'", TextView.class);
    target.mGestureLockView = Utils.findRequiredViewAsType(source, R.id.glv, "field 'mGestureLockView'", GestureLockView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    view2131165284 = view;
    // The debouncing listener drops clicks that follow one another too quickly, so a double tap on
    // back finishes the activity only once.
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

    // The back view is kept in a field only so this listener can be removed.
    view2131165284.setOnClickListener(null);
    view2131165284 = null;

    this.target = null;
  }
}
