/*
 * Changes a driver's gesture pattern, which takes the login password and then the old pattern. The
 * driver is logged in, ModifyGestureActivity takes the password and finishes, and
 * ModifyGesture2Activity is then built from the intent that screen started. On that screen,
 * Accounts.draw enters patterns in order: the old pattern first, then the new pattern twice. The
 * stored gesturePwd on StandInServer is read after each round: a wrong old pattern leaves it as it
 * was, and the right one replaces it and leads to the login screen.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.Accounts.draw;
import static com.oa.android.rf.taxihome.Screen.text;
import static com.oa.android.rf.taxihome.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.oa.android.rf.taxihome.activity.LoginActivity;
import com.oa.android.rf.taxihome.activity.ModifyGesture2Activity;
import com.oa.android.rf.taxihome.activity.ModifyGestureActivity;
import com.wangnan.library.GestureLockView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ModifyGestureActivityTest {
    private static final String LI = "110101198505052345";

    @Test
    public void modifiesThePatternOnlyWithTheOldOne() throws Exception {
        StandInServer.start();
        Accounts.logIn(LI);
        ModifyGestureActivity check = Robolectric.buildActivity(ModifyGestureActivity.class).setup().get();
        assertEquals("重置手势密码", text(check, R.id.tv_title));
        type(check, R.id.password, "abc123");
        click(check, R.id.next);
        // Finishing is the sign that the password was accepted and the second screen was started.
        Wait.until(check::isFinishing);

        ModifyGesture2Activity modify = Robolectric.buildActivity(ModifyGesture2Activity.class,
                shadowOf(check).getNextStartedActivity()).setup().get();
        GestureLockView lock = modify.findViewById(R.id.glv);
        assertEquals("请绘制旧手势图案", text(modify, R.id.tv_current_passord));
        // "3456" is not the stored old pattern, so the two "2468" drawings that follow must be
        // rejected.
        draw(lock, "3456");
        draw(lock, "2468");
        draw(lock, "2468");
        Wait.until(() -> "旧手势密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The rejected attempt leaves the stored pattern at "01258".
        assertEquals("01258", StandInServer.find("drivers", "card_id", LI).get("gesturePwd").getAsString());
        // the prompts start over at the old pattern
        assertEquals("请绘制旧手势图案", text(modify, R.id.tv_current_passord));
        // The second prompt is cleared when the screen starts over.
        assertEquals("", text(modify, R.id.tv_current_passord1));

        draw(lock, "01258");
        draw(lock, "2468");
        draw(lock, "2468");
        Wait.until(modify::isFinishing);
        // After a successful change the driver is sent to the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(modify).getNextStartedActivity().getComponent().getClassName());
        assertEquals("2468", StandInServer.find("drivers", "card_id", LI).get("gesturePwd").getAsString());
    }
}
