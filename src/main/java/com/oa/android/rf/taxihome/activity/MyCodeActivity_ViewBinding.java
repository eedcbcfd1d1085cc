/*
 * Binds MyCodeActivity. The constructor finds the title and the two QR image views under the given
 * root, sets them on the target, and sends back-view clicks through a debouncing listener to
 * target.OnClick. unbind nulls those fields and removes the listener, and it throws if the binding
 * was already released.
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

public class MyCodeActivity_ViewBinding<T extends MyCodeActivity> implements Unbinder {
  protected T target;

  private View view2131165284;

  @UiThread
  public MyCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here at once.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.iv_wximage = Utils.findRequiredViewAsType(source, R.id.iv_wximage, "field 'iv_wximage'", ImageView.class);
    target.iv_zfbimage = Utils.findRequiredViewAsType(source, R.id.iv_zfbimage, "field 'iv_zfbimage'", ImageView.class);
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
    target.iv_wximage = null;
    target.iv_zfbimage = null;

    // The stored back view is needed only so its listener can be removed.
    view2131165284.setOnClickListener(null);
    view2131165284 = null;

    this.target = null;
  }
}
