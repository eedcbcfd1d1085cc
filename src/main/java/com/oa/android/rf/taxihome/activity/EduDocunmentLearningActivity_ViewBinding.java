/*
 * Binds EduDocunmentLearningActivity to its layout. The constructor assigns the required title
 * view to titleName and routes clicks on the back view to the activity's OnClick. unbind clears
 * that field and listener and may run only once.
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

public class EduDocunmentLearningActivity_ViewBinding<T extends EduDocunmentLearningActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can detach the back view's listener.
   */
  private View view2131165275;

  @UiThread
  public EduDocunmentLearningActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    // findRequiredView fails with a message naming OnClick if the layout has no back view.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    view2131165275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleName = null;

    view2131165275.setOnClickListener(null);
    view2131165275 = null;

    this.target = null;
  }
}
