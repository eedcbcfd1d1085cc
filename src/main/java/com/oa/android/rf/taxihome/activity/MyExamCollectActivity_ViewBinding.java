/*
 * Binds MyExamCollectActivity. The constructor finds the title text and the list view under the
 * given root, assigns them to the target, and connects the back view to target.OnClick through a
 * debouncing listener. unbind clears both fields and the listener, and it throws
 * IllegalStateException on a second call.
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

public class MyExamCollectActivity_ViewBinding<T extends MyExamCollectActivity> implements Unbinder {
  protected T target;

  private View view2131165284;

  @UiThread
  public MyExamCollectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    // This throws if the layout has no list view under this id.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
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
    target.listView = null;

    // The back view was kept only so its listener could be removed here.
    view2131165284.setOnClickListener(null);
    view2131165284 = null;

    this.target = null;
  }
}
