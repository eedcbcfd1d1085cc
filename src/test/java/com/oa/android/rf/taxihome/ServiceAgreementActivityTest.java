/*
 * Opens the service agreement screen, checks its title and the start of the agreement text, and
 * checks that its back button finishes it.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.oa.android.rf.taxihome.activity.ServiceAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The service agreement, as registration and login open it. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAgreementActivityTest {

    @Test
    public void showsTheAgreementAndBackCloses() {
        ServiceAgreementActivity page = Robolectric.buildActivity(ServiceAgreementActivity.class).setup().get();
        assertEquals("服务协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The agreement body is checked through the list_agreement string resource rather than
        // through a view.
        assertTrue(page.getString(R.string.list_agreement).startsWith("《的士家园服务协议》"));
        click(page.findViewById(R.id.back));
        // click also runs the main looper, so the finish has already been requested when this is
        // checked.
        assertTrue(page.isFinishing());
    }

}
