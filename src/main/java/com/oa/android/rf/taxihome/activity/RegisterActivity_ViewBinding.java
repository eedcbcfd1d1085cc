/*
 * Connects RegisterActivity's ten view fields and its OnClick handler to views found under source.
 * The text fields, title and checkbox are looked up with findRequiredViewAsType. The code and
 * register buttons are found once, then both cast into fields and given listeners. Five views get
 * a debouncing listener that forwards to target.OnClick, and each is kept in a private field so
 * unbind can remove it. unbind nulls all fields, detaches the five listeners and clears target, so
 * it can run only once.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * Register button, kept so that unbind can remove its listener.
   */
  private View view2131165302;

  /**
   * SMS code button, kept for listener removal.
   */
  private View view2131165297;

  /**
   * Login link, kept for listener removal.
   */
  private View view2131166064;

  /**
   * Back view, kept for listener removal.
   */
  private View view2131165284;

  /**
   * Service agreement link, kept for listener removal.
   */
  private View view2131166126;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
    target.sfzh = Utils.findRequiredViewAsType(source, R.id.atv_sfzh, "field 'sfzh'", AutoCompleteTextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.atv_mobile, "field 'mobile'", AutoCompleteTextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.atv_username, "field 'username'", AutoCompleteTextView.class);
    target.settingMm = Utils.findRequiredViewAsType(source, R.id.atv_setting_mm, "field 'settingMm'", AutoCompleteTextView.class);
    target.confirmMm = Utils.findRequiredViewAsType(source, R.id.atv_setting_mm2, "field 'confirmMm'", AutoCompleteTextView.class);
    // The description names both the field and the method, so a missing view reports both of its
    // uses.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'getCode' and method 'OnClick'");
    // castView checks that the view already found is a Button before assigning it, which avoids a
    // second lookup.
    target.getCode = Utils.castView(view, R.id.btn_code, "field 'getCode'", Button.class);
    view2131165297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.code = Utils.findRequiredViewAsType(source, R.id.atv_code, "field 'code'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'registerButton' and method 'OnClick'");
    target.registerButton = Utils.castView(view, R.id.btn_register, "field 'registerButton'", Button.class);
    view2131165302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.check_xz = Utils.findRequiredViewAsType(source, R.id.check_xz, "field 'check_xz'", CheckBox.class);
    // The login link has no field. It is bound only so its clicks reach OnClick.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'OnClick'");
    view2131166064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back view is also bound only for clicks, and OnClick finishes the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    view2131165284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Clicks on the service link reach OnClick, which opens ServiceAgreementActivity.
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'OnClick'");
    view2131166126 = view;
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
    // target is cleared at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleName = null;
    target.sfzh = null;
    target.mobile = null;
    target.username = null;
    target.settingMm = null;
    target.confirmMm = null;
    target.getCode = null;
    target.code = null;
    target.registerButton = null;
    target.check_xz = null;

    // Removing each listener drops the anonymous classes' references to target.
    view2131165297.setOnClickListener(null);
    view2131165297 = null;
    view2131165302.setOnClickListener(null);
    view2131165302 = null;
    view2131166064.setOnClickListener(null);
    view2131166064 = null;
    view2131165284.setOnClickListener(null);
    view2131165284 = null;
    view2131166126.setOnClickListener(null);
    view2131166126 = null;

    // target is cleared last, after all fields and listeners are released.
    this.target = null;
  }
}
