/*
 * Binds the title TextView of EduExamRecordActivity and hooks the back view to its OnClick through
 * a debounced listener. unbind clears the title field, detaches that listener and drops the
 * target, and it throws if called again.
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

public class EduExamRecordActivity_ViewBinding<T extends EduExamRecordActivity> implements Unbinder {
  protected T target;

  private View view2131165284;

  @UiThread
  public EduExamRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    View view;
    // Back is bound only as a click source, so the lookup message names the method rather than a
    // field and no target field is set.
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

    view2131165284.setOnClickListener(null);
    view2131165284 = null;

    this.target = null;
  }
}
