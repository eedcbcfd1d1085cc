/*
 * Robolectric test of the QR scanner started from the web page's bridge. It grants the camera,
 * feeds two synthetic preview frames through the shadow camera, and checks two outcomes: a foreign
 * code only raises a toast, while a code with the taxiHome: prefix is passed to the page's
 * getScanResult and closes the scanner. frame builds each frame as an NV21 picture sized to the
 * camera resolution the CameraManager chose.
 */
package com.oa.android.rf.taxihome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Point;
import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.oa.android.rf.taxihome.activity.CaptureActivity;
import com.oa.android.rf.taxihome.activity.WebViewActivity;
import com.oa.android.rf.taxihome.camera.CameraManager;
import com.oa.android.rf.taxihome.utils.SPUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    @Test
    public void onceTheCameraIsAllowedScansACodeOfThisSystemIntoThePageAndRefusesOthers() throws Exception {
        WebViewActivity web = WebShell.open("1");
        // onScanCode stores the id in preferences and starts the scanner.
        WebShell.bridge(web).onScanCode("320102199001011234");
        assertEquals("320102199001011234", SPUtils.getInstance(web).preferences.getString("idCard", ""));
        Intent scan = shadowOf(web).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // The camera opens only after CAMERA is granted: surfaceCreated requests it and leaves the
        // manager's camera null until Screen.grant.
        capture.surfaceCreated(null);
        assertEquals(Manifest.permission.CAMERA, shadowOf(capture).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(ReflectionHelpers.getField(CameraManager.cameraManager, "camera"));
        Screen.grant(capture);
        Camera camera = ReflectionHelpers.getField(CameraManager.cameraManager, "camera");

        frame(camera, "https://example.com/other");
        Wait.until(() -> "请扫描此系统生成的二维码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(capture.isFinishing());

        String text = "taxiHome:{\"trainNo\":\"T01\"}";
        frame(camera, text);
        Wait.until(capture::isFinishing);
        // The whole scanned text, quoted as a JSON string, is what the page receives.
        assertEquals("javascript:getScanResult(" + JSONObject.quote(text) + ")", shadowOf(web.webView).getLastEvaluatedJavascript());
    }

    /** Hands the camera's next preview frame, an NV21 picture of a QR code holding text. */
    private static void frame(Camera camera, String text) throws Exception {
        // Waits until the scanner has a preview callback registered, since a frame sent earlier
        // would reach nobody.
        Wait.until(() -> ReflectionHelpers.getField(shadowOf(camera), "previewCallback") != null);
        Point size = CameraManager.cameraManager.configManager.cameraResolution;
        // NV21 is a full-resolution luminance plane followed by a half-size chroma plane, so it
        // takes w*h*3/2 bytes; 640x480 gives 460800.
        byte[] nv21 = new byte[size.x * size.y * 3 / 2];
        // All 255 makes a white picture; only luminance bytes are darkened below.
        java.util.Arrays.fill(nv21, (byte) 255);
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 120, 120);
        // Centres the 120-pixel code; on a 640-wide frame it starts at column 260.
        int left = (size.x - 120) / 2;
        int top = (size.y - 120) / 2;
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 120; x++) {
                if (code.get(x, y)) {
                    nv21[(top + y) * size.x + left + x] = 0;
                }
            }
        }
        shadowOf(camera).invokePreviewCallback(nv21);
    }
}
