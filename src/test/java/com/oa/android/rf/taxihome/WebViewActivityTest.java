package com.oa.android.rf.taxihome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Base64;

import org.robolectric.RuntimeEnvironment;

import com.oa.android.rf.taxihome.activity.WebViewActivity;
import com.oa.android.rf.taxihome.service.GTIntentService;
import com.oa.android.rf.taxihome.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private WebViewActivity activity;
    private WebViewActivity.JavaScriptInterface bridge;
    private SharedPreferences preferences;

    @Before
    public void openLoginPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("type", "1");
        activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        bridge = (WebViewActivity.JavaScriptInterface) shadowOf(activity.webView).getJavascriptInterface("Android");
        preferences = SPUtils.getInstance(activity).preferences;
    }

    @Test
    public void deviceAnswers() {
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        assertEquals("a1b2c3d4", bridge.getAndroidId());
        assertEquals("1.0", bridge.getVersionName());
    }

    @Test
    public void getMobileStoresTheUserAndRegistersPush() {
        bridge.getMobile("13800000000", "320100");

        assertEquals("13800000000", preferences.getString("mobile", ""));
        assertEquals("320100", preferences.getString("cityCode", ""));
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(GTIntentService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void logOutClearsTheUserAndCloses() {
        preferences.edit().putString("token", "t").putString("mobile", "13800000000").putString("cityCode", "320100").apply();

        bridge.onLogOutClicked();

        assertEquals("", preferences.getString("token", null));
        assertEquals("", preferences.getString("mobile", null));
        assertEquals("", preferences.getString("cityCode", null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fileIsReturnedAsBase64() throws Exception {
        File file = new File(activity.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        assertEquals(Base64.encodeToString(new byte[]{1, 2, 3, 4}, Base64.DEFAULT), bridge.getFileToBase64(file.getPath()));
    }

    @Test
    public void backClosesThePage() {
        bridge.onBackClicked();
        assertTrue(activity.isFinishing());
    }
}
