/*
 * Binds InvoiceRecordListActivity's four view fields and its back-button handler to the inflated
 * layout, and later releases them. The constructor writes each required view into the activity's
 * package-visible fields and attaches a debouncing listener on back that calls target.OnClick.
 * unbind clears those fields, detaches the listener and may be called only once.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.oa.android.rf.taxihome.R;

public class InvoiceRecordListActivity_ViewBinding<T extends InvoiceRecordListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View viewBack;

  @UiThread
  public InvoiceRecordListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // Lookups fail at bind time if an id is missing from the layout or points to a view of the
    // wrong type.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'llEmpty'", LinearLayout.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // Throws on a second unbind, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.listView = null;
    target.llEmpty = null;
    target.swipeToLoadLayout = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
