/*
 * Binds the record screen's title, list and empty image to its fields through ButterKnife's Utils,
 * and routes debounced taps on the back view to target.OnClick. unbind nulls those fields,
 * detaches the back listener and clears target, so calling it a second time throws
 * IllegalStateException.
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

public class EducationApplyRecordListActivity_ViewBinding<T extends EducationApplyRecordListActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach its click listener.
   */
  private View view2131165284;

  @UiThread
  public EducationApplyRecordListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ImageView.class);
    // The string names the bound method for the error raised when this required view is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    view2131165284 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleName = null;
    target.listView = null;
    target.empty = null;

    view2131165284.setOnClickListener(null);
    view2131165284 = null;

    this.target = null;
  }
}
