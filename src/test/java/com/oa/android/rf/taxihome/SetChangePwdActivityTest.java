/*
 * Runs the change-password screen for a logged-in driver through three submits. A wrong old
 * password is rejected by the server, and a mismatched confirmation is rejected on the spot. A
 * correct submit finishes the screen and sends the driver back to login with the task cleared. The
 * stored driver record is checked at the end to confirm the server holds the new password.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.Screen.text;
import static com.oa.android.rf.taxihome.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.oa.android.rf.taxihome.activity.LoginActivity;
import com.oa.android.rf.taxihome.activity.SetChangePwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SetChangePwdActivityTest {
    private static final String ZHANG = "320102199001011234";

    @Test
    public void changesThePasswordWhenTheOldOneIsRight() throws Exception {
        StandInServer.start();
        Accounts.logIn(ZHANG);
        SetChangePwdActivity change = Robolectric.buildActivity(SetChangePwdActivity.class).setup().get();
        assertEquals("修改密码", text(change, R.id.tv_title));
        type(change, R.id.old_pwd, "111111");
        type(change, R.id.new_pwd, "abc1234");
        type(change, R.id.again_pwd, "abc1234");
        click(change, R.id.qr_modify);
        // The wrong-old-password message comes back from the server asynchronously, so it is
        // awaited, while the mismatch below is asserted at once after the click.
        Wait.until(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Only the confirmation changes, so the old password is now right but the two new ones
        // differ.
        type(change, R.id.old_pwd, "123456");
        type(change, R.id.again_pwd, "abc1235");
        click(change, R.id.qr_modify);
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());

        type(change, R.id.again_pwd, "abc1234");
        click(change, R.id.qr_modify);
        // Success is awaited through isFinishing, since the screen closes only after the change
        // goes through.
        Wait.until(change::isFinishing);
        assertEquals("修改密码成功,请重新登录", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(change).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Masking with FLAG_ACTIVITY_CLEAR_TASK checks that flag alone, whatever other flags the
        // Intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertEquals("abc1234", StandInServer.find("drivers", "card_id", ZHANG).get("password").getAsString());
    }
}
