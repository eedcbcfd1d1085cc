/*
 * Logs a user in with a drawn gesture pattern. The username and a consent flag come from the
 * intent extras. When the user finishes a pattern, onComplete checks the flag and then sends the
 * RSA-encoded pattern with the username to the login API. On success the token, username and user
 * record are saved and MainActivity replaces this screen; on failure the error is shown and the
 * pattern is cleared for another try.
 */
package com.oa.android.rf.taxihome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.base.MyApplication;
import com.oa.android.rf.taxihome.bean.User;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.utils.RSAUtils;
import com.oa.android.rf.taxihome.utils.SPUtils;
import com.oa.android.rf.taxihome.utils.StoreMember;
import com.wangnan.library.GestureLockView;
import com.wangnan.library.listener.OnGestureLockListener;
import com.wangnan.library.painter.AliPayPainter;

import org.json.JSONException;

import retrofit2.Call;

public class GestureLockActivity extends BaseActivity implements OnGestureLockListener {

    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.tv_current_passord)
    TextView mCurrentPassword;
    @BindView(R.id.glv)
    GestureLockView mGestureLockView;
    /**
     * Consent flag from the launcher; it stays false when there are no extras, and then every
     * finished pattern only shows the consent toast.
     */
    private boolean isChecked;
    private String username;
    private Call<BaseEntity<User>> loginCall;

    @Override
    public int getContentView() {
        return R.layout.activity_gesture_lock;
    }

    @Override
    public void initView() {
        titleName.setText("手势登录");
    }

    @Override
    public void initData(Bundle bundle) {
        // The bundle argument is not used; the values come straight from the intent.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            username = extras.getString("username");
            isChecked = extras.getBoolean("isChecked");
        }
        //设置手势的样式
        mGestureLockView.setPainter(new AliPayPainter());

        //设置手势绘制监听
        mGestureLockView.setGestureLockListener(this);
    }

    @OnClick(R.id.back)
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
    /**
     * OnGestureLockListener requires the progress and start callbacks, but they do nothing here.
     */
    @Override
    public void onProgress(String progress) {
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onComplete(String password) {
        if (!isChecked) {
            showCenterShortToast("请同意勾选服务协议与隐私政策!");
        } else {
            showLodingDialog();
            // The pattern goes through RSAUtils.getEncodeData before it is sent, together with the
            // current time in milliseconds and the username.
            loginCall = Retrofit.getApi(this).login(RSAUtils.getEncodeData(password), System.currentTimeMillis(), "2", username, "2", "");
            loginCall.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<User>>() {
                @Override
                public void onResult(boolean isSuccess, BaseEntity<User> data, String error) throws JSONException {
                    // The dialog is closed before the alive check, so it is dismissed on every
                    // outcome.
                    closeLodingDialog();
                    if (!isAlive()) return;
                    if (isSuccess) {
                        // A successful response with no user data ends here, with no navigation
                        // and no message.
                        if (data.getData() == null) {
                            return;
                        }

                        // Saves the push device token as part of the login.
                        MyApplication.getInstance().saveDeviceToken(MyApplication.deviceTokenPush);
                        SPUtils.getInstance().put("access_token", data.getData().getJwt());
                        SPUtils.getInstance().put("userName", username);
                        StoreMember.getInstance().saveMember(activity, data.getData().getUser());
                        // finish removes this screen, so Back from MainActivity does not return to
                        // the pattern pad.
                        startActivity(new Intent(GestureLockActivity.this, MainActivity.class));
                        finish();
                    } else {
                        showShortToast(error);
                        // Clears the drawn pattern so the user can draw again.
                        mGestureLockView.clearView();
                    }

                }
            }));
        }
    }
}
