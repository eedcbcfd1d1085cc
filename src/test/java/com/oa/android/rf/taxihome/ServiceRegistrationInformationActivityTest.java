/*
 * Checks that the registration-information screen shows the logged-in driver's registration. It
 * logs in with DriverCheckListActivityTest's card, opens the screen with a plain Intent, waits for
 * the asynchronous load to fill the driver's name, then compares each field with the record kept
 * for that card.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.oa.android.rf.taxihome.activity.ServiceRegistrationInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceRegistrationInformationActivityTest {

    @Test
    public void showsTheDriversRegistration() throws Exception {
        DriverCheckListActivityTest.logIn(DriverCheckListActivityTest.CARD);
        Activity screen = Robolectric.buildActivity(ServiceRegistrationInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceRegistrationInformationActivity.class)).setup().get();
        // The wait watches only the name, so every other field must be set in the same load step;
        // asserting before this wait would read empty text.
        Wait.until(() -> !text(screen, R.id.tv_sjname).isEmpty());
        assertEquals("注册信息", text(screen, R.id.tv_title));
        assertEquals("张师傅", text(screen, R.id.tv_sjname));
        assertEquals("320100000001", text(screen, R.id.tv_zjbh));
        // The validity field joins a start and an end date with "至".
        assertEquals("2016-05-20 至 2028-05-19", text(screen, R.id.tv_yxdate));
        assertEquals("已注册", text(screen, R.id.tv_zczt));
        assertEquals("豫AT1234", text(screen, R.id.tv_zccph));
        assertEquals("南京示范出租汽车公司", text(screen, R.id.tv_fwdw));
    }

}
