/*
 * Fills a DriverComplainQueryDetailActivity's title and complaint text fields from the source view
 * by id. It also points the back view's clicks at the activity's OnClick. Every lookup requires
 * the view to exist and be a TextView, and fails otherwise. unbind nulls each field and removes
 * the back listener, and cannot be repeated.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class DriverComplainQueryDetailActivity_ViewBinding<T extends DriverComplainQueryDetailActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public DriverComplainQueryDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The field name is used as spelled, because the message text and the field assignment must
    // match the activity's declared field.
    target.titleNmae = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleNmae'", TextView.class);
    target.sfzh = Utils.findRequiredViewAsType(source, R.id.tv_sfzh, "field 'sfzh'", TextView.class);
    target.tsbh = Utils.findRequiredViewAsType(source, R.id.tv_tsbh, "field 'tsbh'", TextView.class);
    target.cphm = Utils.findRequiredViewAsType(source, R.id.tv_cphm, "field 'cphm'", TextView.class);
    target.btsr = Utils.findRequiredViewAsType(source, R.id.tv_btsr, "field 'btsr'", TextView.class);
    target.tssj = Utils.findRequiredViewAsType(source, R.id.tv_tssj, "field 'tssj'", TextView.class);
    target.tsnr = Utils.findRequiredViewAsType(source, R.id.tv_tsnr, "field 'tsnr'", TextView.class);
    target.ajzt = Utils.findRequiredViewAsType(source, R.id.tv_ajzt, "field 'ajzt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backView = view;
    // The debouncing wrapper stops fast repeated taps on back from calling OnClick more than once.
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
    // target is null only after an earlier unbind, so this rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All eight fields set in the constructor are cleared here. A field added there must also be
    // cleared here.
    target.titleNmae = null;
    target.sfzh = null;
    target.tsbh = null;
    target.cphm = null;
    target.btsr = null;
    target.tssj = null;
    target.tsnr = null;
    target.ajzt = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the old target.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
