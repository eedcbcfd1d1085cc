/*
 * Binds PrivacyPolicyActivity's title bar, title text and WebView by id, casting each to its field
 * type. It sends taps on the cancel button to OnClick, whose only case closes the screen.
 */
package com.oa.android.rf.taxihome.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  @UiThread
  public PrivacyPolicyActivity_ViewBinding(final PrivacyPolicyActivity target, View source) {
    target.rl_title = Utils.castView(Utils.findRequiredView(source, R.id.rl_title, "field 'rl_title'"), R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.titleName = Utils.castView(Utils.findRequiredView(source, R.id.titleName, "field 'titleName'"), R.id.titleName, "field 'titleName'", TextView.class);
    target.webView = Utils.castView(Utils.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'", WebView.class);
    View view;
    // Unlike the fields, the cancel button is not stored. Its view is fetched only to attach the
    // debouncing click listener.
    view = Utils.findRequiredView(source, R.id.Detail_cancel, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
