/*
 * Hosts ServiceFragment in a bare FragmentActivity and taps each service button. For each one it
 * checks which screen is started and what "type" extra it carries, without building that screen.
 * Buttons for location-based screens are tapped twice. The first tap, with MyApplication.location
 * cleared, must start nothing and show a toast; the second, with a point set, must go through. A
 * second test checks that the consulting phone entry first asks in a TipsDialog and dials only
 * once confirmed.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.services.core.LatLonPoint;
import com.oa.android.rf.taxihome.activity.*;
import com.oa.android.rf.taxihome.base.MyApplication;
import com.oa.android.rf.taxihome.dialog.TipsDialog;
import com.oa.android.rf.taxihome.fragment.ServiceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceFragmentTest {
    /**
     * Each row holds a button id, the expected screen class, and the expected "type" extra, or
     * null when none is sent. The three fee buttons share ServicePaymentActivity with types "1" to
     * "3". The four nearby-search buttons share PileAroundSearchActivity, with the search keyword
     * as the type.
     */
    private final Object[][] entries = {
            {R.id.service_sjjk, ServiceDriverHealthActivity.class, null}, {R.id.service_ckxc, ServicePassengersTravelActivity.class, null},
            {R.id.service_ymsb, ServiceVaccineReportActivity.class, null}, {R.id.service_yjfk, ServiceFeedbackActivity.class, null},
            {R.id.service_khqr, DriverCheckListActivity.class, null}, {R.id.service_khjg, DriverCheckListDetailActivity.class, null},
            {R.id.service_yywz, DriverYywzQueryActivity.class, null}, {R.id.service_tscx, DriverComplainQueryActivity.class, null},
            {R.id.service_gpsfwf, ServicePaymentActivity.class, "1"}, {R.id.service_czcglf, ServicePaymentActivity.class, "2"},
            {R.id.service_clcbf, ServicePaymentActivity.class, "3"}, {R.id.service_sqfp, ServiceApplyInvoiceListActivity.class, null},
            {R.id.service_ybqr, ServiceOilFillingListActivity.class, null}, {R.id.service_zcxx, ServiceRegistrationInformationActivity.class, null},
            {R.id.service_spjk, DriverGetChannelActivity.class, null}, {R.id.service_sjqz, ServiceDriverJobWantedActivity.class, "sjqz"},
            {R.id.service_sjxxfb, ServiceInformationReleaseActivity.class, "1"}, {R.id.service_czzp, ServiceCarOwnerHiringActivity.class, "czzp"},
            {R.id.service_czxxfb, ServiceInformationReleaseActivity.class, "2"}, {R.id.service_rcxx, ServiceTalentInformationActivity.class, "rcxx"},
            {R.id.service_gpsbxsq, ServiceGpsRepairsActivity.class, null}, {R.id.service_2scjy, ServiceSecondHandCarTradingActivity.class, null},
            {R.id.service_cldw, ServiceVehiclePositioningActivity.class, null}, {R.id.service_cdz, PileAroundSearchActivity.class, "充电站"},
            {R.id.service_jqz, PileAroundSearchActivity.class, "加气站"}, {R.id.service_qcmr, PileAroundSearchActivity.class, "汽车美容"},
            {R.id.service_4sd, PileAroundSearchActivity.class, "4S店"}};

    @Test
    public void eachEntryOpensItsScreenAndLocationOnesNeedAFix() throws Exception {
        StandInServer.start();
        // A null location makes the first tap of each location-based entry fail.
        MyApplication.location = null;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its buttons exist before the loop clicks
        // them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ServiceFragment()).commitNow();
        for (Object[] entry : entries) {
            // Only the vehicle-positioning screen and the nearby-search screen require a location
            // fix.
            boolean located = entry[1] == ServiceVehiclePositioningActivity.class || entry[1] == PileAroundSearchActivity.class;
            if (located) {
                click(host, (int) entry[0]);
                // With no location the fragment starts nothing, so there is no next started
                // activity.
                assertNull(shadowOf(host).getNextStartedActivity());
                assertEquals("定位失败，请开启位置信息后重试", ShadowToast.getTextOfLatestToast());
                // Any non-null point lets the repeated tap below go through.
                MyApplication.location = new LatLonPoint(32.04, 118.78);
            }
            click(host, (int) entry[0]);
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
            // For entries with a null type, this passes only if the intent has no "type" string.
            assertEquals(entry[2], next.getStringExtra("type"));
            // Clears the location again, so the next location-based entry also starts without a
            // fix.
            MyApplication.location = null;
        }
    }

    @Test
    public void consultingPhoneDialsOnConfirm() throws Exception {
        StandInServer.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ServiceFragment()).commitNow();
        // The click is repeated on each poll, so a tap made before the dialog can appear is simply
        // tried again.
        Wait.until(() -> {
            click(host, R.id.service_zxdh);
            return ShadowDialog.getLatestDialog() instanceof TipsDialog;
        });
        TipsDialog dialog = (TipsDialog) ShadowDialog.getLatestDialog();
        assertEquals("直接拨打电话0371-66668888", dialog.messageView.getText().toString());
        // Confirming starts ACTION_DIAL, which opens the dialer and needs no call permission.
        dialog.confirmButton.performClick();
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The tel: URI holds the same number the message showed.
        assertEquals("tel:0371-66668888", dial.getDataString());
    }

}
