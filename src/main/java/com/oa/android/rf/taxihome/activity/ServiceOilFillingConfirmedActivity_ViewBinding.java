/*
 * Binds ServiceOilFillingConfirmedActivity's annotated fields and its OnClick method to the layout
 * through ButterKnife's Unbinder contract. The constructor finds each required view in the source
 * view, casts it to the field's type and assigns it on the target. back, rb_agree, rb_unagree and
 * submit also get listeners that forward to target.OnClick, which switches on the view id. unbind
 * nulls the target's fields, removes those four listeners and clears the target, so calling it
 * twice throws.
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

public class ServiceOilFillingConfirmedActivity_ViewBinding<T extends ServiceOilFillingConfirmedActivity> implements Unbinder {
  /**
   * The bound activity. It is nulled at the end of unbind and checked at the start of it.
   */
  protected T target;

  /**
   * These four private fields keep the clickable views found in the constructor, only so unbind
   * can remove their listeners.
   */
  private View view2131165284;

  private View view2131165751;

  private View view2131165754;

  private View view2131165899;

  /**
   * Runs on the UI thread. Each lookup is required, so a layout without one of these ids makes
   * binding fail.
   */
  @UiThread
  public ServiceOilFillingConfirmedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // back is both a field and a click source, so it is found once, cast with castView and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view2131165284 = view;
    // The debouncing listener ignores rapid repeat taps before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The display-only fields use findRequiredViewAsType and keep no copy in this class.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.cphm = Utils.findRequiredViewAsType(source, R.id.tv_cphm, "field 'cphm'", TextView.class);
    target.sjname = Utils.findRequiredViewAsType(source, R.id.tv_sjname, "field 'sjname'", TextView.class);
    target.sfzh = Utils.findRequiredViewAsType(source, R.id.tv_sfzh, "field 'sfzh'", TextView.class);
    target.qymc = Utils.findRequiredViewAsType(source, R.id.tv_qymc, "field 'qymc'", TextView.class);
    target.btts = Utils.findRequiredViewAsType(source, R.id.tv_btts, "field 'btts'", TextView.class);
    target.btje = Utils.findRequiredViewAsType(source, R.id.tv_btje, "field 'btje'", TextView.class);
    target.btdate = Utils.findRequiredViewAsType(source, R.id.tv_btdate, "field 'btdate'", TextView.class);
    target.czlb = Utils.findRequiredViewAsType(source, R.id.tv_czlb, "field 'czlb'", TextView.class);
    // Both radio buttons are fields and click sources. Their clicks drive the activity's zt value
    // and the enabled state of the reason box.
    view = Utils.findRequiredView(source, R.id.rb_agree, "field 'agree' and method 'OnClick'");
    target.agree = Utils.castView(view, R.id.rb_agree, "field 'agree'", RadioButton.class);
    view2131165751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_unagree, "field 'unagree' and method 'OnClick'");
    target.unagree = Utils.castView(view, R.id.rb_unagree, "field 'unagree'", RadioButton.class);
    view2131165754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tv_ssly must be an EditText in the layout, otherwise the cast inside findRequiredViewAsType
    // throws.
    target.tv_ssly = Utils.findRequiredViewAsType(source, R.id.tv_ssly, "field 'tv_ssly'", EditText.class);
    // submit is a click source only and is not a field on the activity, so it is kept just here.
    view = Utils.findRequiredView(source, R.id.submit, "method 'OnClick'");
    view2131165899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clears the target's fields first, then the listeners, then the target reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.titleName = null;
    target.cphm = null;
    target.sjname = null;
    target.sfzh = null;
    target.qymc = null;
    target.btts = null;
    target.btje = null;
    target.btdate = null;
    target.czlb = null;
    target.agree = null;
    target.unagree = null;
    target.tv_ssly = null;

    // Each listener captures target. Removing it stops the views from holding the activity.
    view2131165284.setOnClickListener(null);
    view2131165284 = null;
    view2131165751.setOnClickListener(null);
    view2131165751 = null;
    view2131165754.setOnClickListener(null);
    view2131165754 = null;
    view2131165899.setOnClickListener(null);
    view2131165899 = null;

    // Cleared last so the null check at the top of unbind catches a repeated call.
    this.target = null;
  }
}
