/*
 * Tests the update check started from the web page's JavaScript bridge. Before each test the
 * StandInServer starts, and WebShell opens a WebViewActivity and returns its bridge. A newer
 * version brings up an UpVersionDialog whose buttons differ between an optional and a forced
 * update. Accepting downloads with a progress dialog and then starts the package installer, a
 * forced update can only quit, and the same version shows no dialog.
 */
package com.oa.android.rf.taxihome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.oa.android.rf.taxihome.activity.WebViewActivity;
import com.oa.android.rf.taxihome.dialog.UpVersionDialog;
import com.oa.android.rf.taxihome.dialog.UpVersionProgressDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {
    private WebViewActivity activity;
    private WebViewActivity.JavaScriptInterface bridge;

    @Before
    public void openPage() throws Exception {
        StandInServer.start();
        activity = WebShell.open("1");
        bridge = WebShell.bridge(activity);
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() throws Exception {
        // The bridge is called from a background thread, as JavaScript calls arrive off the main
        // thread, and the offer dialog is then awaited.
        new Thread(() -> bridge.onUpdateClicked(false)).start();
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof UpVersionDialog);
        UpVersionDialog offer = (UpVersionDialog) ShadowDialog.getLatestDialog();
        assertEquals("新增扫码签到\n修复已知问题", offer.contentView.getText().toString());
        assertEquals("暂时忽略", offer.leftButton.getText().toString());
        assertEquals(View.VISIBLE, offer.closeButton.getVisibility());

        // The right button starts the download, and the progress dialog it opens is at once the
        // latest dialog.
        offer.rightButton.performClick();
        UpVersionProgressDialog progress = (UpVersionProgressDialog) ShadowDialog.getLatestDialog();
        // The progress dialog closes when the download ends, and its bar must then stand at 100.
        Wait.until(() -> !progress.isShowing());
        assertEquals(100, progress.progressBar.getProgress());
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installer Intent is ACTION_VIEW with the Android package MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void forcedUpdateCanOnlyQuitTheApp() throws Exception {
        // Unlike the first test, this call runs on the test thread.
        bridge.onUpdateClicked(true);
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof UpVersionDialog);
        UpVersionDialog offer = (UpVersionDialog) ShadowDialog.getLatestDialog();
        assertEquals("退出应用", offer.leftButton.getText().toString());
        assertEquals(View.GONE, offer.closeButton.getVisibility());

        offer.leftButton.performClick();
        // In a forced update the left button finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sameVersionShowsNothing() throws Exception {
        // Lowers the server's versionCode to 1, the case this test treats as the same version.
        StandInServer.state.getAsJsonObject("app").addProperty("versionCode", 1);
        bridge.onUpdateClicked(false);
        // There is no event to wait for, so the test sleeps to let the check finish, then idles
        // the main looper so any dialog would be shown before the null check.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
