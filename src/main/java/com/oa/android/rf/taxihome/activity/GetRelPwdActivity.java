/*
 * Second step of password recovery: the account field is prefilled with the ID number passed in,
 * and the user enters a new password twice. The OK button runs the Saripaar validator. When every
 * rule passes, setPwd checks that both entries match and sends the account with the RSA-encoded
 * password. On success it stores the account under userName in SPUtils and shows a progress dialog
 * for two seconds. It then opens LoginActivity and closes this screen. The pending reset call is
 * cancelled in onDestroy.
 */
package com.oa.android.rf.taxihome.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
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

import java.util.List;

import retrofit2.Call;

public class GetRelPwdActivity extends BaseActivity implements Validator.ValidationListener {
    /**
     * The account must be non-empty; it has no pattern rule.
     */
    @BindView(R.id.atv_username)
    @NotEmpty(message = "请输入账号",sequence = 1)
    AutoCompleteTextView yhName;
    @BindView(R.id.atv_setting_mm)
    @Pattern(message = "密码为6到20位数字或字母!",regex = "^[A-Z0-9a-z]{6,20}$",sequence = 2)
    @NotEmpty(message = "请输入重设密码(6到20位)",sequence = 1)
    @Order(2)
    AutoCompleteTextView mm;
    @BindView(R.id.atv_setting_mm2)
    @Pattern(message = "密码为6到20位数字或字母!",regex = "^[A-Z0-9a-z]{6,20}$",sequence = 2)
    @NotEmpty(message = "请输入确认密码(6到20位)",sequence = 1)
    @Order(3)
    AutoCompleteTextView realMm;
    private Validator validator;
    /**
     * The ID number from the sfzh extra; it is used only to fill the account field.
     */
    private String sfzh;
    private Call<BaseEntity> resetPwd;
    @BindView(R.id.tv_title)
    TextView titleName;

    @Override
    protected void initView() {
        titleName.setText("忘记密码");
        Typeface iconfont = Typeface.createFromAsset(getAssets(), "iconfont.ttf");

        TextView tv_username = (TextView)findViewById(R.id.tv_username);
        tv_username.setTypeface(iconfont);
        TextView tv_setting_mm = (TextView)findViewById(R.id.tv_setting_mm);
        tv_setting_mm.setTypeface(iconfont);
        TextView tv_setting_mm2 = (TextView)findViewById(R.id.tv_setting_mm2);
        tv_setting_mm2.setTypeface(iconfont);
    }

    @Override
    protected void initData(Bundle bundle) {
        // The account field is filled from the "sfzh" extra set by GetPwdActivity. The bundle is
        // the intent's extras, so this happens whenever the screen is opened with any.
        if (bundle!=null){
            sfzh = getIntent().getStringExtra("sfzh");
            yhName.setText(sfzh);
        }
        validator = new Validator(this);
        validator.setValidationListener(this);
    }




    private void setPwd() {
        // Matching is checked only after validation passes, so both entries already meet the
        // pattern. A mismatch shows a long toast and sends nothing.
        if (!mm.getText().toString().equals(realMm.getText().toString())) {
            showLongToast("两次输入的密码不一致，请重新输入");
        } else {
                showLodingDialog();

                // The second entry is the one encoded and sent; by this point it equals the first.
                resetPwd = Retrofit.getApi(GetRelPwdActivity.this).resetPwd(yhName.getText().toString(),RSAUtils.getEncodeData(realMm.getText().toString()));
            resetPwd.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity>() {
                @Override
                public void onResult(boolean success, BaseEntity result, String msg) {
                    closeLodingDialog();
                    // After the loading dialog closes, the result is ignored if the activity has
                    // already gone.
                    if (!isAlive()){
                        return;
                    }else {
                        if (success){
                            // The account name is saved under the userName key before the
                            // redirect.
                            SPUtils.getInstance().put("userName",yhName.getText().toString());
                            redirectPage();
                        }else {
                            showShortToast(msg);
                        }
                    }

                }
            }));
        }
    }
    //页面跳转
    private void redirectPage() {
        // The dialog stays up while a new thread waits 2000 ms, then dismisses it, starts
        // LoginActivity and finishes this screen. If the wait is interrupted, the stack trace is
        // printed and the redirect happens at once.
        final ProgressDialog progressDialog = ProgressDialog.show(GetRelPwdActivity.this, "", "密码重置成功，正在跳转到登录页面...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                progressDialog.dismiss();
                Intent intent = new Intent(GetRelPwdActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        }).start();
    }

    @Override
    public void onValidationSucceeded() {
        setPwd();
    }

    @Override
    public void onValidationFailed(List<ValidationError> list) {
        // Fields based on EditText get inline errors; any other view gets a long toast.
        for (ValidationError e : list) {
            View view = e.getView();
            String message = e.getCollatedErrorMessage(GetRelPwdActivity.this);
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(GetRelPwdActivity.this, message, Toast.LENGTH_LONG).show();
            }
        }
    }


    @OnClick({R.id.back,R.id.btn_ok})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.btn_ok:
                closeKeyboard();
                // Results arrive through onValidationSucceeded or onValidationFailed, not as a
                // return value.
                validator.validate();
                break;
        }
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_get_relpwd;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelNet();
    }

    private void cancelNet() {
        // Cancels the reset call only if it exists and was enqueued.
        if (resetPwd != null && resetPwd.isExecuted()) {
            resetPwd.cancel();
        }
    }
}
