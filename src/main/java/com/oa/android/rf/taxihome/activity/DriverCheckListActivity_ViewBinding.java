/*
 * Connects a DriverCheckListActivity to its layout. The constructor looks up the title text, the
 * list and the empty-state image by id in the source view and stores them in the activity's
 * fields. It also routes clicks on the back view to the activity's OnClick method. unbind reverses
 * each of these steps and may run only once.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class DriverCheckListActivity_ViewBinding<T extends DriverCheckListActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public DriverCheckListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap on back calls
    // OnClick only once.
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
    // unbind sets target to null as its last step, so a second call fails here and does not touch
    // views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleName = null;
    target.listView = null;
    target.empty = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
