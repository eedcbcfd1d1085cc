/*
 * Attaches the layout's video player view to the monitor activity's videoPlayer field and clears
 * it on unbind(). A missing player view, or one of the wrong type, makes the constructor throw.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class DriverVideoMonitorActivity_ViewBinding<T extends DriverVideoMonitorActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DriverVideoMonitorActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind() twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoPlayer = null;

    this.target = null;
  }
}
