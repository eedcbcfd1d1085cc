/*
 * Binds CaptureDetailActivity's title view by id. It points the cancel, submit and back buttons at
 * the single OnClick handler, which tells them apart by view id.
 */
package com.oa.android.rf.taxihome.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class CaptureDetailActivity_ViewBinding implements Unbinder {
  @UiThread
  public CaptureDetailActivity_ViewBinding(final CaptureDetailActivity target, View source) {
    target.titleName = Utils.castView(Utils.findRequiredView(source, R.id.titleName, "field 'titleName'"), R.id.titleName, "field 'titleName'", TextView.class);
    View view;
    // One local is reused for each button. findRequiredView fails with the quoted description if
    // the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.Detail_cancel, "method 'OnClick'");
    // Each listener drops a quick repeat tap before forwarding the tap to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Detail_Submit, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Detail_back, "method 'OnClick'");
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
