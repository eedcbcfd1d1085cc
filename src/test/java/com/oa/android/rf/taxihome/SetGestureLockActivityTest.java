/*
 * Goes through setting a gesture lock across two screens. SetGestureLockActivity checks the
 * account password with the server and, when it is right, finishes and starts
 * SetGestureLock2Activity, which the test builds from that Intent. There a pattern is drawn twice:
 * the screen rejects fewer than four points and asks for a repeat after the first valid pattern.
 * On a match it finishes, opens login and stores the pattern on the server.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.Accounts.draw;
import static com.oa.android.rf.taxihome.Screen.text;
import static com.oa.android.rf.taxihome.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.oa.android.rf.taxihome.activity.LoginActivity;
import com.oa.android.rf.taxihome.activity.SetGestureLock2Activity;
import com.oa.android.rf.taxihome.activity.SetGestureLockActivity;
import com.wangnan.library.GestureLockView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SetGestureLockActivityTest {
    private static final String ZHANG = "320102199001011234";

    @Test
    public void setsTheGesturePatternAfterThePasswordCheck() throws Exception {
        StandInServer.start();
        Accounts.logIn(ZHANG);
        SetGestureLockActivity check = Robolectric.buildActivity(SetGestureLockActivity.class).setup().get();
        assertEquals("设置手势密码", text(check, R.id.tv_title));
        type(check, R.id.password, "654321");
        click(check, R.id.next);
        // The wrong-password answer comes from the server, so its toast is awaited rather than
        // read at once.
        Wait.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(check, R.id.password, "123456");
        click(check, R.id.next);
        Wait.until(check::isFinishing);

        SetGestureLock2Activity set = Robolectric.buildActivity(SetGestureLock2Activity.class,
                shadowOf(check).getNextStartedActivity()).setup().get();
        GestureLockView lock = set.findViewById(R.id.glv);
        // draw takes the pattern as a string of point indices; three points are one short of the
        // four the screen requires.
        draw(lock, "012");
        assertEquals("请至少连接四个点", ShadowToast.getTextOfLatestToast());
        draw(lock, "0124");
        assertEquals("请再次绘制解锁图案", text(set, R.id.tv_current_passord));
        // A second drawing that differs from the first resets the prompt, so the pair below starts
        // again from a fresh first drawing.
        draw(lock, "0125");
        assertEquals("两次密码不相同，请重新绘制", text(set, R.id.tv_current_passord));

        draw(lock, "03678");
        draw(lock, "03678");
        Wait.until(set::isFinishing);
        assertEquals("手势密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        JsonObject driver = StandInServer.find("drivers", "card_id", ZHANG);
        // The driver record holds flag "1" in gesture and the point digits in gesturePwd; joining
        // them lets one assert check both.
        assertEquals("1 03678", driver.get("gesture").getAsString() + " " + driver.get("gesturePwd").getAsString());
    }
}
