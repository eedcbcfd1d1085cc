/*
 * Connects the detail activity to its layout. The constructor looks up each bound view by id and
 * stores it in the activity's fields, then attaches debounced click listeners to save and back
 * that forward to the activity's OnClick. unbind reverses this: it nulls the fields, detaches both
 * listeners and clears target, so a second call throws.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class DeclareTestAppointmentDetailActivity_ViewBinding<T extends DeclareTestAppointmentDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses null as the marker that bindings are
   * already cleared.
   */
  protected T target;

  /**
   * Holds the save view so unbind can detach its listener.
   */
  private View view2131165779;

  /**
   * Holds the back view so unbind can detach its listener.
   */
  private View view2131165284;

  @UiThread
  public DeclareTestAppointmentDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.tv_sjname = Utils.findRequiredViewAsType(source, R.id.tv_sjname, "field 'tv_sjname'", TextView.class);
    target.tv_sfzh = Utils.findRequiredViewAsType(source, R.id.tv_sfzh, "field 'tv_sfzh'", TextView.class);
    target.tv_cylb = Utils.findRequiredViewAsType(source, R.id.tv_cylb, "field 'tv_cylb'", TextView.class);
    target.tv_pxzh = Utils.findRequiredViewAsType(source, R.id.tv_pxzh, "field 'tv_pxzh'", TextView.class);
    target.tv_kssj = Utils.findRequiredViewAsType(source, R.id.tv_kssj, "field 'tv_kssj'", TextView.class);
    target.tv_kskm = Utils.findRequiredViewAsType(source, R.id.tv_kskm, "field 'tv_kskm'", TextView.class);
    target.tv_kscc = Utils.findRequiredViewAsType(source, R.id.tv_kscc, "field 'tv_kscc'", TextView.class);
    target.tv_kdmc = Utils.findRequiredViewAsType(source, R.id.tv_kdmc, "field 'tv_kdmc'", TextView.class);
    target.tv_ksdd = Utils.findRequiredViewAsType(source, R.id.tv_ksdd, "field 'tv_ksdd'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // save is both a field and a click target, so it is found once as a View, stored, then cast.
    // The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'OnClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    view2131165779 = view;
    // The debouncing listener drops taps that arrive while another debounced click is still being
    // handled, so a fast double tap on save starts only one download.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    // back has no field, and only its listener is attached.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    view2131165284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleName = null;
    target.tv_sjname = null;
    target.tv_sfzh = null;
    target.tv_cylb = null;
    target.tv_pxzh = null;
    target.tv_kssj = null;
    target.tv_kskm = null;
    target.tv_kscc = null;
    target.tv_kdmc = null;
    target.tv_ksdd = null;
    target.imageView = null;
    target.save = null;
    target.tips = null;

    // Detaching the listeners drops the references the anonymous listeners hold to target.
    view2131165779.setOnClickListener(null);
    view2131165779 = null;

    view2131165284.setOnClickListener(null);
    view2131165284 = null;

    this.target = null;
  }
}
