/*
 * Binds SetChangePwdActivity's three password EditTexts and its title TextView from a root view.
 * It routes both the back and confirm buttons to the single OnClick, which tells them apart by
 * view id. unbind undoes this once: it nulls the fields, removes both listeners and drops the
 * target.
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

public class SetChangePwdActivity_ViewBinding<T extends SetChangePwdActivity> implements Unbinder {
  protected T target;

  /**
   * The back and confirm views are kept so that unbind can detach exactly the listeners installed
   * here.
   */
  private View view2131165284;

  private View view2131165728;

  @UiThread
  public SetChangePwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.old_pwd = Utils.findRequiredViewAsType(source, R.id.old_pwd, "field 'old_pwd'", EditText.class);
    target.new_pwd = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'new_pwd'", EditText.class);
    target.again_pwd = Utils.findRequiredViewAsType(source, R.id.again_pwd, "field 'again_pwd'", EditText.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    view2131165284 = view;
    // The debouncing listener collapses rapid repeated taps into one OnClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The local view is reused: once the back button's listener is set, it is reassigned to the
    // confirm button.
    view = Utils.findRequiredView(source, R.id.qr_modify, "method 'OnClick'");
    view2131165728 = view;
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
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.old_pwd = null;
    target.new_pwd = null;
    target.again_pwd = null;
    target.titleName = null;

    view2131165284.setOnClickListener(null);
    view2131165284 = null;
    view2131165728.setOnClickListener(null);
    view2131165728 = null;

    this.target = null;
  }
}
