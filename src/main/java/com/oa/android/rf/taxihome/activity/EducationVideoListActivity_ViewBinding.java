/*
 * Binds EducationVideoListActivity's views. The constructor looks up the title TextView and the
 * ListView in source and stores them in the target's fields. It also routes clicks on the back
 * view to target.OnClick through a debouncing listener. unbind undoes all of this and may run only
 * once.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class EducationVideoListActivity_ViewBinding<T extends EducationVideoListActivity> implements Unbinder {
  protected T target;

  private View view2131165284;

  @UiThread
  public EducationVideoListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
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
    // A second unbind finds target null and throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleName = null;
    target.mListView = null;

    // Detaching the listener stops the back view from calling into a finished activity.
    view2131165284.setOnClickListener(null);
    view2131165284 = null;

    this.target = null;
  }
}
