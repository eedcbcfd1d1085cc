/*
 * Starts the information release screen with type "1" or "2" and checks which of the two panels it
 * shows. The driver form also shows a filled qualification number, opens its drop-down list when
 * its selector is clicked, and answers submit with a not-yet-open toast instead of sending
 * anything.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.oa.android.rf.taxihome.activity.ServiceInformationReleaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Information release for drivers ("1") and owners ("2"), as ServiceFragment opens it. */
@RunWith(RobolectricTestRunner.class)
public class ServiceInformationReleaseActivityTest {

    @Test
    public void driverFormShowsItsPanelAndSubmitIsNotOpenYet() {
        // Type "1" selects the driver form.
        Activity release = open("1");
        assertEquals("司机信息发布", text(release, R.id.tv_title));
        assertEquals(View.VISIBLE, release.findViewById(R.id.SjLine).getVisibility());
        assertEquals(View.GONE, release.findViewById(R.id.CzLine).getVisibility());
        assertEquals("089526", text(release, R.id.tv_zgzh));
        click(release.findViewById(R.id.select_jsfs));
        // Clicking the selector makes the drop-down list itself visible.
        assertEquals(View.VISIBLE, release.findViewById(R.id.jsfs_listview).getVisibility());
        click(release.findViewById(R.id.submit));
        // Submit only shows this toast.
        assertEquals("此功能即将开通，敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownerFormShowsItsPanel() {
        Activity release = open("2");
        assertEquals("车主信息发布", text(release, R.id.tv_title));
        assertEquals(View.VISIBLE, release.findViewById(R.id.CzLine).getVisibility());
        assertEquals(View.GONE, release.findViewById(R.id.SjLine).getVisibility());
    }

    /**
     * Builds the screen the way ServiceFragment starts it, with the type as a string extra.
     */
    private static Activity open(String type) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ServiceInformationReleaseActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(ServiceInformationReleaseActivity.class, start).setup().get();
    }

}
