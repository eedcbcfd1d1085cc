/*
 * Puts the violation-list screen's title, list and empty-image views into the activity's fields
 * and sends clicks on the back view to its OnClick. unbind() clears the fields, removes that
 * listener and marks the binding as used, so a second call throws.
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

public class DriverYywzQueryActivity_ViewBinding<T extends DriverYywzQueryActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  @UiThread
  public DriverYywzQueryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ImageView.class);
    // Only the back view gets a listener here; the activity wires list-item clicks itself.
    // viewBack keeps the view so unbind() can remove the listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleName = null;
    target.listView = null;
    target.empty = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
