/*
 * Binds the result screen: back, the title, score and result TextViews and the enter Button are
 * stored on EduTestResultActivity. Back and enter both forward debounced clicks to its OnClick.
 * ButterKnife.bind in onCreate creates this binding, so every id must exist in
 * activity_edu_test_result or a lookup throws. unbind nulls the five fields, detaches both
 * listeners and clears the target; a second call throws.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class EduTestResultActivity_ViewBinding<T extends EduTestResultActivity> implements Unbinder {
  protected T target;

  private View view2131165284;

  private View view2131165424;

  @UiThread
  public EduTestResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Here back is also a field, typed LinearLayout, so the found view is cast first and the
    // listener is attached to the same object.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view2131165284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'score'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.ks_result, "field 'result'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enter, "field 'enter' and method 'OnClick'");
    target.enter = Utils.castView(view, R.id.enter, "field 'enter'", Button.class);
    view2131165424 = view;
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

    target.back = null;
    target.titleName = null;
    target.score = null;
    target.result = null;
    target.enter = null;

    // Listeners are removed before the saved views are nulled, so neither anonymous listener keeps
    // the activity reachable.
    view2131165284.setOnClickListener(null);
    view2131165284 = null;
    view2131165424.setOnClickListener(null);
    view2131165424 = null;

    this.target = null;
  }
}
