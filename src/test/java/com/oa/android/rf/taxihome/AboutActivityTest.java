/*
 * Robolectric tests of the about screen, opened with a logged-in driver. They cover its texts once
 * loaded, the call button's confirm dialog and permission request, the share board and the update
 * offer. The private click performs a click, then idles the main looper so posted work such as
 * dialogs runs before the asserts. Several tests wait on tv_qq being filled as the sign that the
 * screen's data has arrived.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.oa.android.rf.taxihome.activity.AboutActivity;
import com.oa.android.rf.taxihome.dialog.TipsDialog;
import com.oa.android.rf.taxihome.dialog.UpVersionDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    private AboutActivity about;

    @Before
    public void open() throws Exception {
        // Logs in first, with the card DriverCheckListActivityTest uses, before the screen is
        // built.
        DriverCheckListActivityTest.logIn(DriverCheckListActivityTest.CARD);
        // as the drawer and the scan popup open it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheAppAndItsContacts() throws Exception {
        Wait.until(() -> !text(R.id.tv_qq).isEmpty());
        assertEquals("关于我们", text(R.id.tv_title));
        assertEquals("1.0", text(R.id.sys_ver));
        assertEquals("0371-66668888", text(R.id.call));
        assertEquals("service@taxihome.example", text(R.id.tv_email));
        assertEquals("技术支持：的士家园运营中心", text(R.id.tv_ops));
    }

    @Test
    public void callDialsOnlyOnConfirmWithThePermission() throws Exception {
        Wait.until(() -> !text(R.id.tv_qq).isEmpty());
        callDialog().cancelButton.performClick();
        assertNull(shadowOf(about).getNextStartedActivity());

        callDialog().confirmButton.performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(about).getLastRequestedPermission().requestedPermissions[0]);
        // Drains whatever that first confirm started, so the later getNextStartedActivity returns
        // the call intent.
        shadowOf(about).getNextStartedActivity();

        // With the permission granted, confirming dials at once, using ACTION_CALL on the number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        callDialog().confirmButton.performClick();
        Intent call = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0371-66668888", call.getDataString());
    }

    @Test
    public void shareOffersFivePlatformsAndReportsFailure() {
        click(R.id.share);
        // The share board is the latest dialog, a list of five platforms; picking the third (index
        // 2) ends in the failure toast under test.
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(5, board.getListView().getAdapter().getCount());
        shadowOf(board).clickOnItem(2);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateOffersTheNewerVersion() throws Exception {
        click(R.id.update);
        // The offer arrives asynchronously, so the test polls until the latest dialog is an
        // UpVersionDialog.
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof UpVersionDialog);
        UpVersionDialog offer = (UpVersionDialog) ShadowDialog.getLatestDialog();
        // asked for from here, the update is forced
        assertEquals("退出应用", offer.leftButton.getText().toString());
        assertTrue(offer.contentView.getText().toString().contains("新增扫码签到"));
    }

    /**
     * Each call opens a new dialog, which is checked for the prompt text before it is returned.
     */
    private TipsDialog callDialog() {
        click(R.id.call);
        TipsDialog dialog = (TipsDialog) ShadowDialog.getLatestDialog();
        assertEquals("直接拨打客服电话0371-66668888", dialog.messageView.getText().toString());
        return dialog;
    }

    /**
     * Shadows the statically imported Screen.click so ids resolve against this activity.
     */
    private void click(int id) {
        about.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return Screen.text(about, id);
    }
}
