/*
 * Wires BhgScoreFragment's two TextView fields to views found by id in the inflated layout, and
 * fails if either view is missing or of the wrong type. unbind clears both fields again.
 */
package com.oa.android.rf.taxihome.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class BhgScoreFragment_ViewBinding<T extends BhgScoreFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BhgScoreFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.noticesText = Utils.findRequiredViewAsType(source, R.id.notices, "field 'noticesText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first call sets target to null before clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.score = null;
    target.noticesText = null;
  }
}
