/*
 * Records a new gesture unlock pattern by having the user draw it twice. GestureLockView reports
 * each finished drawing to onComplete, which rejects short ones and passes the rest to
 * comparePassWord. The first drawing is stored; a matching second one is encoded by
 * RSAUtils.getEncodeData and sent to the gesturePwd endpoint; a mismatch resets both. On success,
 * the pattern is set on the user and persisted through StoreMember before LoginActivity opens in a
 * fresh task. On failure, the view and both drawings are cleared for a new attempt.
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
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.utils.RSAUtils;
import com.oa.android.rf.taxihome.utils.StoreMember;
import com.wangnan.library.GestureLockView;
import com.wangnan.library.listener.OnGestureLockListener;
import com.wangnan.library.painter.AliPayPainter;

import retrofit2.Call;

public class SetGestureLock2Activity extends BaseActivity implements OnGestureLockListener {

    @BindView(R.id.tv_current_passord)
    TextView mCurrentPassword;
    @BindView(R.id.tv_current_passord1)
    TextView mCurrentPassword1;
    @BindView(R.id.glv)
    GestureLockView mGestureLockView;
    @BindView(R.id.tv_title)
    TextView titleName;
    /**
     * An empty string means "not yet drawn". comparePassWord treats this pair as a two-step state.
     */
    String PassWord1 = "";
    String PassWord2 = "";
    /**
     * Set only when both drawings match; this value is both sent and saved.
     */
    String PassWord;

    @Override
    protected int getContentView() {
        return R.layout.activity_set_gesture_lock;
    }

    @Override
    protected void initView() {
        titleName.setText("设置手势密码");
    }

    @Override
    protected void initData(Bundle bundle) {
        mGestureLockView.setPainter(new AliPayPainter());
        mGestureLockView.setGestureLockListener(this);
    }


    @Override
    public void onComplete(String password) {
        // A pattern shorter than 4 is cleared without touching the stored drawings. So a short
        // retry at the second step keeps the first drawing.
        if (password.length() < 4) {
            mGestureLockView.clearView();
            showShortToast("请至少连接四个点");
            return;
        } else {
            comparePassWord(password);
        }
    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onProgress(String password) {

    }

    private void comparePassWord(String password) {
        // Example: a first "0124" fills PassWord1, and a second "0124" fills PassWord2, matches
        // and saves. A second "0125" instead shows the error state and empties both, so the next
        // drawing counts as a first. While both are set, as during the save request, further
        // drawings match neither branch and are ignored.
        if (PassWord1.equals("")) {
            PassWord1 = password;
            mGestureLockView.clearView();
            mCurrentPassword.setText("请再次绘制解锁图案");
        } else if (PassWord2.equals("")) {
            PassWord2 = password;
            if (PassWord1.equals(PassWord2)) {
                PassWord = PassWord1;
                saveGestureLock();
            } else {
                mGestureLockView.showErrorStatus(400);
                mCurrentPassword.setText("两次密码不相同，请重新绘制");
                PassWord1 = "";
                PassWord2 = "";
            }
        }
    }

    private Call<BaseEntity> gesturePwd;

    private void saveGestureLock() {
        showLodingDialog();
        // The same encoded pattern is passed as both of the first two arguments.
        gesturePwd = Retrofit.getApi(this).gesturePwd(RSAUtils.getEncodeData(PassWord), RSAUtils.getEncodeData(PassWord), "0");
        gesturePwd.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity>() {
            @Override
            public void onResult(boolean success, BaseEntity entity, String message) {
                closeLodingDialog();
                if (!isAlive()) return;
                if (success) {
                    user.setGesture(PassWord);
                    // The user is updated before saving, so the stored member carries the new
                    // gesture.
                    StoreMember.getInstance().saveMember(context, user);
                    showShortToast(message);
                    Intent intent = new Intent(SetGestureLock2Activity.this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    showShortToast(message);
                    // Both drawings are reset, so the user repeats the whole two-step entry.
                    clearData();
                }
            }
        }));
    }

    private void clearData() {
        mGestureLockView.clearView();
        PassWord1 = "";
        PassWord2 = "";
    }

    @OnClick({R.id.back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelNet();
    }

    private void cancelNet() {
        if (gesturePwd != null && gesturePwd.isExecuted()) {
            gesturePwd.cancel();
        }
    }
}
