/*
 * Wires CaptureActivity's views once its layout is in place. It finds the surface view, the
 * viewfinder and the back bar by id, casts each to its field's type and stores it on the target,
 * then routes taps on the back bar to the activity's onClick.
 */
package com.oa.android.rf.taxihome.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.view.ViewfinderView;

public class CaptureActivity_ViewBinding implements Unbinder {
  @UiThread
  public CaptureActivity_ViewBinding(final CaptureActivity target, View source) {
    target.surfaceView = Utils.castView(Utils.findRequiredView(source, R.id.surfaceview, "field 'surfaceView'"), R.id.surfaceview, "field 'surfaceView'", SurfaceView.class);
    target.viewfinderView = Utils.castView(Utils.findRequiredView(source, R.id.viewfinderview, "field 'viewfinderView'"), R.id.viewfinderview, "field 'viewfinderView'", ViewfinderView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onClick'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    // The debouncing listener drops a repeat tap that arrives before the first one is handled. It
    // passes the clicked view on, so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
