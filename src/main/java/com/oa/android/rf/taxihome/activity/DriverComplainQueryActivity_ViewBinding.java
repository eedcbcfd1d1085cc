/*
 * Wires a DriverComplainQueryActivity's title, list and empty image from the source view into the
 * activity's fields. It also makes the back view call the activity's OnClick. Each lookup fails
 * right away if the id is absent or the view has the wrong type. unbind clears everything it set
 * and is allowed once.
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

public class DriverComplainQueryActivity_ViewBinding<T extends DriverComplainQueryActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public DriverComplainQueryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backView = view;
    // The debouncing listener collapses rapid repeated taps into one OnClick call.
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
    // A second unbind throws here, because the first one nulls target as its final step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleName = null;
    target.listView = null;
    target.empty = null;

    // The listener is detached so the back view stops holding the activity.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
