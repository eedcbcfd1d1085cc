/*
 * Binds the payment record screen's back button, title, total label, list and imageView to their
 * ids, and forwards back taps through a debouncing listener to target.OnClick. unbind nulls those
 * fields, detaches the listener and clears target, and throws if called twice.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class DeclarePayCostListActivity_ViewBinding<T extends DeclarePayCostListActivity> implements Unbinder {
  protected T target;

  /**
   * back is the only view with a listener, so it is the only one kept for unbind to detach.
   */
  private View backClick;

  @UiThread
  public DeclarePayCostListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These views get no listener, so they are looked up and cast in one step and no reference to
    // them is kept.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_listView, "field 'mListView'", ListView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.titleName = null;
    target.amount = null;
    target.mListView = null;
    target.imageView = null;

    backClick.setOnClickListener(null);
    backClick = null;

    this.target = null;
  }
}
