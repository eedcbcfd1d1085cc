/*
 * Binds QzCameraActivity's camera preview view by id. It routes taps on the shutter button,
 * through a debouncing listener, to the activity's onClick, which takes the photo.
 */
package com.oa.android.rf.taxihome.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class QzCameraActivity_ViewBinding implements Unbinder {
  @UiThread
  public QzCameraActivity_ViewBinding(final QzCameraActivity target, View source) {
    target.previewView = Utils.castView(Utils.findRequiredView(source, R.id.previewView, "field 'previewView'"), R.id.previewView, "field 'previewView'", PreviewView.class);
    View view;
    // The shutter view is looked up only to attach the listener and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.takePicture, "method 'onClick'");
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
