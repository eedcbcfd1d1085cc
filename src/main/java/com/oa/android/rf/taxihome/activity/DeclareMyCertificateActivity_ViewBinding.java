/*
 * Connects the activity's webView and pg fields to the layout views with ids webView and
 * progressBar, throwing if either is missing or of the wrong type. unbind clears both fields
 * again.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class DeclareMyCertificateActivity_ViewBinding<T extends DeclareMyCertificateActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DeclareMyCertificateActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.pg = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'pg'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.pg = null;

    this.target = null;
  }
}
