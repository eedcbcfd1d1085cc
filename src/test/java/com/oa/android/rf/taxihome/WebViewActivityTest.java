/*
 * Checks the web shell's page bridge and its WebView hooks under Robolectric. Before every test,
 * WebShell.open("1") starts the activity, and WebShell.bridge takes the object the page reaches as
 * "Android". Each test calls a bridge method or a WebChromeClient or download callback. It then
 * looks at what came out: stored preferences, started services and activities, dialogs, toasts,
 * log lines, or the last JavaScript the WebView evaluated. Several flows need the main looper
 * idled, or a TipsDialog button clicked, before their result shows.
 */
package com.oa.android.rf.taxihome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Base64;

import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import com.igexin.sdk.PushManager;
import com.oa.android.rf.taxihome.activity.WebViewActivity;
import com.oa.android.rf.taxihome.base.MyApplication;
import com.oa.android.rf.taxihome.dialog.TipsDialog;
import com.oa.android.rf.taxihome.net.Constant;
import com.oa.android.rf.taxihome.service.GTIntentService;
import com.oa.android.rf.taxihome.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private WebViewActivity activity;
    private WebViewActivity.JavaScriptInterface bridge;
    /**
     * The same preferences SPUtils works on, read directly so the tests can check what the bridge
     * stored.
     */
    private SharedPreferences preferences;

    /**
     * Runs before every test, so each test gets its own activity, bridge and preferences.
     */
    @Before
    public void openLoginPage() {
        activity = WebShell.open("1");
        bridge = WebShell.bridge(activity);
        preferences = SPUtils.getInstance(activity).preferences;
    }

    @Test
    public void deviceAnswers() {
        // The ID is written into the secure settings first, so the bridge has a known value to
        // return.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        assertEquals("a1b2c3d4", bridge.getAndroidId());
        assertEquals("1.0", bridge.getVersionName());
    }

    @Test
    public void getMobileStoresTheUserAndRegistersPush() {
        // One call both stores the mobile and city code and starts GTIntentService, which is what
        // the next started service shows.
        bridge.getMobile("13800000000", "320100");

        assertEquals("13800000000", preferences.getString("mobile", ""));
        assertEquals("320100", preferences.getString("cityCode", ""));
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(GTIntentService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void logOutClearsTheUserAndCloses() {
        preferences.edit().putString("token", "t").putString("mobile", "13800000000").putString("cityCode", "320100").apply();

        // Log-out must overwrite each key with an empty string. The reads below default to null,
        // so a key that was removed instead would fail them.
        bridge.onLogOutClicked();

        assertEquals("", preferences.getString("token", null));
        assertEquals("", preferences.getString("mobile", null));
        assertEquals("", preferences.getString("cityCode", null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fileIsReturnedAsBase64() throws Exception {
        // a photo lies in the app's external files folder (see QzCameraActivity); other files are not read
        for (File file : new File[]{new File(activity.getExternalFilesDir(null), "photo.jpg"), new File(activity.getCacheDir(), "photo.jpg")}) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{1, 2, 3, 4});
            }
        }
        // Both files hold the same four bytes, so only the folder tells the two calls apart. The
        // first must give the Base64.DEFAULT text of those bytes.
        assertEquals(Base64.encodeToString(new byte[]{1, 2, 3, 4}, Base64.DEFAULT),
                bridge.getFileToBase64(new File(activity.getExternalFilesDir(null), "photo.jpg").getPath()));
        assertNull(bridge.getFileToBase64(new File(activity.getCacheDir(), "photo.jpg").getPath()));
    }

    @Test
    public void pushClientIdReachesThePage() {
        bridge.getMobile("13800000000", "320100");
        Intent register = shadowOf(activity).getNextStartedService();
        // The service is built from the very intent getMobile started and is run through create
        // and startCommand. Afterwards MyApplication.PushClientId must equal PushManager's client
        // id, and the bridge must return that same value.
        Robolectric.buildService(GTIntentService.class, register).create().startCommand(0, 1);

        assertEquals(PushManager.getInstance().getClientid(activity), MyApplication.PushClientId);
        assertEquals(MyApplication.PushClientId, bridge.getPushClientId());
    }

    @Test
    public void notificationClickSendsFeedback() {
        // The intent carries type "2" plus a task id and an action id, the extras of a
        // notification click. The shell must load the mine page with item=1.
        Intent click = new Intent(activity, WebViewActivity.class).putExtra("type", "2")
                .putExtra("gttask", "TASK_1").putExtra("gtaction", "60002");
        WebViewActivity mine = WebShell.open(click);

        assertEquals(Constant.BASE_URLH5 + "#/pages/mine?item=1", shadowOf(mine.webView).getLastLoadedUrl());
        // The feedback is the last line logged under the PushManager tag. Its message id may be
        // any 1 to 32 hex digits, so only its form is checked.
        String feedback = ShadowLog.getLogsForTag("PushManager").get(ShadowLog.getLogsForTag("PushManager").size() - 1).msg;
        assertTrue(feedback, feedback.matches("feedback taskId=TASK_1 messageId=[0-9a-f]{1,32} actionId=60002"));
    }

    @Test
    public void fingerprintResultReachesThePage() throws Exception {
        // The shadow decides whether hardware and enrolled fingerprints exist, and whether the
        // pending authentication succeeds or fails.
        ShadowFingerprintManager fingerprint = Shadow.extract(activity.getSystemService(FingerprintManager.class));
        fingerprint.setIsHardwareDetected(true);
        fingerprint.setDefaultFingerprints(1);
        bridge.requestFingerprint();
        fingerprint.authenticationSucceeds();
        assertEquals("javascript:OnFingerVerification(true)", shadowOf(activity.webView).getLastEvaluatedJavascript());

        bridge.requestFingerprint();
        fingerprint.authenticationFails();
        assertEquals("javascript:OnFingerVerification(false)", shadowOf(activity.webView).getLastEvaluatedJavascript());

        // With no enrolled fingerprint the request needs no authentication step, yet the page must
        // still receive false.
        fingerprint.setDefaultFingerprints(0);
        bridge.requestFingerprint();
        assertEquals("javascript:OnFingerVerification(false)", shadowOf(activity.webView).getLastEvaluatedJavascript());

        // a page calls the bridge on a thread of its own; the WebView is reached on the main thread only
        activity.webView.evaluateJavascript("none", null);
        Thread page = new Thread(bridge::requestFingerprint);
        page.start();
        page.join();
        // Right after the thread ends, nothing new has been evaluated; the answer waits on the
        // main looper until it idles.
        assertEquals("none", shadowOf(activity.webView).getLastEvaluatedJavascript());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:OnFingerVerification(false)", shadowOf(activity.webView).getLastEvaluatedJavascript());
    }

    @Test
    public void locationAndCameraReachThePageOnlyWhenTheUserAllows() {
        WebChromeClient chrome = shadowOf(activity.webView).getWebChromeClient();
        List<String> answers = new ArrayList<>();
        // The location prompt does not answer at once; it waits on a TipsDialog, so the list stays
        // empty.
        chrome.onGeolocationPermissionsShowPrompt("http://127.0.0.1:8090", (origin, allow, retain) -> answers.add("location " + allow));
        assertTrue(answers.isEmpty());
        ((TipsDialog) ShadowDialog.getLatestDialog()).cancelButton.performClick();
        // The camera request also waits on a dialog. Confirming that latest dialog must grant
        // exactly the requested video-capture resource.
        chrome.onPermissionRequest(new PermissionRequest() {
            public Uri getOrigin() { return Uri.parse("http://127.0.0.1:8090"); }
            public String[] getResources() { return new String[]{RESOURCE_VIDEO_CAPTURE}; }
            public void grant(String[] resources) { answers.add("camera " + resources[0]); }
            public void deny() { answers.add("camera denied"); }
        });
        // Cancelling the location dialog answered false, while the camera request is still
        // pending.
        assertEquals(List.of("location false"), answers);
        ((TipsDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
        assertEquals(List.of("location false", "camera " + PermissionRequest.RESOURCE_VIDEO_CAPTURE), answers);
    }

    @Test
    public void callDialsOnlyWhenConfirmed() {
        // The looper is idled so that whatever the call posted, the dialog included, has run
        // before a button is clicked.
        bridge.onCallClicked("12345");
        shadowOf(Looper.getMainLooper()).idle();
        ((TipsDialog) ShadowDialog.getLatestDialog()).cancelButton.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        bridge.onCallClicked("12345");
        shadowOf(Looper.getMainLooper()).idle();
        ((TipsDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
        // Confirming opens the dialer with a tel: URI. ACTION_DIAL places no call by itself, so it
        // needs no call permission.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12345", dial.getDataString());
    }

    @Test
    public void locationNeedsItOnAndPermitted() {
        ShadowLocationManager location = shadowOf(activity.getSystemService(LocationManager.class));
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With GPS off, the bridge returns false and opens the location settings.
        assertFalse(bridge.onLocationClicked());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With GPS on but no permission, it returns false and asks for a permission instead.
        assertFalse(bridge.onLocationClicked());
        assertTrue(shadowOf(activity).getLastRequestedPermission() != null);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Once fine location is granted, it returns true and listens for fixes.
        assertTrue(bridge.onLocationClicked());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(118.78);
        fix.setLatitude(32.04);
        location.simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        // The simulated fix reaches the bridge only after the looper idles. getLocation gives it
        // as longitude then latitude: 118.78,32.04.
        assertEquals("118.78,32.04", bridge.getLocation());
    }

    @Test
    @Config(shadows = KnownPlaces.class)
    public void addressOpensTheMapAppOnlyWhenFound() {
        bridge.getOpenMapsApp("无此地址");
        // An address the geocoder can't find must start no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        bridge.getOpenMapsApp("南京南站");
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The geo: URI puts latitude first, 31.97,118.8, and repeats it in q= before a label. Only
        // the part up to the label's opening bracket is checked.
        assertTrue(map.getDataString(), map.getDataString().startsWith("geo:31.97,118.8?q=31.97,118.8("));
    }

    /** A geocoder that knows one place. */
    @Implements(Geocoder.class)
    public static class KnownPlaces {
        /**
         * Ignores max; any name but 南京南站 gets an empty list.
         */
        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            Address place = new Address(Locale.CHINA);
            place.setLatitude(31.97);
            place.setLongitude(118.8);
            return "南京南站".equals(name) ? List.of(place) : List.of();
        }
    }

    @Test
    public void fileChooserReturnsThePickedFileOrNothing() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WebChromeClient chrome = shadowOf(activity.webView).getWebChromeClient();
        List<Uri[]> results = new ArrayList<>();
        Uri picked = Uri.parse("content://media/external/images/1");
        // Two rounds: RESULT_OK with a picked URI, then RESULT_CANCELED with no data. The callback
        // must receive an array holding that URI, then null.
        for (Intent answer : new Intent[]{new Intent().setData(picked), null}) {
            // Returning true tells the WebView that the shell keeps the callback and will answer
            // it later.
            assertTrue(chrome.onShowFileChooser(activity.webView, results::add, new AnyFile()));
            // The shell starts a chooser for a result; receiveResult delivers each answer back to
            // the activity.
            Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            shadowOf(activity).receiveResult(chooser, answer == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, answer);
        }
        assertEquals(picked, results.get(0)[0]);
        assertNull(results.get(1));
    }

    /**
     * Allows any MIME type, with no capture. createIntent gives null, so the chooser the test
     * finds comes from the shell.
     */
    private static class AnyFile extends WebChromeClient.FileChooserParams {
        public int getMode() { return MODE_OPEN; }
        public String[] getAcceptTypes() { return new String[]{"*/*"}; }
        public boolean isCaptureEnabled() { return false; }
        public CharSequence getTitle() { return null; }
        public String getFilenameHint() { return null; }
        public Intent createIntent() { return null; }
    }

    @Test
    public void downloadGoesToTheDownloadManager() {
        // The download is a PDF URL with an empty user agent and content disposition and a length
        // of 10. Exactly one request must reach DownloadManager, and a toast must confirm it.
        shadowOf(activity.webView).getDownloadListener().onDownloadStart("http://127.0.0.1:8090/files/rules.pdf", "", "", "application/pdf", 10);
        DownloadManager downloads = activity.getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("文件下载成功，可在文件管理查看", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesThePage() {
        // From the first page the shell opened, back must finish the activity.
        bridge.onBackClicked();
        assertTrue(activity.isFinishing());
    }
}
