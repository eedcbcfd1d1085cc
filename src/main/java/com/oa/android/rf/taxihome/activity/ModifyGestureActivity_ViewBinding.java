/*
 * Binds ModifyGestureActivity. The constructor finds the password field and the title text under
 * the given root and assigns them to the target. It then gives back, cancle and next each a
 * debouncing listener that calls target.OnClick with the clicked view, which tells them apart by
 * id. unbind clears the two fields, removes all three listeners and drops the target, and it
 * throws if called a second time.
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

public class ModifyGestureActivity_ViewBinding<T extends ModifyGestureActivity> implements Unbinder {
  protected T target;

  private View view2131165284;

  private View view2131165315;

  private View view2131165653;

  @UiThread
  public ModifyGestureActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This throws if the layout lacks the id or holds another view type.
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    // One local is reused for each clickable view; the view2131165284, view2131165315 and
    // view2131165653 fields keep the views so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    view2131165284 = view;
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
    view = Utils.findRequiredView(source, R.id.next, "method 'OnClick'");
    view2131165653 = view;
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
    // A null target marks a binding that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.password = null;
    target.titleName = null;

    view2131165284.setOnClickListener(null);
    view2131165284 = null;
    view2131165315.setOnClickListener(null);
    view2131165315 = null;
    view2131165653.setOnClickListener(null);
    view2131165653 = null;

    this.target = null;
  }
}
