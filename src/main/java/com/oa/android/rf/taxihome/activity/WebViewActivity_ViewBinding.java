/*
 * When WebViewActivity binds, finds the view with id webView and casts it to WebView into the
 * activity's webView field.
 */
package com.oa.android.rf.taxihome.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

/**
 * Binds the web shell's WebView.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    target.webView = Utils.castView(Utils.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'", WebView.class);
  }

  /**
   * unbind leaves webView set, because the binding holds no fields of its own to clear.
   */
  @Override
  public void unbind() {
  }
}
