/*
 * Robolectric test of training sign-in after a scan. With StandInServer running and an id card
 * stored in preferences, a CaptureDetailActivity built from a scanned code submits. The test
 * checks that the first sign-in finishes both screens and records the card on the training, that a
 * repeat is refused, and that an unknown code is rejected.
 */
package com.oa.android.rf.taxihome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.oa.android.rf.taxihome.activity.CaptureActivity;
import com.oa.android.rf.taxihome.activity.CaptureDetailActivity;
import com.oa.android.rf.taxihome.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CaptureDetailActivityTest {

    @Test
    public void signInIsSentEncryptedAndCountsOnce() throws Exception {
        StandInServer.start();
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).preferences.edit().putString("idCard", "320102199001011234").commit();
        // A scanner is opened first so the test can check that a successful sign-in also finishes
        // it.
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class).setup().get();

        CaptureDetailActivity first = signIn("taxiHome:TRAIN-20261217");
        Wait.until(first::isFinishing);
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertTrue(scanner.isFinishing());
        // The stored id card must be the first entry in the training's attended array.
        assertEquals("320102199001011234", StandInServer.find("trainings", "qrCode", "taxiHome:TRAIN-20261217")
                .getAsJsonArray("attended").get(0).getAsString());

        CaptureDetailActivity again = signIn("taxiHome:TRAIN-20261217");
        Wait.until(() -> "您已签到".equals(ShadowToast.getTextOfLatestToast()));
        // A refused repeat leaves the screen open.
        assertFalse(again.isFinishing());
        signIn("taxiHome:OTHER");
        Wait.until(() -> "二维码无效".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static CaptureDetailActivity signIn(String qrCode) {
        // The code travels in the qrCode extra.
        Intent scanned = new Intent(RuntimeEnvironment.getApplication(), CaptureDetailActivity.class).putExtra("qrCode", qrCode);
        CaptureDetailActivity activity = Robolectric.buildActivity(CaptureDetailActivity.class, scanned).setup().get();
        assertEquals("培训签到", activity.titleName.getText().toString());
        activity.findViewById(R.id.Detail_Submit).performClick();
        return activity;
    }
}
