/*
 * Wires CommonNotOpenActivity to its inflated views: tv_title goes into the titleName field, and
 * clicks on the back view are forwarded to target.OnClick through a debouncing listener. unbind
 * reverses both steps and drops the target, so a binding can be released only once.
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

public class CommonNotOpenActivity_ViewBinding<T extends CommonNotOpenActivity> implements Unbinder {
  protected T target;

  private View view2131165284;

  @UiThread
  public CommonNotOpenActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'",
      TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    // Kept so unbind can detach the listener, because the target has no field for the back view.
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
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleName = null;

    view2131165284.setOnClickListener(null);
    view2131165284 = null;

    this.target = null;
  }
}
