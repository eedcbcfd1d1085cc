/*
 * Lets the logged-in user change their login password. The confirm button hides the keyboard and
 * runs the Saripaar validator over the three annotated fields; each failure is shown on its field.
 * On success, the code checks that both new entries match, then sends the card id with the old and
 * new passwords, each passed through RSAUtils.getEncodeData, to the modifypwd endpoint. A
 * successful reply opens LoginActivity in a fresh task, and onDestroy cancels a request still in
 * flight.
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

public class SetChangePwdActivity extends BaseActivity implements Validator.ValidationListener {

    /**
     * Within a field, sequence puts the empty check ahead of the pattern check. Order fixes the
     * field order: old, new, again.
     */
    @NotEmpty(message = "请输入旧密码", sequence = 1)
    @Order(1)
    @BindView(R.id.old_pwd)
    EditText old_pwd;
    /**
     * The pattern accepts 6 to 20 ASCII letters or digits. For example, "abc123" passes, "abc12"
     * is too short, and "abc12!" fails on the symbol.
     */
    @Pattern(message = "密码为6到20位数字或字母!", regex = "^[A-Z0-9a-z]{6,20}$", sequence = 2)
    @NotEmpty(message = "请输入新密码(6到20位)", sequence = 1)
    @Order(2)
    @BindView(R.id.new_pwd)
    EditText new_pwd;
    @Pattern(message = "密码为6到20位数字或字母!", regex = "^[A-Z0-9a-z]{6,20}$", sequence = 2)
    @NotEmpty(message = "请再次输入新密码(6到20位)", sequence = 1)
    @Order(3)
    @BindView(R.id.again_pwd)
    EditText again_pwd;
    @BindView(R.id.tv_title)
    TextView titleName;

    private Validator validator;

    @Override
    protected int getContentView() {
        return R.layout.activity_set_change_pwd;
    }

    @Override
    protected void initView() {
        titleName.setText("修改密码");
    }

    @Override
    protected void initData(Bundle bundle) {
        // The validator reads the rule annotations on this activity and reports back to it as the
        // listener.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @OnClick({R.id.back, R.id.qr_modify})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.qr_modify:
                closeKeyboard();
                // validate calls back either onValidationSucceeded or onValidationFailed on this
                // activity.
                validator.validate();
                break;
        }
    }

    @Override
    public void onValidationSucceeded() {
        qr_modify();
    }

    private Call<BaseEntity> modifypwd;

    private void qr_modify() {
        // The rules check each field alone, so equality of the two new entries is tested here
        // before any request is made.
        if (new_pwd.getText().toString().equals(again_pwd.getText().toString())) {
            showLodingDialog();
            modifypwd = Retrofit.getApi(this).modifypwd(user.getCard_id(), RSAUtils.getEncodeData(old_pwd.getText().toString()),RSAUtils.getEncodeData(again_pwd.getText().toString()));
            modifypwd.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity>() {
                @Override
                public void onResult(boolean success, BaseEntity entity, String message) {
                    // The dialog is closed before the liveness check, so it is dismissed even when
                    // the activity is going away. When isAlive is false, the toasts and navigation
                    // are skipped.
                    closeLodingDialog();
                    if (!isAlive()) return;
                    if (success) {
                        showShortToast("修改密码成功,请重新登录");
                        Intent intent = new Intent(SetChangePwdActivity.this, LoginActivity.class);
                        // Clearing the task removes this and every earlier screen, so the user
                        // must log in again with the new password.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        showShortToast(message);
                    }
                }
            }));

        } else {
            showLongToast("两次输入的新密码不一致");
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error goes to its own view: an EditText shows it inline through setError, and any
        // other view falls back to a long toast.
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
        // Only an enqueued call is cancelled. If no request was ever made, the field is null and
        // nothing happens.
        if (modifypwd != null && modifypwd.isExecuted()) {
            modifypwd.cancel();
        }
    }
}
