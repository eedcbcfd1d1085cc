/*
 * Tests the driver health report screen, using the login, open, addPicture and submitAndConfirm
 * helpers from ServiceFeedbackActivityTest. The first test shows that submitting with no answers
 * gives a toast, then answers every question, adds a picture, and checks the stored report. It
 * also downloads the stored photo and decodes only its bounds to check the compressed size. The
 * second test denies the camera and checks that a prompt appears and no camera is started. The
 * third test replaces Geocoder with Zhengzhou, supplies a location fix, and checks that the
 * relocate button fills the address.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.ServiceFeedbackActivityTest.addPicture;
import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.ServiceFeedbackActivityTest.open;
import static com.oa.android.rf.taxihome.ServiceFeedbackActivityTest.submitAndConfirm;
import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.oa.android.rf.taxihome.activity.ServiceDriverHealthActivity;
import com.oa.android.rf.taxihome.net.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceDriverHealthActivityTest {

    @Before
    public void logIn() throws Exception {
        // Runs before each test, so the form opens with the driver's name and phone already filled
        // in.
        new ServiceFeedbackActivityTest().logIn();
    }

    @Test
    public void healthReportIsSentWithItsCompressedPhoto() throws Exception {
        ServiceDriverHealthActivity form = open(ServiceDriverHealthActivity.class);
        assertEquals("张师傅", text(form, R.id.tv_name));
        assertEquals("13800000000", text(form, R.id.tv_lxdh));
        click(form, R.id.submit);
        // The first unanswered question is the one reported.
        assertEquals("请选择当前是否在郑州？", ShadowToast.getTextOfLatestToast());

        click(form, R.id.yes_button1);
        // Choosing yes shows Line1, where the local address is entered.
        assertEquals(View.VISIBLE, form.findViewById(R.id.Line1).getVisibility());
        ((EditText) form.findViewById(R.id.tv_address1)).setText("河南省郑州市金水区");
        // Answers no to the remaining four questions.
        for (int id : new int[]{R.id.no_button2, R.id.no_button3, R.id.no_button4, R.id.no_button5}) {
            click(form, id);
        }
        addPicture(form, 0);
        submitAndConfirm(form, "数据提交成功");

        JsonObject stored = StandInServer.find("healthReports", "creator", ServiceFeedbackActivityTest.CARD);
        assertEquals("河南省郑州市金水区", stored.get("addrLocal").getAsString());
        assertTrue(stored.get("isLocal").getAsBoolean());
        // Both flags are false, because questions 2 to 5 were answered no.
        assertFalse(stored.get("isLeave").getAsBoolean() || stored.get("isAck").getAsBoolean());
        BitmapFactory.Options size = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only the dimensions are read and no bitmap is built.
        size.inJustDecodeBounds = true;
        try (InputStream photo = new URL(Constant.BASE_URL + "taxihome-biz/image/" + stored.get("url").getAsString()).openStream()) {
            BitmapFactory.decodeStream(photo, null, size);
        }
        // the picker's 1600 x 1200 picture, brought down by the first gear
        assertEquals(1280, size.outWidth);
        // 1280/1600 = 960/1200 = 0.8, so the 4:3 shape is kept.
        assertEquals(960, size.outHeight);
    }

    @Test
    public void aRefusedCameraShowsThePromptAndNoCamera() {
        // The permission is denied before the screen exists, so the screen sees the denial from
        // the start.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        ServiceDriverHealthActivity form = open(ServiceDriverHealthActivity.class);
        RecyclerView grid = form.findViewById(R.id.recycler);
        // The grid is measured and laid out by hand so that child 0 exists to be clicked.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        grid.getChildAt(0).performClick();
        // Taking this intent out of the queue means the check below sees only what was started
        // after the refusal.
        shadowOf(form).getNextStartedActivityForResult(); // the system's permission dialog
        refuse(form);
        // After the refusal, no camera intent is started.
        assertNull(shadowOf(form).getNextStartedActivityForResult());
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals("请授权相关权限哦~", shadowOf(prompt).getMessage().toString());
    }

    @Test
    @Config(shadows = Zhengzhou.class)
    public void relocateAfterAPauseFillsTheAddress() throws Exception {
        ActivityController<ServiceDriverHealthActivity> health = Robolectric.buildActivity(ServiceDriverHealthActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceDriverHealthActivity.class)).setup();
        Context app = RuntimeEnvironment.getApplication();
        // The permission and the fix are supplied after setup, and pause then resume lets the
        // screen pick them up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(34.8);
        fix.setLongitude(113.7);
        fix.setTime(System.currentTimeMillis());
        // 34.8, 113.7 is given as the last GPS fix, stamped with the current time.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        health.pause().resume();
        click(health.get(), R.id.tv_reloaction2);
        // The address is the province, city and district from the shadow geocoder, joined with
        // nothing between them.
        Wait.until(() -> text(health.get(), R.id.tv_address2).equals("河南省郑州市金水区"));
    }

    /** Refuses what the screen last asked for, as the user would in the system's dialog, and hands it the answer. */
    static void refuse(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] refused = new int[request.requestedPermissions.length];
        // A new int array holds 0, which is PERMISSION_GRANTED, so every entry has to be
        // overwritten with PERMISSION_DENIED.
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
    }

    /** A geocoder that places every fix in one district. */
    @Implements(Geocoder.class)
    public static class Zhengzhou {
        @Implementation
        protected static boolean isPresent() {
            // Reports a geocoder as available, so the screen goes on to call getFromLocation.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // The coordinates and max are ignored; every call returns this one address.
            Address place = new Address(Locale.CHINA);
            place.setAdminArea("河南省");
            place.setLocality("郑州市");
            place.setSubLocality("金水区");
            return List.of(place);
        }
    }
}
