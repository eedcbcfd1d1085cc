/*
 * Wires a ServiceGpsRepairsAndFeedBackListActivity to its layout. The constructor looks up the
 * title, list and empty-state views by id and sends taps on the back view to the activity's
 * OnClick. unbind later releases all of these references, and it must run at most once per
 * binding.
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

public class ServiceGpsRepairsAndFeedBackListActivity_ViewBinding<T extends ServiceGpsRepairsAndFeedBackListActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public ServiceGpsRepairsAndFeedBackListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ImageView.class);
    // Only the back view is kept in a field, because unbind has to detach its listener; the other
    // views are stored on the activity itself.
    backView = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleName = null;
    target.listView = null;
    target.empty = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
