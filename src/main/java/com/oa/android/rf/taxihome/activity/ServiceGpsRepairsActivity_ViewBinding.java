/*
 * Ties ServiceGpsRepairsActivity's annotated fields and its OnClick method to the views of a
 * layout. The constructor looks up each required view by id, stores it in the target's fields, and
 * attaches debounced click listeners to four views, which all forward to target.OnClick, where the
 * view id chooses the action. unbind clears those fields and listeners and can succeed only once.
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

public class ServiceGpsRepairsActivity_ViewBinding<T extends ServiceGpsRepairsActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so that unbind can detach their listeners afterwards.
   */
  private View selectView;

  private View backView;

  private View selectBxlxView;

  private View submitView;

  @UiThread
  public ServiceGpsRepairsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    // tv_select is both a bound field and a click source, so it is looked up once, cast for the
    // field, and also kept as selectView.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'select' and method 'OnClick'");
    target.select = Utils.castView(view, R.id.tv_select, "field 'select'", TextView.class);
    selectView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before passing the click on to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.cph = Utils.findRequiredViewAsType(source, R.id.tv_cph, "field 'cph'", EditText.class);
    target.bxlx = Utils.findRequiredViewAsType(source, R.id.query_bxlx, "field 'bxlx'", TextView.class);
    target.mBxlxListView = Utils.findRequiredViewAsType(source, R.id.bxlx_listview, "field 'mBxlxListView'", ListViewForScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_bxlx, "method 'OnClick'");
    selectBxlxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'OnClick'");
    submitView = view;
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
    // target is set to null at the end of unbind, so a second call throws here instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleName = null;
    target.select = null;
    target.cph = null;
    target.bxlx = null;
    target.mBxlxListView = null;
    target.recyclerView = null;

    selectView.setOnClickListener(null);
    selectView = null;
    backView.setOnClickListener(null);
    backView = null;
    selectBxlxView.setOnClickListener(null);
    selectBxlxView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
