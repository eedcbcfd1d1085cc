/*
 * Drives the registration-update screen under Robolectric from login to a saved change. It logs a
 * driver in through DriverCheckListActivityTest.logIn, opens the screen and checks the shown
 * fields. It then submits phone numbers: each refused number must raise its toast and leave the
 * screen open. A new number must close the screen, be stored in the drivers row that
 * StandInServer.find returns, and show when the screen is opened again.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.oa.android.rf.taxihome.activity.UpdateRegistrationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateRegistrationActivityTest {

    @Test
    public void showsTheRegistrationAndChangesThePhone() throws Exception {
        DriverCheckListActivityTest.logIn(DriverCheckListActivityTest.CARD);
        UpdateRegistrationActivity screen = open();
        assertEquals("信息修改", text(screen, R.id.tv_title));
        assertEquals("320102199001011234", text(screen, R.id.tv_idcard));
        assertEquals("320100000001", text(screen, R.id.tv_certno));
        assertEquals("南京示范出租汽车公司", text(screen, R.id.tv_enter));
        assertEquals("13800000000", text(screen, R.id.tv_tel));

        // Each pair is an entered number and the toast expected for it. The first number has seven
        // digits; the second is the same number tv_tel showed above.
        String[][] refused = {{"1380000", "请输入正确的手机号"}, {"13800000000", "新手机号与原手机号相同"}};
        for (String[] bad : refused) {
            submit(screen, bad[0]);
            // The answer may come after the click returns, so Wait.until keeps idling the main
            // looper until this toast shows. It fails after 400 tries of 25 ms each, about ten
            // seconds.
            Wait.until(() -> bad[1].equals(ShadowToast.getTextOfLatestToast()));
        }
        // Neither refused number may close the screen.
        assertFalse(screen.isFinishing());

        submit(screen, "13912345678");
        Wait.until(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The change must reach the drivers row for the logged-in card number, not only the
        // screen.
        assertEquals("13912345678", StandInServer.find("drivers", "card_id", DriverCheckListActivityTest.CARD).get("tel").getAsString());
        // A new screen loads the registration again, so it must now show the new phone.
        assertEquals("13912345678", text(open(), R.id.tv_tel));
    }

    private static UpdateRegistrationActivity open() throws Exception {
        UpdateRegistrationActivity screen = Robolectric.buildActivity(UpdateRegistrationActivity.class).setup().get();
        // The fields fill only after loading finishes, so open waits for tv_name to have text
        // before any field is read.
        Wait.until(() -> !text(screen, R.id.tv_name).isEmpty());
        assertEquals("张师傅", text(screen, R.id.tv_name));
        return screen;
    }

    private static void submit(UpdateRegistrationActivity screen, String tel) {
        ((EditText) screen.findViewById(R.id.et_tel)).setText(tel);
        // Only fills and submits; each caller waits for the outcome it expects.
        screen.findViewById(R.id.btn_submit).performClick();
    }

}
