/*
 * Wires EducationApplyActivity's annotated fields and click handler to its layout through
 * ButterKnife's Utils, and undoes that wiring in unbind. The constructor looks up each view by id,
 * throwing if one is required but missing, and gives four views a DebouncingOnClickListener that
 * forwards every tap to target.onClick. Those four views are kept in fields only so unbind can
 * detach their listeners; after unbind target is null, and a second unbind throws.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.view.ListViewForScrollView;

public class EducationApplyActivity_ViewBinding<T extends EducationApplyActivity> implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  protected T target;

  /**
   * Held only so unbind can remove the listener from this view; the same holds for the three
   * fields below.
   */
  private View view2131165899;

  private View view2131165284;

  private View view2131165585;

  private View view2131165586;

  @UiThread
  public EducationApplyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; each value is copied into its own field before being
    // replaced.
    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'mTvIdcard'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvPxjh = Utils.findRequiredViewAsType(source, R.id.tv_pxjh, "field 'mTvPxjh'", TextView.class);
    target.mTvPxlx = Utils.findRequiredViewAsType(source, R.id.tv_pxlx, "field 'mTvPxlx'", TextView.class);
    target.mTvCylb = Utils.findRequiredViewAsType(source, R.id.tv_cylb, "field 'mTvCylb'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'mTvSchool'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mSchoolListView = Utils.findRequiredViewAsType(source, R.id.listview_school, "field 'mSchoolListView'", ListViewForScrollView.class);
    target.mTypeListView = Utils.findRequiredViewAsType(source, R.id.listview_type, "field 'mTypeListView'", ListViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    view2131165899 = view;
    // The debouncing listener ignores a second tap that comes before the first has been handled,
    // so a quick double tap on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All four listeners call the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131165284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_school, "method 'onClick'");
    view2131165585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_type, "method 'onClick'");
    view2131165586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the null check and the clearing work on one value.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls each bound field so the activity no longer holds its views.
    target.titleName = null;
    target.mTvName = null;
    target.mTvIdcard = null;
    target.mTvPhone = null;
    target.mTvPxjh = null;
    target.mTvPxlx = null;
    target.mTvCylb = null;
    target.mTvAddress = null;
    target.mTvSchool = null;
    target.mTvType = null;
    target.mSchoolListView = null;
    target.mTypeListView = null;

    // Each listener is removed before its field is cleared, since the field is the only handle to
    // that view.
    view2131165899.setOnClickListener(null);
    view2131165899 = null;
    view2131165284.setOnClickListener(null);
    view2131165284 = null;
    view2131165585.setOnClickListener(null);
    view2131165585 = null;
    view2131165586.setOnClickListener(null);
    view2131165586 = null;

    this.target = null;
  }
}
