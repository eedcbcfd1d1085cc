/*
 * Binds ServiceFeedBackListDetailActivity's title, two text fields and image view from the layout,
 * and routes taps on the back view to the activity's OnClick through a debouncing listener. The
 * back view is kept in backView so unbind can detach its listener after clearing the activity's
 * fields. unbind may run only once; a second call throws IllegalStateException.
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

public class ServiceFeedBackListDetailActivity_ViewBinding<T extends ServiceFeedBackListDetailActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public ServiceFeedBackListDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.fklx = Utils.findRequiredViewAsType(source, R.id.tv_fklx, "field 'fklx'", TextView.class);
    target.fknr = Utils.findRequiredViewAsType(source, R.id.tv_fknr, "field 'fknr'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    View view;
    // back has no field in the activity, so this reference is the only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backView = view;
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

    target.titleName = null;
    target.fklx = null;
    target.fknr = null;
    target.imageView = null;

    // The listener is removed before the reference is dropped, so the view stops calling into the
    // released activity.
    backView.setOnClickListener(null);
    backView = null;

    // Clearing target marks the binding as released for the null check at the top of unbind.
    this.target = null;
  }
}
