/*
 * Binds the practice-exam screen: five TextViews, the start Button and a CircleImageView are
 * looked up and stored on EduPracticeTestActivity. The start button and the back view both send
 * debounced clicks to its OnClick. A lookup throws IllegalStateException when an id is missing or
 * has the wrong type. unbind nulls the seven fields, removes both listeners and clears the target,
 * and it fails if run twice.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.view.CircleImageView;

public class EduPracticeTestActivity_ViewBinding<T extends EduPracticeTestActivity> implements Unbinder {
  protected T target;

  /**
   * The start-button view is kept so unbind can detach its listener; the next field does the same
   * for back.
   */
  private View view2131165890;

  private View view2131165284;

  @UiThread
  public EduPracticeTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.cylb = Utils.findRequiredViewAsType(source, R.id.cylb, "field 'cylb'", TextView.class);
    target.kskm = Utils.findRequiredViewAsType(source, R.id.kskm, "field 'kskm'", TextView.class);
    target.kssj = Utils.findRequiredViewAsType(source, R.id.kssj, "field 'kssj'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    View view;
    // The start button is found once and shared by the field cast and the click listener.
    view = Utils.findRequiredView(source, R.id.start_test, "field 'start_test' and method 'OnClick'");
    target.start_test = Utils.castView(view, R.id.start_test, "field 'start_test'", Button.class);
    view2131165890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", CircleImageView.class);
    // Back has no field on the activity, only the click handler.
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
    target.cylb = null;
    target.kskm = null;
    target.kssj = null;
    target.name = null;
    target.start_test = null;
    target.imageView = null;

    view2131165890.setOnClickListener(null);
    view2131165890 = null;
    view2131165284.setOnClickListener(null);
    view2131165284 = null;

    this.target = null;
  }
}
