/*
 * Follows a photo from the web page to the camera screen and back. The page's bridge call saves
 * the ID card number in SPUtils and starts QzCameraActivity. That screen asks for the camera
 * permission when it is created and does not react to the shutter until the permission is granted.
 * Once granted, a tap saves a non-empty .jpg in the app's external files directory, finishes the
 * screen, and calls getPhotoResult in the web view with the file's path.
 */
package com.oa.android.rf.taxihome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.oa.android.rf.taxihome.activity.QzCameraActivity;
import com.oa.android.rf.taxihome.activity.WebViewActivity;
import com.oa.android.rf.taxihome.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class QzCameraActivityTest {

    @Test
    public void onceTheCameraIsAllowedAPhotoIsSavedAndHandedToThePage() throws Exception {
        WebViewActivity web = WebShell.open("1");
        WebShell.bridge(web).onTakePhoto("320102199001011234");
        assertEquals("320102199001011234", SPUtils.getInstance(web).preferences.getString("idCard", ""));
        Intent camera = shadowOf(web).getNextStartedActivity();
        assertEquals(QzCameraActivity.class.getName(), camera.getComponent().getClassName());

        QzCameraActivity activity = Robolectric.buildActivity(QzCameraActivity.class, camera).setup().get();
        // The permission is requested during setup, before any tap.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // No capture use case exists yet, so the first tap below cannot take a picture.
        assertNull(activity.imageCapture);
        activity.findViewById(R.id.takePicture).performClick();
        assertFalse(activity.isFinishing());
        Screen.grant(activity);
        // The main looper is run so that the work triggered by the grant completes before the
        // second tap.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.takePicture).performClick();
        Wait.until(activity::isFinishing);
        // The regex checks the whole script and captures the saved path, which ends in a numeric
        // file name with a .jpg extension.
        Matcher script = Pattern.compile("javascript:getPhotoResult\\('(.+/\\d+\\.jpg)'\\)").matcher(shadowOf(web.webView).getLastEvaluatedJavascript());
        assertTrue(script.matches());
        File photo = new File(script.group(1));
        assertEquals(activity.getExternalFilesDir(null), photo.getParentFile());
        assertTrue(photo.length() > 0);
    }
}
