/*
 * First step of setting a gesture lock: the user re-enters the login password before being allowed
 * to draw a pattern. The next button hides the keyboard and validates the field. On success, the
 * text is kept in psw and sent with the card id, passed through RSAUtils.getEncodeData, to the
 * verifyPwd endpoint. A successful reply opens SetGestureLock2Activity and finishes this screen; a
 * failure shows the server message.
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

public class SetGestureLockActivity extends BaseActivity implements Validator.ValidationListener {

    /**
     * sequence puts the empty check ahead of the 6-to-20 letters-or-digits pattern.
     */
    @NotEmpty(message = "请输入登录密码(6到20位)", sequence = 1)
    @Order(1)
    @Pattern(message = "密码为6到20位数字或字母!", regex = "^[A-Z0-9a-z]{6,20}$", sequence = 2)
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.tv_title)
    TextView titleName;

    private Validator validator;
    /**
     * Filled only in onValidationSucceeded right before next, so the request always carries text
     * that passed the rules.
     */
    private String psw;

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_gesture;
    }

    @Override
    protected void initView() {
        titleName.setText("设置手势密码");
    }

    @Override
    protected void initData(Bundle bundle) {
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @OnClick({R.id.back, R.id.next, R.id.cancle})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.next:
                closeKeyboard();
                validator.validate();
                break;
            // Cancel behaves exactly like back: both only finish the screen.
            case R.id.cancle:
                finish();
                break;
        }
    }

    @Override
    public void onValidationSucceeded() {
        psw = password.getText().toString();
        next();
    }

    private Call<BaseEntity> verifyPwd;

    private void next() {
        showLodingDialog();
        verifyPwd = Retrofit.getApi(this).verifyPwd(user.getCard_id(),RSAUtils.getEncodeData(psw));
        verifyPwd.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity>() {
            @Override
            public void onResult(boolean success, BaseEntity entity, String message) {
                closeLodingDialog();
                // The dialog closes first. If the activity is no longer alive, the navigation and
                // toast are skipped.
                if (!isAlive()) return;
                if (success) {
                    Intent intent = new Intent(SetGestureLockActivity.this, SetGestureLock2Activity.class);
                    startActivity(intent);
                    // Finishing here keeps this screen out of the back stack behind the drawing
                    // screen.
                    finish();
                } else {
                    showShortToast(message);
                }

            }
        }));
    }


    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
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
        // Only an enqueued call is cancelled, so leaving before pressing next does nothing here.
        if (verifyPwd != null && verifyPwd.isExecuted()) {
            verifyPwd.cancel();
        }
    }
}
