/*
 * Walks the forgotten password flow across two screens. GetPwdActivity checks the card id, phone
 * and SMS code against the server. On a match it starts GetRelPwdActivity with the card id as
 * "sfzh", and that screen sets the new password and returns to login. The SMS code is read from
 * StandInServer's state instead of the screen.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.Screen.text;
import static com.oa.android.rf.taxihome.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.oa.android.rf.taxihome.activity.GetPwdActivity;
import com.oa.android.rf.taxihome.activity.GetRelPwdActivity;
import com.oa.android.rf.taxihome.activity.LoginActivity;
import com.oa.android.rf.taxihome.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class GetPwdActivityTest {
    /**
     * The card id that the phone number used below belongs to; the other card id tried first does
     * not match it.
     */
    private static final String ZHANG = "320102199001011234";

    @Test
    public void forgottenPasswordIsCheckedThenReset() throws Exception {
        StandInServer.start();
        GetPwdActivity forgot = Robolectric.buildActivity(GetPwdActivity.class).setup().get();
        assertEquals("忘记密码", text(forgot, R.id.tv_title));
        type(forgot, R.id.atv_sfzh, "110101198505052345");
        type(forgot, R.id.atv_mobile, "13800000000");
        click(forgot, R.id.btn_code);
        Wait.until(() -> StandInServer.state.getAsJsonObject("smsCodes").has("13800000000"));
        // The code sent to that phone is read back from the server's smsCodes map.
        type(forgot, R.id.atv_code, StandInServer.state.getAsJsonObject("smsCodes").get("13800000000").getAsString());
        click(forgot, R.id.btn_next);
        // A card id that does not belong to the phone is refused only after the server answers, so
        // the test waits on the toast.
        Wait.until(() -> "身份证号与手机号不匹配".equals(ShadowToast.getTextOfLatestToast()));

        // Only the card id changes; the phone and code typed earlier are reused.
        type(forgot, R.id.atv_sfzh, ZHANG);
        click(forgot, R.id.btn_next);
        Wait.until(() -> shadowOf(forgot).peekNextStartedActivity() != null);
        Intent next = shadowOf(forgot).getNextStartedActivity();
        assertEquals(ZHANG, next.getStringExtra("sfzh"));

        GetRelPwdActivity reset = Robolectric.buildActivity(GetRelPwdActivity.class, next).setup().get();
        assertEquals(ZHANG, text(reset, R.id.atv_username));
        type(reset, R.id.atv_setting_mm, "newpwd1");
        type(reset, R.id.atv_setting_mm2, "newpwd2");
        click(reset, R.id.btn_ok);
        // Mismatched passwords are refused with no wait, before anything reaches the server.
        assertEquals("两次输入的密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.atv_setting_mm2, "newpwd1");
        click(reset, R.id.btn_ok);
        // Success finishes the screen, starts login, stores the new password on the server and
        // keeps the card id as userName in SPUtils.
        Wait.until(reset::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(reset).getNextStartedActivity().getComponent().getClassName());
        assertEquals("newpwd1", StandInServer.find("drivers", "card_id", ZHANG).get("password").getAsString());
        assertEquals(ZHANG, SPUtils.getInstance().getString("userName", ""));
    }
}
