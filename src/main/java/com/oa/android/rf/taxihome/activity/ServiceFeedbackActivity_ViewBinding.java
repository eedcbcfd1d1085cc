/*
 * Connects the views of ServiceFeedbackActivity's layout to its fields and sends their clicks to
 * its OnClick method. The constructor looks each view up in source, fails if one is missing,
 * stores six views in the target's fields and sets a debouncing click listener on four views,
 * keeping those four so unbind can remove the listeners. unbind clears the fields and listeners
 * once; a second call throws IllegalStateException.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.view.ListViewForScrollView;

public class ServiceFeedbackActivity_ViewBinding<T extends ServiceFeedbackActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so unbind can detach its listener; the next three fields do the same for
   * select_fklx, tv_select and submit.
   */
  private View view2131165284;

  private View view2131165810;

  private View view2131166125;

  private View view2131165899;

  @UiThread
  public ServiceFeedbackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    // tv_select is looked up once and serves both as the select field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'select' and method 'OnClick'");
    target.select = Utils.castView(view, R.id.tv_select, "field 'select'", TextView.class);
    view2131166125 = view;
    // The debouncing listener drops rapid repeat clicks and passes the view to OnClick, whose id
    // switch chooses the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.fklx = Utils.findRequiredViewAsType(source, R.id.query_fklx, "field 'fklx'", TextView.class);
    target.mFklxListView = Utils.findRequiredViewAsType(source, R.id.fklx_listview, "field 'mFklxListView'", ListViewForScrollView.class);
    target.fknr = Utils.findRequiredViewAsType(source, R.id.tv_fknr, "field 'fknr'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    view2131165284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_fklx, "method 'OnClick'");
    view2131165810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'OnClick'");
    view2131165899 = view;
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
    // target doubles as the bound flag, so a second unbind fails instead of working on cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleName = null;
    target.select = null;
    target.fklx = null;
    target.mFklxListView = null;
    target.fknr = null;
    target.recyclerView = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    view2131166125.setOnClickListener(null);
    view2131166125 = null;
    view2131165284.setOnClickListener(null);
    view2131165284 = null;
    view2131165810.setOnClickListener(null);
    view2131165810 = null;
    view2131165899.setOnClickListener(null);
    view2131165899 = null;

    this.target = null;
  }
}
