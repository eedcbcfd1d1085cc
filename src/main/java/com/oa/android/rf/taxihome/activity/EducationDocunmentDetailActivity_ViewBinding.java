/*
 * Binds the PDF screen's title, pdf_root container and bottom bar to their fields through
 * ButterKnife's Utils, and forwards debounced taps on the back view to target.OnClick. unbind
 * nulls the same fields, detaches the back listener and clears target, after which a second call
 * throws IllegalStateException.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class EducationDocunmentDetailActivity_ViewBinding<T extends EducationDocunmentDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the back view's listener.
   */
  private View view2131165284;

  @UiThread
  public EducationDocunmentDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.pdf_root = Utils.findRequiredViewAsType(source, R.id.rl_pdf, "field 'pdf_root'", RelativeLayout.class);
    // llBottom must exist in the layout even though the activity hides it, since this lookup is
    // required and throws if the view is missing.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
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
    target.pdf_root = null;
    target.llBottom = null;

    view2131165284.setOnClickListener(null);
    view2131165284 = null;

    this.target = null;
  }
}
