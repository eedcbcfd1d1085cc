/*
 * Connects ServicePaymentListActivity's view fields to the views found by id under a given root,
 * and routes clicks on the back view to the activity's OnClick through a debouncing listener. The
 * constructor fills every field; unbind nulls them and removes the listener, and it can run only
 * once per binding.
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

public class ServicePaymentListActivity_ViewBinding<T extends ServicePaymentListActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public ServicePaymentListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is absent, and the description string names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    // Kept so unbind can remove the click listener from this same view.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.empty_order, "field 'llEmpty'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.titleName = null;
    target.llEmpty = null;
    target.listView = null;
    target.swipeToLoadLayout = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
