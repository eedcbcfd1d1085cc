/*
 * Puts the gesture reset behind the login password. Tapping next closes the keyboard and runs the
 * Saripaar validator over the annotated password field. If validation passes, the text is
 * RSA-encoded and checked by verifyPwd against the user's card id, and a positive answer opens
 * ModifyGesture2Activity and finishes this screen. Validation errors are shown on the field
 * itself, and onDestroy cancels the pending request.
 */
package com.oa.android.rf.taxihome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

import java.util.List;

import retrofit2.Call;

public class ModifyGestureActivity extends BaseActivity implements Validator.ValidationListener {
    @BindView(R.id.tv_title)
    TextView titleName;

    /**
     * The rules run in sequence, emptiness first and then 6 to 20 ASCII letters or digits; for
     * example "abc12" passes the first rule but fails the second, and "ab_c123" fails on the
     * underscore.
     */
    @NotEmpty(message = "请输入登录密码(6到20位)", sequence = 1)
    @Order(1)
    @Pattern(regex = "^[A-Z0-9a-z]{6,20}$", message = "密码为6到20位数字或字母!", sequence = 2)
    @BindView(R.id.password)
    EditText password;
    private String psw;

    private Validator validator;

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_gesture;
    }

    @Override
    protected void initView() {
        titleName.setText("重置手势密码");
    }

    @Override
    protected void initData(Bundle bundle) {
        // The validator is tied to this activity so that it scans its annotated fields, and it
        // reports the outcome to the listener methods below.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @OnClick({R.id.back, R.id.cancle, R.id.next})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back:
            case R.id.cancle:
                finish();
                break;
            case R.id.next:
                closeKeyboard();
                // The outcome arrives through onValidationSucceeded or onValidationFailed, not as
                // a return value.
                validator.validate();
                break;
        }
    }

    @Override
    public void onValidationSucceeded() {
        // This is read only after validation has passed, so psw holds 6 to 20 letters or digits.
        psw = password.getText().toString();
        next();
    }

    private Call<BaseEntity> verifyPwd;

    private void next() {
        showLodingDialog();
        // The request carries the inherited user's card id and is kept in verifyPwd so cancelNet
        // can stop it.
        verifyPwd = Retrofit.getApi(this).verifyPwd(user.getCard_id(), RSAUtils.getEncodeData(psw));
        verifyPwd.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity>() {
            @Override
            public void onResult(boolean status, BaseEntity body, String info) {
                closeLodingDialog();
                if (!isAlive()) {
                    return;
                }
                if (status) {
                    Intent intent = new Intent(ModifyGestureActivity.this, ModifyGesture2Activity.class);
                    startActivity(intent);
                    // Finishing here means that pressing back on the next screen skips the
                    // password step.
                    finish();
                } else {
                    showShortToast(info);
                }
            }
        }));
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            // EditText views show the collated message inline; any other view type falls back to a
            // long toast.
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelNet();
    }

    private void cancelNet() {
        if (verifyPwd != null && verifyPwd.isExecuted()) {
            verifyPwd.cancel();
        }
    }
}
