/*
 * Loads the signed-in driver's record by card id and shows it in read-only text views, then sends
 * the number typed into et_tel as the new phone number. Both requests use user.getCard_id(), open
 * the loading dialog before the call and close it first thing in the callback. Each callback then
 * stops if isAlive reports false.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.PayUserBean;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;

/**
 * 信息修改: shows the driver's registration record and lets him change his phone number.
 */
public class UpdateRegistrationActivity extends BaseActivity {
    private EditText etTel;

    @Override
    protected int getContentView() {
        return R.layout.activity_update_registration;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("信息修改");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        etTel = findViewById(R.id.et_tel);
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    @Override
    protected void initData(Bundle bundle) {
        // The dialog opened here is closed at the top of onResult, so every path through the
        // callback dismisses it.
        showLodingDialog();
        Retrofit.getApi(this).getUser(user.getCard_id()).enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<PayUserBean>>() {
            @Override
            public void onResult(boolean success, BaseEntity<PayUserBean> result, String msg) {
                closeLodingDialog();
                // When isAlive is false the reply is dropped and no toast or view update follows.
                if (!isAlive()) {
                    return;
                }
                if (!success) {
                    showShortToast(msg);
                    return;
                }
                // result is read only after success. tv_tel shows the stored number, and et_tel
                // starts empty until the user types.
                PayUserBean info = result.getData();
                ((TextView) findViewById(R.id.tv_name)).setText(info.getDriverName());
                ((TextView) findViewById(R.id.tv_idcard)).setText(info.getIdCard());
                ((TextView) findViewById(R.id.tv_certno)).setText(info.getCertNo());
                ((TextView) findViewById(R.id.tv_plateno)).setText(info.getPlateNo());
                ((TextView) findViewById(R.id.tv_enter)).setText(info.getEnterName());
                ((TextView) findViewById(R.id.tv_tel)).setText(info.getTel());
            }
        }));
    }

    private void submit() {
        closeKeyboard();
        showLodingDialog();
        // The input is trimmed and then sent with no other check, so a blank field goes to the
        // server as an empty string and any rejection returns as msg.
        Retrofit.getApi(this).updateTel(user.getCard_id(), etTel.getText().toString().trim()).enqueue(new ApiCallBack<>(new ApiCall<BaseEntity>() {
            @Override
            public void onResult(boolean success, BaseEntity result, String msg) {
                closeLodingDialog();
                if (!isAlive()) {
                    return;
                }
                // The screen closes only on success. On failure it stays open with the server's
                // msg so the number can be corrected.
                if (success) {
                    showShortToast("修改成功");
                    finish();
                } else {
                    showShortToast(msg);
                }
            }
        }));
    }
}
