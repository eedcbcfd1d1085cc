/*
 * Runs the first step of password recovery: the user enters an ID number, a mobile number and an
 * SMS code. A click on the code button checks the mobile length and requests a code; on success a
 * 60-second countdown keeps that button disabled. The next button runs the Saripaar validator over
 * the three annotated fields, and when it succeeds the recovery request is sent. If that request
 * succeeds, GetPwdActivity opens GetRelPwdActivity with the ID number. Both pending calls and the
 * timer are kept in fields so onDestroy can stop them.
 */
package com.oa.android.rf.taxihome.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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

import java.util.List;

import retrofit2.Call;

/**
 * 类功能描述:找回密码
 */
public class GetPwdActivity extends BaseActivity implements Validator.ValidationListener {
    /**
     * Validated first (Order 1). Within this field the empty check (sequence 1) runs before the
     * pattern (sequence 2), so an empty entry reports only the empty message.
     */
    @BindView(R.id.atv_sfzh)
    @Pattern(regex = "(^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$|^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X)$)",sequence = 2,message = "身份证号格式不正确")
    @NotEmpty(message = "身份证号不能为空",sequence = 1)
    @Order(1)
    AutoCompleteTextView sfzh;
    @BindView(R.id.atv_mobile)
    @Pattern(regex = "^1[3|4|5|6|7|8|9]\\d{9}$",sequence = 2,message = "手机号格式不正确")
    @NotEmpty(message = "手机号不能为空",sequence = 1)
    @Order(2)
    AutoCompleteTextView mobile;
    /**
     * Only a non-empty rule applies here; no format pattern is checked.
     */
    @BindView(R.id.atv_code)
    @NotEmpty(message = "验证码不能为空",sequence = 1)
    @Order(3)
    AutoCompleteTextView code;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.btn_code)
    Button getCode;
    /**
     * Built in initData from this activity's annotated fields. validate() reports back through
     * onValidationSucceeded or onValidationFailed.
     */
    private Validator validator;
    /**
     * The latest SMS call and recovery call, kept so cancelNet can cancel them.
     */
    private Call<BaseEntity> sendSMSCode;
    private Call<BaseEntity> forgetPwd;

    @Override
    protected void initView() {
        titleName.setText("忘记密码");
        Typeface iconfont = Typeface.createFromAsset(getAssets(), "iconfont.ttf");
        TextView tv_reg_sfzh = (TextView)findViewById(R.id.tv_reg_sfzh);
        tv_reg_sfzh.setTypeface(iconfont);

        TextView textView_mobile = (TextView)findViewById(R.id.tv_mobile);
        textView_mobile.setTypeface(iconfont);

        TextView textView_yzm = (TextView)findViewById(R.id.tv_code);
        textView_yzm.setTypeface(iconfont);
    }

    @Override
    protected void initData(Bundle bundle) {
        validator = new Validator(this);
        validator.setValidationListener(this);
    }


    @OnClick({R.id.back, R.id.btn_next,R.id.btn_code})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_code:
                closeKeyboard();
                // Only the length is checked here, not the validator's mobile pattern. For
                // example, a 10-character entry shows the toast and no request is sent.
                if (mobile.getText().toString().length()==11){
                   sendCode();
                }else{
                    showShortToast("输入的手机号格式错误");
                }
                break;
            case R.id.btn_next:
                closeKeyboard();
                validator.validate();
                break;
        }
    }

    private void sendCode() {
        showLodingDialog();
        sendSMSCode = Retrofit.getApi(GetPwdActivity.this).sendSMSCode(mobile.getText().toString());
        sendSMSCode.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity>() {
            @Override
            public void onResult(boolean success, BaseEntity result, String msg) {
                closeLodingDialog();
                // The loading dialog is always closed first. If the activity is no longer alive,
                // the callback stops before touching views or starting the timer.
                if (!isAlive()){
                    return;
                }else {
                    if (success){
                        timer.start();
                    }else {
                        showShortToast(msg);
                        getCode.setText("获取验证码");
                        getCode.setClickable(true);
                    }

                }
            }
        }));
    }

    /**
     * Counts 60000 ms in 1000 ms steps. With 45000 ms left the button reads 45秒后重试, since 45000 /
     * 1000 is 45. Clicks are disabled on every tick and restored in onFinish.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            getCode.setClickable(false);
            getCode.setText(millisUntilFinished / 1000 + "秒后重试");
        }

        @Override
        public void onFinish() {
            getCode.setText("获取验证码");
            getCode.setClickable(true);
        }
    };




    @Override
    public void onValidationSucceeded() {
        forgetPwd();
    }

    @Override
    public void onValidationFailed(List<ValidationError> list) {
        // AutoCompleteTextView is an EditText, so each of the three validated fields shows its
        // collated message inline. Any other view falls back to a long toast.
        for (ValidationError e : list) {
            View view = e.getView();
            String message = e.getCollatedErrorMessage(GetPwdActivity.this);
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(GetPwdActivity.this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    private void forgetPwd() {
        showLodingDialog();
        // The SMS code goes through RSAUtils.getEncodeData before sending; the ID number and
        // mobile are sent as typed.
        forgetPwd = Retrofit.getApi(GetPwdActivity.this).forgetPwd(RSAUtils.getEncodeData(code.getText().toString()), sfzh.getText().toString(), mobile.getText().toString());
        forgetPwd.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity>() {
            @Override
            public void onResult(boolean success, BaseEntity result, String msg) {
                closeLodingDialog();
                if (!isAlive()){
                    return;
                }else {
                    if (success){
                        // The ID number is forwarded as the sfzh extra, which GetRelPwdActivity
                        // uses to fill its account field. This screen is not finished, so it stays
                        // on the back stack.
                        Intent intent = new Intent(GetPwdActivity.this,GetRelPwdActivity.class);
                        intent.putExtra("sfzh",sfzh.getText().toString());
                        startActivity(intent);
                    }else {
                        showShortToast(msg);
                    }
                }
            }
        }));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_get_pwd;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelNet();
        // Cancelling the timer keeps its ticks from updating the button after the activity is
        // destroyed.
        timer.cancel();
    }

    private void cancelNet() {
        // A call is cancelled only if it exists and was enqueued; a null field means that request
        // was never made.
        if (sendSMSCode != null && sendSMSCode.isExecuted()) {
            sendSMSCode.cancel();
        }
        if (forgetPwd != null && forgetPwd.isExecuted()) {
            forgetPwd.cancel();
        }
    }
}
