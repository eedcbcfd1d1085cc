/*
 * Connects PDFDatabaseActivity's title and container fields and its back-button click to views
 * found under source. The constructor throws through Butter Knife's Utils if a required view is
 * missing or has the wrong type. unbind reverses every assignment and can succeed only once.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class PDFDatabaseActivity_ViewBinding<T extends PDFDatabaseActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so that unbind can remove the click listener attached to it.
   */
  private View view2131165284;

  @UiThread
  public PDFDatabaseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.pdf_root = Utils.findRequiredViewAsType(source, R.id.rl_pdf, "field 'pdf_root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    view2131165284 = view;
    // The debouncing listener forwards each accepted click to target.OnClick, which finishes the
    // activity.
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
    // The first unbind clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleName = null;
    target.pdf_root = null;

    // Removing the listener releases the anonymous class's reference to target.
    view2131165284.setOnClickListener(null);
    view2131165284 = null;

    this.target = null;
  }
}
