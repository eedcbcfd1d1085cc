/*
 * Connects ImageViewActivity to its layout. The image view and title are looked up by id and
 * assigned to the activity. back and tv_down get debouncing listeners that call its OnClick, which
 * tells them apart by view id. unbind removes those two listeners, clears the fields, and throws
 * if it has already run.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.oa.android.rf.taxihome.R;

public class ImageViewActivity_ViewBinding<T extends ImageViewActivity> implements Unbinder {
  protected T target;

  private View backClickView;

  private View downClickView;

  @UiThread
  public ImageViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested type; the
    // description string names the field in the message.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", PhotoView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'OnClick'");
    downClickView = view;
    // tv_down has no field in the activity, so it is kept only here to detach its listener later.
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

    target.mImageView = null;
    target.tvTitle = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    downClickView.setOnClickListener(null);
    downClickView = null;

    this.target = null;
  }
}
