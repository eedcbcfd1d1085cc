/*
 * Connects a DeclareScoreActivity to its layout: back and tv_select are each stored in a field and
 * get a debouncing click listener that calls the activity's OnClick. The title, imageView and
 * score_fragment are bound as fields only. unbind clears every field, detaches both listeners and
 * drops the target, and it throws if it was already called.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class DeclareScoreActivity_ViewBinding<T extends DeclareScoreActivity> implements Unbinder {
  protected T target;

  /**
   * Kept, with selectView, so unbind can detach each listener after the activity fields are
   * nulled.
   */
  private View backView;

  private View selectView;

  @UiThread
  public DeclareScoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Back is bound as a LinearLayout field and as a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    // The title-bar text is both a field and a click source, kept in selectView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tv_select' and method 'OnClick'");
    target.tv_select = Utils.castView(view, R.id.tv_select, "field 'tv_select'", TextView.class);
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // The container must be a FrameLayout, or the cast fails when the screen is bound.
    target.score_fragment = Utils.findRequiredViewAsType(source, R.id.score_fragment, "field 'score_fragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.back = null;
    target.titleName = null;
    target.tv_select = null;
    target.imageView = null;
    target.score_fragment = null;

    // Detaching the listeners releases their captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    selectView.setOnClickListener(null);
    selectView = null;

    this.target = null;
  }
}
