/*
 * Connects ApplyInvoiceDetailActivity's form fields and buttons to a view tree. The constructor
 * looks up every required view by id, assigns it to the activity, and routes taps on the two radio
 * buttons, back and submit to target.OnClick through debouncing listeners. unbind nulls each field
 * and detaches the four listeners, using the private view references because back and submit have
 * no field of their own. A second call to unbind throws.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class ApplyInvoiceDetailActivity_ViewBinding<T extends ApplyInvoiceDetailActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; null means the bindings are already
   * released.
   */
  protected T target;

  /**
   * The four references below hold the clickable views so unbind can remove their listeners after
   * the activity's fields have been nulled.
   */
  private View viewSubmit;

  private View viewRbQy;

  private View viewRbGr;

  private View viewBack;

  @UiThread
  public ApplyInvoiceDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is absent or the view is not the
    // expected type, so a layout change shows up as soon as the screen opens.
    target.titleNmae = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleNmae'", TextView.class);
    target.etFptt = Utils.findRequiredViewAsType(source, R.id.et_fptt, "field 'etFptt'", EditText.class);
    target.etFpsh = Utils.findRequiredViewAsType(source, R.id.et_fpsh, "field 'etFpsh'", EditText.class);
    target.tvFpnr = Utils.findRequiredViewAsType(source, R.id.tv_fpnr, "field 'tvFpnr'", TextView.class);
    target.tvFpje = Utils.findRequiredViewAsType(source, R.id.tv_fpje, "field 'tvFpje'", TextView.class);
    target.etDz = Utils.findRequiredViewAsType(source, R.id.et_dz, "field 'etDz'", EditText.class);
    target.etDh = Utils.findRequiredViewAsType(source, R.id.et_dh, "field 'etDh'", EditText.class);
    target.etKhyh = Utils.findRequiredViewAsType(source, R.id.et_khyh, "field 'etKhyh'", EditText.class);
    target.etYhzh = Utils.findRequiredViewAsType(source, R.id.et_yhzh, "field 'etYhzh'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    // Both radio buttons are fields and click sources, so each is found once, cast for the field,
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.rb_qy, "field 'rbQy' and method 'OnClick'");
    target.rbQy = Utils.castView(view, R.id.rb_qy, "field 'rbQy'", RadioButton.class);
    viewRbQy = view;
    // Debouncing keeps one quick double tap from calling OnClick twice, which matters for the
    // submit button further down.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_gr, "field 'rbGr' and method 'OnClick'");
    target.rbGr = Utils.castView(view, R.id.rb_gr, "field 'rbGr'", RadioButton.class);
    viewRbGr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.llFpsh = Utils.findRequiredViewAsType(source, R.id.ll_fpsh, "field 'llFpsh'", LinearLayout.class);
    target.llKhyh = Utils.findRequiredViewAsType(source, R.id.ll_khyh, "field 'llKhyh'", LinearLayout.class);
    target.llYhzh = Utils.findRequiredViewAsType(source, R.id.ll_yhzh, "field 'llYhzh'", LinearLayout.class);
    // The divider views are plain View fields, so no cast is needed.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Submit has no field in the activity; it is reachable only through viewSubmit.
    view = Utils.findRequiredView(source, R.id.submit, "method 'OnClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on the listener references nulled
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleNmae = null;
    target.etFptt = null;
    target.etFpsh = null;
    target.tvFpnr = null;
    target.tvFpje = null;
    target.etDz = null;
    target.etDh = null;
    target.etKhyh = null;
    target.etYhzh = null;
    target.etEmail = null;
    target.rbQy = null;
    target.rbGr = null;
    target.llFpsh = null;
    target.llKhyh = null;
    target.llYhzh = null;
    target.view1 = null;
    target.view2 = null;

    // Removing the listeners breaks their link to the activity through target.
    viewRbQy.setOnClickListener(null);
    viewRbQy = null;
    viewRbGr.setOnClickListener(null);
    viewRbGr = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    // Nulled last, so the field clearing above runs through a target that is still set.
    this.target = null;
  }
}
