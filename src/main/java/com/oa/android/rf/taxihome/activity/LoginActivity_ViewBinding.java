/*
 * Connects LoginActivity to its inflated layout. The constructor looks up each required view by
 * id, stores it in the activity's fields, and sets a click listener that forwards to the
 * activity's single OnClick handler. Each view given a listener is also kept in a numbered field
 * so unbind can detach it later. unbind reverses this work by clearing the activity's view fields
 * and listeners, and it may be called only once per binding.
 */
package com.oa.android.rf.taxihome.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oa.android.rf.taxihome.R;

/**
 * The bound on T lets this binding serve LoginActivity or a subclass. target becomes null after
 * unbind.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * There is one field per view with a click listener, thirteen in all. They are kept only so
   * unbind can remove each listener.
   */
  private View view2131165758;

  private View view2131165607;

  private View view2131165608;

  private View view2131165297;

  private View view2131165341;

  private View view2131165487;

  private View view2131165491;

  private View view2131165697;

  private View view2131166226;

  private View view2131165332;

  private View view2131165605;

  private View view2131165825;

  private View view2131165719;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // These three have no click handler, so they are only looked up and cast.
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", AutoCompleteTextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.atvCode = Utils.findRequiredViewAsType(source, R.id.atv_login_code, "field 'atvCode'", AutoCompleteTextView.class);
    // The description names both the field and the method, so a failed lookup points at what
    // needed the view.
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'OnClick'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", TextView.class);
    view2131165758 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks. Every listener here calls the same
    // OnClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_eye, "field 'loginEye' and method 'OnClick'");
    target.loginEye = Utils.castView(view, R.id.login_eye, "field 'loginEye'", TextView.class);
    view2131165607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_eye2, "field 'loginEye2' and method 'OnClick'");
    target.loginEye2 = Utils.castView(view, R.id.login_eye2, "field 'loginEye2'", TextView.class);
    view2131165608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'OnClick'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", Button.class);
    view2131165297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_image, "field 'codeImage' and method 'OnClick'");
    target.codeImage = Utils.castView(view, R.id.code_image, "field 'codeImage'", ImageView.class);
    view2131165341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetpwd, "field 'forgetpwd' and method 'OnClick'");
    target.forgetpwd = Utils.castView(view, R.id.forgetpwd, "field 'forgetpwd'", TextView.class);
    view2131165487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gesture_login, "field 'loginGesture' and method 'OnClick'");
    target.loginGesture = Utils.castView(view, R.id.gesture_login, "field 'loginGesture'", LinearLayout.class);
    view2131165491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // versionName and llPassWd are bound without listeners.
    target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);
    target.llPassWd = Utils.findRequiredViewAsType(source, R.id.ll_mm, "field 'llPassWd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.phone_login, "field 'llPhoneLogin' and method 'OnClick'");
    target.llPhoneLogin = Utils.castView(view, R.id.phone_login, "field 'llPhoneLogin'", LinearLayout.class);
    view2131165697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.username_login, "field 'llUserNameLogin' and method 'OnClick'");
    target.llUserNameLogin = Utils.castView(view, R.id.username_login, "field 'llUserNameLogin'", LinearLayout.class);
    view2131166226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_agree, "field 'check_agree' and method 'OnClick'");
    target.check_agree = Utils.castView(view, R.id.check_agree, "field 'check_agree'", CheckBox.class);
    view2131165332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // login, service and privacy only get listeners. The activity has no fields for them, so
    // nothing is assigned on target.
    view = Utils.findRequiredView(source, R.id.login, "method 'OnClick'");
    view2131165605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service, "method 'OnClick'");
    view2131165825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'OnClick'");
    view2131165719 = view;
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
    // A second call fails fast instead of touching an activity whose bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all fifteen view fields, so activity code that runs after unbind sees null views
    // rather than detached ones.
    target.username = null;
    target.password = null;
    target.atvCode = null;
    target.register = null;
    target.loginEye = null;
    target.loginEye2 = null;
    target.btnCode = null;
    target.codeImage = null;
    target.forgetpwd = null;
    target.loginGesture = null;
    target.versionName = null;
    target.llPassWd = null;
    target.llPhoneLogin = null;
    target.llUserNameLogin = null;
    target.check_agree = null;

    // Removing each listener stops clicks from reaching OnClick after unbind, and nulling the
    // field drops this binding's reference to the view.
    view2131165758.setOnClickListener(null);
    view2131165758 = null;
    view2131165607.setOnClickListener(null);
    view2131165607 = null;
    view2131165608.setOnClickListener(null);
    view2131165608 = null;
    view2131165297.setOnClickListener(null);
    view2131165297 = null;
    view2131165341.setOnClickListener(null);
    view2131165341 = null;
    view2131165487.setOnClickListener(null);
    view2131165487 = null;
    view2131165491.setOnClickListener(null);
    view2131165491 = null;
    view2131165697.setOnClickListener(null);
    view2131165697 = null;
    view2131166226.setOnClickListener(null);
    view2131166226 = null;
    view2131165332.setOnClickListener(null);
    view2131165332 = null;
    view2131165605.setOnClickListener(null);
    view2131165605 = null;
    view2131165825.setOnClickListener(null);
    view2131165825 = null;
    view2131165719.setOnClickListener(null);
    view2131165719 = null;
  }
}
