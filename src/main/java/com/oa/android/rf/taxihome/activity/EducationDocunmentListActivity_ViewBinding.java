/*
 * Attaches EducationDocunmentListActivity's title and list fields to views found in the source
 * view and sends clicks on the back view to its OnClick method. unbind undoes both, so the
 * activity holds no views afterwards.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class EducationDocunmentListActivity_ViewBinding<T extends EducationDocunmentListActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so unbind can detach its click listener.
   */
  private View view2131165284;

  @UiThread
  public EducationDocunmentListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.expandablelist = Utils.findRequiredViewAsType(source, R.id.expandablelist, "field 'expandablelist'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    view2131165284 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so finish is not triggered twice.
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
    // target is cleared on the first unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.expandablelist = null;

    // Removes the listener so the view no longer calls into the activity.
    view2131165284.setOnClickListener(null);
    view2131165284 = null;
  }
}
