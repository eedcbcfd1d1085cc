/*
 * Runs the login screen, where the user picks phone or account mode, requests a verification code,
 * and submits credentials that the Saripaar validator checks before any request is sent. Every
 * click goes through OnClick, which switches mode, toggles password visibility, opens other
 * screens or calls validate. A passing validation leads to sendLogin, which refuses to continue
 * until the agreement box is ticked. loginType is shared state read by onResume, the code button,
 * validation and the login callback, and currentTimeMillis carries the image-code request's
 * timestamp into the later login request. A successful login stores the token and account in
 * SPUtils, so later visits prefill the field, then opens MainActivity.
 */
package com.oa.android.rf.taxihome.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.base.MyApplication;
import com.oa.android.rf.taxihome.bean.ImgCodeBean;
import com.oa.android.rf.taxihome.bean.User;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.oa.android.rf.taxihome.utils.BitmapUtil;
import com.oa.android.rf.taxihome.utils.RSAUtils;
import com.oa.android.rf.taxihome.utils.SPUtils;
import com.oa.android.rf.taxihome.utils.StoreMember;

import java.util.List;

import org.json.JSONException;

import retrofit2.Call;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements Validator.ValidationListener {

    @NotEmpty(message = "用户名不能为空", sequence = 1)
    @BindView(R.id.username)
    AutoCompleteTextView username;

    @NotEmpty(message = "登录密码不能为空", sequence = 1)
    @Order(2)
    @BindView(R.id.password)
    EditText password;

    @BindView(R.id.btn_code)
    Button btnCode;

    @BindView(R.id.code_image)
    ImageView codeImage;

    /**
     * Holds the SMS code in phone mode or the image code in account mode. It is RSA-encoded before
     * sending and cleared whenever the mode changes.
     */
    @BindView(R.id.atv_login_code)
    @NotEmpty(message = "验证码不能为空", sequence = 1)
    AutoCompleteTextView atvCode;

    @BindView(R.id.register)
    TextView register;

    @BindView(R.id.login_eye)
    TextView loginEye;

    @BindView(R.id.login_eye2)
    TextView loginEye2;

    @BindView(R.id.forgetpwd)
    TextView forgetpwd;

    @BindView(R.id.gesture_login)
    LinearLayout loginGesture;

    @BindView(R.id.version_name)
    TextView versionName;

    @BindView(R.id.ll_mm)
    LinearLayout llPassWd;

    @BindView(R.id.phone_login)
    LinearLayout llPhoneLogin;

    @BindView(R.id.username_login)
    LinearLayout llUserNameLogin;

    private Validator validator;
    /**
     * Request code used when opening the registration screen; the password-recovery screen is
     * started with 10 instead.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * Only "phone" and "userName" are ever assigned, and the same strings are the SPUtils keys
     * under which the last successful account of each kind is stored.
     */
    private String loginType = "userName";// 登录类型 phone 手机 userName 用户
    /**
     * Mirrors check_agree and is updated on each click of the box. sendLogin refuses to proceed
     * while it is false, and it is forwarded to the gesture screen.
     */
    private boolean isChecked = false;  // 选中
    /**
     * The account saved for the login type when the screen was left. onResume refills the field
     * only when another screen (register) has saved a new one since, so what was typed stays.
     */
    private String savedOnPause;

    @Override
    public int getContentView() {
        return R.layout.activity_login;
    }

    @BindView(R.id.check_agree)
    CheckBox check_agree;// 协议

    /**
     * Applies the icon font from assets to the icon text views so their text renders as glyphs.
     * These views are looked up directly rather than through bound fields.
     */
    @Override
    public void initView() {
        // 字体图标
        Typeface iconfont = Typeface.createFromAsset(getAssets(), "iconfont.ttf");
        ((TextView) findViewById(R.id.login_hand)).setTypeface(iconfont);
        ((TextView) findViewById(R.id.login_phone)).setTypeface(iconfont);
        ((TextView) findViewById(R.id.login_username)).setTypeface(iconfont);
        ((TextView) findViewById(R.id.login_yh)).setTypeface(iconfont);
        ((TextView) findViewById(R.id.login_mm)).setTypeface(iconfont);
        ((TextView) findViewById(R.id.login_eye)).setTypeface(iconfont);
        ((TextView) findViewById(R.id.login_eye2)).setTypeface(iconfont);
        ((TextView) findViewById(R.id.login_code)).setTypeface(iconfont);
    }

    @Override
    public void initData(Bundle bundle) {
        // The validator scans this activity's annotated fields, and results come back through
        // onValidationSucceeded or onValidationFailed.
        validator = new Validator(this);
        validator.setValidationListener(this);

        // The screen starts in account mode, so the saved account name is prefilled.
        username.setText(SPUtils.getInstance().getString("userName", ""));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the refill when the stored value for the current mode is unchanged since onPause.
        // Example: on the first resume savedOnPause is null, so the comparison is false and the
        // field is filled; after returning from a screen that saved nothing new, the strings match
        // and the typed text stays.
        if (SPUtils.getInstance().getString(loginType, "").equals(savedOnPause)) return;
        // 按登录类型填入上次保存的账号
        if (loginType.equals("phone")) {
            username.setText(SPUtils.getInstance().getString("phone", ""));
        } else if (loginType.equals("userName")) {
            username.setText(SPUtils.getInstance().getString("userName", ""));
        }
        else {
            username.setText("");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Captures the stored account for the current mode so onResume can tell whether another
        // screen changed it meanwhile.
        savedOnPause = SPUtils.getInstance().getString(loginType, "");
    }

    @OnClick({R.id.login_eye, R.id.login_eye2, R.id.btn_code, R.id.code_image, R.id.check_agree,R.id.forgetpwd, R.id.phone_login, R.id.username_login,R.id.service,R.id.privacy, R.id.register, R.id.gesture_login, R.id.login})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.register:// 注册
                Intent registerIntent = new Intent(this, RegisterActivity.class);
                startActivityForResult(registerIntent, REQUEST_CODE);
                break;
            case R.id.login:// 登录
                closeKeyboard();
                // The result arrives through the listener callbacks; the login request is sent
                // only from onValidationSucceeded.
                validator.validate();
                break;
            case R.id.login_eye: // 密码明文
                // Shows the password as plain text. The two eye views swap visibility so that only
                // the one reversing the current state is shown.
                password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                loginEye.setVisibility(View.INVISIBLE);
                loginEye2.setVisibility(View.VISIBLE);
                break;
            case R.id.login_eye2: // 密码暗文
                password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                loginEye.setVisibility(View.VISIBLE);
                loginEye2.setVisibility(View.INVISIBLE);
                break;
            case R.id.btn_code: // 发送验证码
                closeKeyboard();
                // Phone mode sends an SMS code and starts the countdown. Account mode fetches an
                // image code instead, which hides this button and shows the image.
                if (loginType.equals("phone")) {
                    sendCode();
                } else if (loginType.equals("userName")) {
                    sendImgCode();
                }
                break;
            case R.id.check_agree:// 协议
                if (check_agree.isChecked()) {
                    isChecked = true;
                } else {
                    isChecked = false;
                }
                break;

            case R.id.code_image:// 验证码图片
                closeKeyboard();
                // Tapping the image requests a fresh one under a new timestamp.
                sendImgCode();
                break;
            case R.id.forgetpwd: // 忘记密码
                startActivityForResult(new Intent(this, GetPwdActivity.class), 10);
                break;
            case R.id.gesture_login: // 手势密码
                Intent gestureIntent = new Intent(this, GestureLockActivity.class);
                // Passes whatever is typed, phone number or account, together with the agreement
                // state.
                gestureIntent.putExtra("username", username.getText().toString()); // 将手机号或用户名传入入手势密码界面
                gestureIntent.putExtra("isChecked", isChecked);


                startActivity(gestureIntent);
                break;
            case R.id.phone_login: // 手机
                // Phone mode hides the password row, the phone switch and gesture login, and shows
                // the switch back to account mode.
                loginType = "phone";
                llPassWd.setVisibility(View.GONE);
                llPhoneLogin.setVisibility(View.GONE);
                llUserNameLogin.setVisibility(View.VISIBLE);
                loginGesture.setVisibility(View.GONE);
                username.setText(SPUtils.getInstance().getString("phone", ""));
                username.setHint(new SpannableString("请输入手机号"));
                btnCode.setVisibility(View.VISIBLE);
                codeImage.setVisibility(View.GONE);
                atvCode.setText("");
                // cancel stops the ticks but does not call onFinish itself, so onFinish is called
                // directly to restore the button text and make it clickable at once.
                timer.cancel();
                timer.onFinish();
                break;
            case R.id.username_login: // 用户名
                // Reverses the phone-mode layout and prefills the saved account name.
                loginType = "userName";
                llPassWd.setVisibility(View.VISIBLE);
                llPhoneLogin.setVisibility(View.VISIBLE);
                llUserNameLogin.setVisibility(View.GONE);
                loginGesture.setVisibility(View.VISIBLE);
                username.setText(SPUtils.getInstance().getString("userName", ""));
                username.setHint(new SpannableString("请输入用户账号"));
                btnCode.setVisibility(View.VISIBLE);
                codeImage.setVisibility(View.GONE);
                atvCode.setText("");
                timer.cancel();
                timer.onFinish();
                break;
            // 服务协议
            case  R.id.service:
                startActivity(new Intent(this,ServiceAgreementActivity.class));
                break;

            case  R.id.privacy:
                startActivity(new Intent(this,PrivacyPolicyActivity.class).putExtra("type", "2"));
                break;
            default:

                break;
        }
    }

    /**
     * Timestamp of the latest image-code request. sendLogin sends it with the login, so both
     * requests carry the same value. It stays 0 until an image code is requested.
     */
    private long currentTimeMillis;
    private Call<BaseEntity<ImgCodeBean>> sendImgCode;
    private void sendImgCode() {

        currentTimeMillis = System.currentTimeMillis();

        sendImgCode = Retrofit.getApi(this).sendImgCode(currentTimeMillis);
        sendImgCode.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<ImgCodeBean>>() {
            @Override
            public void onResult(boolean success, BaseEntity<ImgCodeBean> entity, String msg) {
                // Drops the result once the screen is no longer alive, so views of a finished
                // activity are never touched.
                if (!isAlive()) return;
                if (success) {
                    // A successful response without data leaves the button visible so the user can
                    // try again.
                    if (entity.getData() == null) {
                        return;
                    }
                    btnCode.setVisibility(View.GONE);
                    codeImage.setVisibility(View.VISIBLE);
                    // The image arrives as Base64 text and is decoded to a bitmap here.
                    codeImage.setImageBitmap(BitmapUtil.base64ToBitmap(entity.getData().getBase64()));
                } else {
                    showShortToast(msg);
                }

            }
        }));
    }


    private Call<BaseEntity> sendSMSCode;

    private void sendCode() {
        showLodingDialog();
        // The typed text is sent as is; no format check is made before the request.
        sendSMSCode = Retrofit.getApi(this).sendSMSCode(username.getText().toString());
        sendSMSCode.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity>() {
            @Override
            public void onResult(boolean success, BaseEntity entity, String msg) {
                // The dialog is closed before the alive check, so it is dismissed in every
                // outcome.
                closeLodingDialog();
                if (!isAlive()) return;
                if (success) {
                    // The countdown starts only after the server accepts the request; onTick then
                    // keeps the button unclickable for 60 seconds.
                    timer.start();
                } else {
                    showShortToast(msg);
                    // On failure the button is restored so the user can request again right away.
                    btnCode.setText("获取验证码");
                    btnCode.setClickable(true);
                }
            }
        }));
    }

    private Call<BaseEntity<User>> loginCall;


    @Override
    public void onValidationSucceeded() {
        // Maps the mode to the value the server receives: phone sends "1" and account sends "0".
        if (loginType.equals("phone")) {
            sendLogin("1");
        } else if (loginType.equals("userName")) {
            sendLogin("0");
        }
    }

    /**
     * The parameter shadows the field, which is why the callback reads
     * LoginActivity.this.loginType to choose the storage key.
     */
    private void sendLogin(String loginType) {

        // Agreement gate: nothing is sent until the box is ticked.
        if(!isChecked){
            showCenterShortToast("请先勾选我已阅读并同意服务协议与隐私政策");
            return;
        }

        showLodingDialog();
        // Password and code are RSA-encoded. The account goes as typed, alongside
        // currentTimeMillis and the constant "2".
        loginCall = Retrofit.getApi(this).login(RSAUtils.getEncodeData(password.getText().toString()), currentTimeMillis, loginType, username.getText().toString(), "2", RSAUtils.getEncodeData(atvCode.getText().toString()));
        loginCall.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<User>>() {
            @Override
            public void onResult(boolean success, BaseEntity<User> entity, String msg) throws JSONException {
                closeLodingDialog();
                if (!isAlive()) return;
                if (success) {
                    if (entity.getData() == null) {
                        return;
                    }
                    // Stores the device token, then the JWT under "access_token", then the member,
                    // then the account under the key for the current mode, all before MainActivity
                    // starts.
                    MyApplication.getInstance().saveDeviceToken(MyApplication.deviceTokenPush);
                    SPUtils.getInstance().put("access_token", entity.getData().getJwt());
                    StoreMember.getInstance().saveMember(activity, entity.getData().getUser());
                    if (LoginActivity.this.loginType.equals("phone")) {
                        SPUtils.getInstance().put("phone", LoginActivity.this.username.getText().toString());
                    } else if (LoginActivity.this.loginType.equals("userName")) {
                        SPUtils.getInstance().put("userName", LoginActivity.this.username.getText().toString());
                    }
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    // finish removes the login screen, so back does not return to it.
                    finish();
                } else {
                    showShortToast(msg);
                }
            }
        }));
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // All three annotated fields are EditText or its subclass AutoCompleteTextView, so their
        // errors show inline; the toast covers any other view.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Counts down 60 seconds in one-second steps. For example, with 45,000 ms left the button
     * reads "45秒后重试". Only sendCode starts it, and only on success.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1 * 1000) {
        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            btnCode.setClickable(false);
            btnCode.setText(millisUntilFinished / 1000 + "秒后重试");
        }

        @Override
        public void onFinish() {
            btnCode.setText("获取验证码");
            btnCode.setClickable(true);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending requests and the countdown so their callbacks do not run against a
        // destroyed screen.
        cancelNet();
        timer.cancel();
    }

    /**
     * Each field holds only the most recent call of its kind. Null means none was made, and only
     * calls that were already enqueued are cancelled.
     */
    private void cancelNet() {
        if (loginCall != null && loginCall.isExecuted()) {
            loginCall.cancel();
        }
        if (sendSMSCode != null && sendSMSCode.isExecuted()) {
            sendSMSCode.cancel();
        }
        if (sendImgCode != null && sendImgCode.isExecuted()) {
            sendImgCode.cancel();
        }
    }


}
