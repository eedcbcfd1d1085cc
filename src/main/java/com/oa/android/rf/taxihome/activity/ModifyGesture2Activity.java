/*
 * Resets the gesture-lock pattern in three draws on one GestureLockView: the old pattern, a new
 * one, and the new one again. onComplete and comparePassWord fill oldPassword, PassWord1 and
 * PassWord2 in that order, with an empty string meaning "not drawn yet", and the two prompt texts
 * show which draw comes next. When the two new draws match, saveGesture sends the new and old
 * patterns, each RSA-encoded, to the server. On success it stores the new pattern on the user and
 * restarts at LoginActivity in a fresh task; on failure it wipes all three and starts over.
 * onDestroy cancels any pending call.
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

public class ModifyGesture2Activity extends BaseActivity implements OnGestureLockListener {
    @BindView(R.id.tv_title)
    TextView titleName;
    @BindView(R.id.glv)
    GestureLockView mGestureLockView;
    @BindView(R.id.tv_current_passord)
    TextView mCurrentPassword;
    @BindView(R.id.tv_current_passord1)
    TextView mCurrentPassword1;
    private Call<BaseEntity> gesturePwd;

    /**
     * An empty string means that stage's draw has not been taken; the stages test these fields in
     * order.
     */
    String PassWord1="";
    String PassWord2="";
    String oldPassword ="";
    String PassWord;

    @Override
    protected void initView() {
        titleName.setText("重置手势密码");
        mCurrentPassword.setText("请绘制旧手势图案");
        mCurrentPassword1.setText("");
    }

    @Override
    protected void initData(Bundle bundle) {
        mGestureLockView.setPainter(new AliPayPainter());
        mGestureLockView.setGestureLockListener(this);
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
    protected int getContentView() {
        return R.layout.activity_set_gesture_lock;
    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onProgress(String password) {

    }

    @Override
    public void onComplete(String password) {
        // Draws shorter than four characters are rejected before any state changes, so a
        // three-point draw leaves the current stage as it was.
        if (password.length() < 4) {
            mGestureLockView.clearView();
            showShortToast("请至少连接四个点");
            return;
        }
        if (oldPassword.equals("")) {
            oldPassword = password;
            mGestureLockView.clearView();
            mCurrentPassword.setText("绘制新的解锁图案,请至少连接4个点");
            mCurrentPassword1.setText("请牢记您的密码，忘记后将无法找回");
        } else {
            // The reminder text is set in the same step that fills oldPassword and is emptied by
            // clearData, so new-pattern draws are handled only after an old pattern was taken.
            if(!"".equalsIgnoreCase(mCurrentPassword1.getText().toString()))
            comparePassWord(password);
        }
    }

    private void comparePassWord(String pwd) {
        // The first new draw is kept and the view cleared, ready for the confirming draw.
        if (PassWord1.equals("")) {
            PassWord1 = pwd;
            mGestureLockView.clearView();
            mCurrentPassword.setText("请再次绘制解锁图案");
        } else if (PassWord2.equals("")) {
            PassWord2 = pwd;
            if (PassWord1.equals(PassWord2)) {
                PassWord = PassWord1;
                saveGesture();
            } else {
                // On a mismatch only the two new draws are emptied and oldPassword stays, so the
                // next draw counts as a first new pattern again.
                mGestureLockView.showErrorStatus(400);
                mCurrentPassword.setText("两次密码不相同，请重新绘制");
                mGestureLockView.clearView();
                PassWord1 = "";
                PassWord2 = "";
            }
        }

    }

    private void saveGesture() {

        showLodingDialog();
        // Both patterns go out through RSAUtils.getEncodeData, and the call is kept in gesturePwd
        // so cancelNet can stop it.
        gesturePwd = Retrofit.getApi(this).gesturePwd(RSAUtils.getEncodeData(PassWord), RSAUtils.getEncodeData(oldPassword), "1");
        gesturePwd.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity>() {
            @Override
            public void onResult(boolean status, BaseEntity body, String info) {
                closeLodingDialog();
                // The dialog is closed first, then results that arrive after the activity has
                // ended are dropped.
                if (!isAlive()) {
                    return;
                }
                if (status ) {
                    // The plain new pattern is set on the inherited user and persisted through
                    // StoreMember before the screen is left.
                    user.setGesture(PassWord);
                    StoreMember.getInstance().saveMember(context, user);
                    showShortToast(info);
                    Intent intent = new Intent(ModifyGesture2Activity.this, LoginActivity.class);
                    // NEW_TASK with CLEAR_TASK removes every activity in the task, so pressing
                    // back on the login screen cannot return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    showShortToast(info);
                    // All three patterns are cleared and the prompts start over, so the next draw
                    // is taken as the old pattern again.
                    clearData();
                }
            }
        }));
    }

    private void clearData() {
        mGestureLockView.clearView();
        PassWord1= ""; PassWord2= "";oldPassword= "";
        mCurrentPassword.setText("请绘制旧手势图案");
        mCurrentPassword1.setText("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelNet();
    }

    private void cancelNet() {
        // isExecuted turns true once enqueue has run, so a call that was never sent is left alone.
        if (gesturePwd != null && gesturePwd.isExecuted()) {
            gesturePwd.cancel();
        }
    }
}
