/*
 * Binds the answer-card screen's title and grid views into the activity and sends back-view clicks
 * to its OnClick; unbind() undoes this once.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class EduAnswerCardActivity_ViewBinding<T extends EduAnswerCardActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  @UiThread
  public EduAnswerCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both lookups are required, so the layout the activity inflates must contain tv_title and
    // gridview of these types, or construction throws.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", GridView.class);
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
    // target also serves as the bound flag: null means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleName = null;
    target.gridView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
