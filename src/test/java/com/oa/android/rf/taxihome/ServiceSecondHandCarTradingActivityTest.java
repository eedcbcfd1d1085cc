/*
 * Checks that on the used-car trading page the brand item in the bar does not close the page,
 * while the back button finishes the activity.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.oa.android.rf.taxihome.activity.ServiceSecondHandCarTradingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The used-car page: its bar reacts to nothing but back. */
@RunWith(RobolectricTestRunner.class)
public class ServiceSecondHandCarTradingActivityTest {

    @Test
    public void onlyBackActs() {
        ServiceSecondHandCarTradingActivity page = Robolectric.buildActivity(ServiceSecondHandCarTradingActivity.class).setup().get();
        // Only finishing is observed, so this proves the brand click does not close the page, not
        // that it has no other effect.
        click(page.findViewById(R.id.tv_brand));
        assertFalse(page.isFinishing());
        click(page.findViewById(R.id.back));
        assertTrue(page.isFinishing());
    }

}
