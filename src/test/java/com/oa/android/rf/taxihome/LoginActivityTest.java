/*
 * Covers the login screen's three ways in: card id and password with an image code, phone with an
 * SMS code, and a drawn gesture. A new LoginActivity is set up before each test and its controller
 * is kept, so a test can move the screen through pause and resume. Codes are read from
 * StandInServer's imgCodes and smsCodes state. assertMainOpened is the shared success check: the
 * screen finishes and MainActivity is the next started activity.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.Screen.text;
import static com.oa.android.rf.taxihome.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.oa.android.rf.taxihome.activity.GestureLockActivity;
import com.oa.android.rf.taxihome.activity.LoginActivity;
import com.oa.android.rf.taxihome.activity.PrivacyPolicyActivity;
import com.oa.android.rf.taxihome.utils.SPUtils;
import com.oa.android.rf.taxihome.utils.StoreMember;
import com.wangnan.library.GestureLockView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String ZHANG = "320102199001011234";
    private static final String LI = "110101198505052345";
    /**
     * Kept so the phone test can replay leaving the app and coming back.
     */
    private ActivityController<LoginActivity> controller;
    private LoginActivity login;

    @Before
    public void openLogin() throws Exception {
        StandInServer.start();
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        login = controller.get();
    }

    @Test
    public void userNameLoginWithTheImageCode() throws Exception {
        type(login, R.id.username, ZHANG);
        type(login, R.id.password, "123456");
        click(login, R.id.btn_code);
        // Once the server replies, the image code replaces btn_code, which becomes GONE.
        Wait.until(() -> login.findViewById(R.id.code_image).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, login.findViewById(R.id.btn_code).getVisibility());
        // Takes the first entry of imgCodes, which is the only code requested so far.
        type(login, R.id.atv_login_code, StandInServer.state.getAsJsonObject("imgCodes").entrySet().iterator().next().getValue().getAsString());
        click(login, R.id.check_agree);
        click(login, R.id.login);

        assertMainOpened(login);
        assertEquals("张师傅", StoreMember.getInstance().getMember(login).getName());
        assertEquals(ZHANG, SPUtils.getInstance().getString("userName", ""));
        assertFalse(SPUtils.getInstance().getString("access_token", "").isEmpty());
    }

    @Test
    public void emptyFieldUntickedAgreementAndWrongPasswordAreRefused() throws Exception {
        click(login, R.id.privacy);
        Intent privacy = shadowOf(login).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("2", privacy.getStringExtra("type"));

        type(login, R.id.username, ZHANG);
        click(login, R.id.check_agree);
        click(login, R.id.login);
        // An empty password is rejected on the field itself through setError, with no toast.
        assertEquals("登录密码不能为空", ((EditText) login.findViewById(R.id.password)).getError().toString());
        assertNull(ShadowToast.getLatestToast());

        type(login, R.id.password, "654321");
        click(login, R.id.btn_code);
        // Waiting for exactly one stored image code confirms the request reached the server.
        Wait.until(() -> StandInServer.state.getAsJsonObject("imgCodes").size() == 1);
        type(login, R.id.atv_login_code, StandInServer.state.getAsJsonObject("imgCodes").entrySet().iterator().next().getValue().getAsString());
        // check_agree toggles, so this click unticks the box ticked above and login is refused for
        // the agreement.
        click(login, R.id.check_agree);
        click(login, R.id.login);
        assertEquals("请先勾选我已阅读并同意服务协议与隐私政策", ShadowToast.getTextOfLatestToast());

        // Ticking the box again lets the request through, and the server then rejects the wrong
        // password.
        click(login, R.id.check_agree);
        click(login, R.id.login);
        Wait.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void phoneLoginWithTheSmsCodeAndItsCountdown() throws Exception {
        click(login, R.id.phone_login);
        assertEquals(View.GONE, login.findViewById(R.id.ll_mm).getVisibility());
        type(login, R.id.username, "13800000000");
        click(login, R.id.btn_code);
        Wait.until(() -> text(login, R.id.btn_code).endsWith("秒后重试"));
        // Strips the suffix to read the starting count; for example, a label of 59 followed by the
        // suffix gives 59, so 58 is expected one second later.
        int seconds = Integer.parseInt(text(login, R.id.btn_code).replace("秒后重试", ""));
        assertFalse(login.findViewById(R.id.btn_code).isClickable());
        // Advancing the main looper by one second of virtual time ticks the countdown once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals((seconds - 1) + "秒后重试", text(login, R.id.btn_code));
        // off to the messages app for the code and back: the number typed stays
        controller.pause().stop().restart().resume();
        assertEquals("13800000000", text(login, R.id.username));
        // Sixty more seconds are past any count the label can have reached, so the button is back
        // to its original label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", text(login, R.id.btn_code));

        // The SMS code is still accepted after the countdown ends.
        type(login, R.id.atv_login_code, StandInServer.state.getAsJsonObject("smsCodes").get("13800000000").getAsString());
        click(login, R.id.check_agree);
        click(login, R.id.login);
        assertMainOpened(login);
        assertEquals("13800000000", SPUtils.getInstance().getString("phone", ""));
    }

    @Test
    public void gestureLogin() throws Exception {
        type(login, R.id.username, LI);
        click(login, R.id.check_agree);
        // Gesture login uses the card id typed above and opens GestureLockActivity.
        click(login, R.id.gesture_login);
        Intent started = shadowOf(login).getNextStartedActivity();
        GestureLockActivity gesture = Robolectric.buildActivity(GestureLockActivity.class, started).setup().get();
        assertEquals("手势登录", text(gesture, R.id.tv_title));
        GestureLockView lock = gesture.findViewById(R.id.glv);

        // Draws the pattern by cell index; the four-cell pattern is refused, while "01258" matches
        // LI's stored gesture and logs in.
        Accounts.draw(lock, "0125");
        Wait.until(() -> "手势密码错误".equals(ShadowToast.getTextOfLatestToast()));
        Accounts.draw(lock, "01258");
        assertMainOpened(gesture);
        assertEquals("李师傅", StoreMember.getInstance().getMember(gesture).getName());
        assertEquals(LI, SPUtils.getInstance().getString("userName", ""));
    }

    private static void assertMainOpened(Activity screen) throws InterruptedException {
        // Waits until the login screen finishes, because the main screen is opened only after the
        // server's reply.
        Wait.until(screen::isFinishing);
        assertEquals("com.oa.android.rf.taxihome.activity.MainActivity",
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
