/*
 * Wires SetGestureLockActivity to its layout when the binding is built. The constructor puts the
 * password EditText and the tv_title TextView into the activity's fields and gives the back, next
 * and cancle views listeners that all call the activity's one OnClick method, which receives the
 * clicked view. The three view fields keep those views so that unbind can take the listeners off
 * again. unbind can run once only, because a second call finds target already null and throws.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

/**
 * Binds SetGestureLockActivity's password field and title, and sends back, next and cancle clicks
 * to OnClick.
 */
public class SetGestureLockActivity_ViewBinding<T extends SetGestureLockActivity> implements Unbinder {
  /**
   * Set to null by unbind; the null check there depends on this.
   */
  protected T target;

  /**
   * Holds the back view; view2131165653 and view2131165315 hold the next and cancle views the same
   * way, for unbind.
   */
  private View view2131165284;

  private View view2131165653;

  private View view2131165315;

  @UiThread
  public SetGestureLockActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // class, so a layout mismatch fails here when the activity binds.
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    view2131165284 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'OnClick'");
    view2131165653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle, "method 'OnClick'");
    view2131165315 = view;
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
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.password = null;
    target.titleName = null;

    // Clearing each listener releases the anonymous class, which captures target.
    view2131165284.setOnClickListener(null);
    view2131165284 = null;
    view2131165653.setOnClickListener(null);
    view2131165653 = null;
    view2131165315.setOnClickListener(null);
    view2131165315 = null;
  }
}
