/*
 * Account registration screen. The user enters an ID number, mobile number, name, a password twice
 * and an SMS code, and must tick the agreement box. The code button requests an SMS, and a
 * successful request starts a 60-second countdown that locks the button. The register button runs
 * Saripaar validation over the annotated fields in their @Order; success leads to register(),
 * which checks that the passwords match and the box is ticked before posting. A successful
 * registration stores the phone and ID number, then closes the screen after about two seconds.
 * onDestroy cancels both requests and the countdown.
 */
package com.oa.android.rf.taxihome.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.utils.RSAUtils;
import com.oa.android.rf.taxihome.utils.SPUtils;
import com.oa.android.rf.taxihome.utils.ToolsUtil;

import java.util.List;

import org.json.JSONException;

import retrofit2.Call;

public class RegisterActivity extends BaseActivity implements Validator.ValidationListener {


    /**
     * Sequence 1, the empty check, runs before the sequence 2 pattern. The pattern accepts a
     * 15-character form or an 18-character form, and only the 18-character form may end in X.
     */
    @NotEmpty(message = "身份证号不能为空", sequence = 1)
    @Order(1)
    @Pattern(regex = "(^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$|^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X)$)", message = "身份证号格式不正确", sequence = 2)
    @BindView(R.id.atv_sfzh)
    AutoCompleteTextView sfzh;

    /**
     * Accepts 11 digits that start with 1 followed by 3 to 9, for example 13812345678.
     */
    @NotEmpty(message = "手机号不能为空", sequence = 1)
    @Order(2)
    @Pattern(regex = "^1[3|4|5|6|7|8|9]\\d{9}$", message = "手机号格式不正确", sequence = 2)
    @BindView(R.id.atv_mobile)
    AutoCompleteTextView mobile;

    @NotEmpty(message = "用户姓名不能为空", sequence = 1)
    @Order(3)
    @BindView(R.id.atv_username)
    AutoCompleteTextView username;

    /**
     * Allows 6 to 20 ASCII letters or digits: "abc123" passes and "abc12" fails.
     */
    @NotEmpty(message = "请输入设置密码(6到20位)", sequence = 1)
    @Order(4)
    @Pattern(regex = "^[A-Z0-9a-z]{6,20}$", message = "密码为6到20位数字或字母!", sequence = 2)
    @BindView(R.id.atv_setting_mm)
    AutoCompleteTextView settingMm;

    /**
     * This field gets only the same format rules. Whether it equals settingMm is checked later, in
     * register().
     */
    @NotEmpty(message = "请再次确认设置密码(6到20位)", sequence = 1)
    @Order(5)
    @Pattern(regex = "^[A-Z0-9a-z]{6,20}$", message = "密码为6到20位数字或字母!", sequence = 2)
    @BindView(R.id.atv_setting_mm2)
    AutoCompleteTextView confirmMm;

    @BindView(R.id.btn_code)
    Button getCode;

    /**
     * The SMS code is checked only for being non-empty. Its format is left to the server.
     */
    @NotEmpty(message = "请输入手机验证码", sequence = 1)
    @Order(6)
    @BindView(R.id.atv_code)
    AutoCompleteTextView code;

    @BindView(R.id.btn_register)
    Button registerButton;

    @BindView(R.id.tv_title)
    TextView titleName;

    @BindView(R.id.check_xz)
    CheckBox check_xz;

    private Validator validator;
    /**
     * The request handles are kept so that cancelNet can cancel them in onDestroy.
     */
    private Call<BaseEntity> register;
    private Call<BaseEntity> sendSMSCode;

    @Override
    protected int getContentView() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        titleName.setText("注册账号");

        // The label views below are drawn with the iconfont.ttf typeface loaded from assets.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "iconfont.ttf");

        ((TextView) findViewById(R.id.tv_reg_sfzh)).setTypeface(typeface);
        ((TextView) findViewById(R.id.tv_mobile)).setTypeface(typeface);
        ((TextView) findViewById(R.id.tv_code)).setTypeface(typeface);
        ((TextView) findViewById(R.id.tv_username)).setTypeface(typeface);
        ((TextView) findViewById(R.id.tv_setting_mm)).setTypeface(typeface);
        ((TextView) findViewById(R.id.tv_setting_mm2)).setTypeface(typeface);
    }

    @Override
    protected void initData(Bundle bundle) {

        // The Validator scans this activity's annotated fields and reports through
        // onValidationSucceeded or onValidationFailed.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }


    @OnClick({R.id.btn_code, R.id.btn_register, R.id.back, R.id.tv_login, R.id.tv_service})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_code:
                closeKeyboard();
                // Only the length is checked here, not the mobile pattern. Any 11 characters
                // trigger sendCode.
                if (mobile.getText().toString().length() == 11)
                    sendCode();
                else
                    showShortToast("输入的手机号格式错误");
                break;
            case R.id.btn_register:
                closeKeyboard();
                // validate() does not register directly. It reports back, and only the success
                // callback goes on to register().
                validator.validate();
                break;
            case R.id.back:
            // The back arrow and the login link both finish this screen and return to the previous
            // one.
            case R.id.tv_login:
                finish();
                break;
            case R.id.tv_service:
                Intent intent = new Intent(this, ServiceAgreementActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendCode() {

        sendSMSCode = Retrofit.getApi(this).sendSMSCode(mobile.getText().toString());
        sendSMSCode.enqueue(new ApiCallBack<BaseEntity>(new ApiCall<BaseEntity>() {
            @Override
            public void onResult(boolean isSuccess, BaseEntity entity, String msg) {
                // The callback may arrive after the screen has gone. When isAlive() is false, all
                // UI updates are skipped.
                if (!isAlive())
                    return;
                // Success starts the countdown, which keeps the button locked. Failure shows the
                // message and restores the button's label and clickability.
                if (isSuccess)
                    timer.start();
                else {
                    showShortToast(msg);
                    getCode.setText("获取验证码");
                    getCode.setClickable(true);
                }
            }
        }));
    }

    /**
     * 注册成功后跳转页面
     */
    private void redirectPage() {
        final ProgressDialog progressDialog = ProgressDialog.show(this, "", "注册成功，正在跳转到登录页面...");

        // A background thread waits 2000 ms so the success message stays visible, then dismisses
        // the dialog and finishes the activity.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                progressDialog.dismiss();
                RegisterActivity.this.finish();
            }
        }).start();

    }


    /**
     * 倒计时
     */
    CountDownTimer timer = new CountDownTimer(1000 * 60, 1000) {
        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            // Each one-second tick re-locks the button and shows the whole seconds left. For
            // example, 45000 ms shows 45, and 44999 ms truncates to 44.
            getCode.setClickable(false);
            getCode.setText(millisUntilFinished / 1000 + "秒后重试");

        }

        @Override
        public void onFinish() {
            // After 60 seconds the button returns to its original label and can be clicked again.
            getCode.setText("获取验证码");
            getCode.setClickable(true);
        }
    };

    /**
     * 注册
     */
    private void register() {

        // The passwords are compared exactly. After this check, sending confirmMm is the same as
        // sending settingMm.
        if (!settingMm.getText().toString().equals(confirmMm.getText().toString())) {
            showCenterShortToast("两次密码输入不一样，请重新输入");
            return;
        }

        if (!check_xz.isChecked()) {
            showCenterShortToast("请同意勾选的士家园注册协议!");
            return;
        }

        // The loading dialog is closed first in the callback, before the isAlive check, so it is
        // dismissed on both outcomes.
        showLodingDialog();
        // The SMS code and password are RSA-encoded through RSAUtils. The ID number, mobile and
        // name are sent as typed, along with the device model, app version name and OS release.
        register = Retrofit.getApi(this).register(RSAUtils.getEncodeData(code.getText().toString()), sfzh.getText().toString(),
                RSAUtils.getEncodeData(confirmMm.getText().toString()), mobile.getText().toString(), username.getText().toString(),
                Build.MODEL, ToolsUtil.getAppVersionName(this), Build.VERSION.RELEASE);
        register.enqueue(new ApiCallBack<BaseEntity>(new ApiCall<BaseEntity>() {
            @Override
            public void onResult(boolean isSuccess, BaseEntity entity, String msg) throws JSONException {
                closeLodingDialog();
                if (!isAlive())
                    return;
                if (isSuccess) {

                    SPUtils.getInstance().put("phone", mobile.getText().toString());//注册成功时保存手机号
                    SPUtils.getInstance().put("userName", sfzh.getText().toString());//注册成功时保存身份证号作为登录用户名

                    redirectPage();
                } else
                    showShortToast(msg);
            }
        }));
    }

    @Override
    public void onValidationSucceeded() {

        register();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {

        // Every annotated field here is an AutoCompleteTextView, which is an EditText, so their
        // errors appear inline. The toast branch covers any other view type.
        for (ValidationError error : errors) {
            View view = error.getView();
            // getCollatedErrorMessage joins the messages of every rule that failed for that view.
            String message = error.getCollatedErrorMessage(this);

            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    protected  void onDestroy(){
        super.onDestroy();
        // Pending requests and the countdown are cancelled so their callbacks don't run for a
        // destroyed screen.
        cancelNet();
        // Cancelling the timer stops onTick and onFinish from touching the button after
        // destruction.
        timer.cancel();
    }

    private void cancelNet() {

        // A null handle means that request was never made. isExecuted limits cancel() to calls
        // that were enqueued.
        if(sendSMSCode != null && sendSMSCode.isExecuted()){
            sendSMSCode.cancel();
        }
        if(register != null && register.isExecuted()){
            register.cancel();
        }
    }
}
