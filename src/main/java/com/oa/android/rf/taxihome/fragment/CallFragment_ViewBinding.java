/*
 * Binds CallFragment's map view, picture and two buttons by id, and routes clicks on both buttons
 * and on the wdddLine view to the fragment's OnClick through debouncing listeners. The clicked
 * views are kept in fields so unbind can detach their listeners after it clears the fragment's
 * fields.
 */
package com.oa.android.rf.taxihome.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.oa.android.rf.taxihome.R;

public class CallFragment_ViewBinding<T extends CallFragment> implements Unbinder {
  protected T target;

  private View startButtonView;

  private View stopButtonView;

  /**
   * The fragment has no field for wdddLine, so this field is the only reference unbind has for
   * removing its listener.
   */
  private View wdddLineView;

  @UiThread
  public CallFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapview'", MapView.class);
    target.callpic = Utils.findRequiredViewAsType(source, R.id.call_pic, "field 'callpic'", ImageView.class);
    View view;
    // The view is looked up once and then used both for the typed field and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.start_button, "field 'start_button' and method 'OnClick'");
    target.start_button = Utils.castView(view, R.id.start_button, "field 'start_button'", Button.class);
    startButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.stop_button, "field 'stop_button' and method 'OnClick'");
    target.stop_button = Utils.castView(view, R.id.stop_button, "field 'stop_button'", Button.class);
    stopButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wdddLine, "method 'OnClick'");
    wdddLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapview = null;
    target.callpic = null;
    target.start_button = null;
    target.stop_button = null;

    // Removing the listeners drops the anonymous classes' captured reference to the fragment.
    startButtonView.setOnClickListener(null);
    startButtonView = null;
    stopButtonView.setOnClickListener(null);
    stopButtonView = null;
    wdddLineView.setOnClickListener(null);
    wdddLineView = null;
  }
}
