/*
 * Covers both modes of DeclareRevocationApplicationActivity, chosen by the "type" extra. One
 * driver, whose application is unchecked, revokes it through a confirm dialog and a success
 * dialog; afterwards the server store has no application for his ID. Another driver, whose
 * application is checked, sees it as a record and is refused with a toast when he tries to revoke.
 * The static tips and answer helpers read the latest TipsDialog and are reused by
 * DeclareRevocationAppointmentActivityTest.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.oa.android.rf.taxihome.activity.DeclareRevocationApplicationActivity;
import com.oa.android.rf.taxihome.dialog.TipsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Type "1" revokes his application while it is unchecked; type "2" shows it as a record. */
@RunWith(RobolectricTestRunner.class)
public class DeclareRevocationApplicationActivityTest {

    @Test
    public void revokesHisUncheckedApplication() throws Exception {
        StandInServer.start();
        DriverQueryTest.login("320102199001011234", "张师傅");
        DeclareRevocationApplicationActivity screen = open("1");
        assertEquals("撤销申请", text(screen, R.id.tv_title));
        // The name field fills once the application is fetched, so waiting on it ensures the
        // fields below are loaded.
        Wait.until(() -> "张师傅".equals(text(screen, R.id.tv_name)));
        assertEquals("自取 未取得", text(screen, R.id.tv_lzfs) + " " + text(screen, R.id.tv_zgz));
        assertEquals(View.GONE, screen.findViewById(R.id.Ly).getVisibility());

        click(screen, R.id.submit);
        // The first dialog asks for confirmation. Answering it sends the revocation, and the reply
        // raises a second TipsDialog, so the test waits for that message before confirming again.
        answer("确定要撤销申请吗？");
        Wait.until(() -> tips("撤销申请成功"));
        answer("撤销申请成功");
        assertTrue(screen.isFinishing());
        // find returning null shows the application was removed from the server store, not only
        // from the screen.
        assertNull(StandInServer.find("cysqApplications", "idCard", "320102199001011234"));
    }

    @Test
    public void checkedApplicationIsARecordAndCannotBeRevoked() throws Exception {
        StandInServer.start();
        DriverQueryTest.login("320102198505056789", "李师傅");
        DeclareRevocationApplicationActivity record = open("2");
        assertEquals("申请记录", text(record, R.id.tv_title));
        // In type "2" the tjLine view is hidden.
        assertEquals(View.GONE, record.findViewById(R.id.tjLine).getVisibility());
        Wait.until(() -> "李师傅".equals(text(record, R.id.tv_name)));
        assertEquals("邮寄 李师傅 已取得", text(record, R.id.tv_lzfs) + " " + text(record, R.id.tv_sjr) + " " + text(record, R.id.tv_zgz));

        // A second screen opened with type "1" for the same checked application exercises the
        // refusal path.
        DeclareRevocationApplicationActivity revoke = open("1");
        Wait.until(() -> "李师傅".equals(text(revoke, R.id.tv_name)));
        click(revoke, R.id.submit);
        assertEquals("公安部门已审核从业申请，无法撤销！", ShadowToast.getTextOfLatestToast());
        // The stored checkStatus is unchanged, so the refused tap removed nothing.
        assertEquals("已审核", StandInServer.find("cysqApplications", "idCard", "320102198505056789").get("checkStatus").getAsString());
    }

    private static DeclareRevocationApplicationActivity open(String type) {
        // Builds the screen with the given "type" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeclareRevocationApplicationActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(DeclareRevocationApplicationActivity.class, intent).setup().get();
    }

    /** Whether the tips dialog with this message is the latest dialog. */
    static boolean tips(String message) {
        // Both conditions are needed because the latest dialog may be another kind or an earlier
        // tip. The && short-circuits, so the cast runs only after instanceof passes.
        return ShadowDialog.getLatestDialog() instanceof TipsDialog
                && message.equals(((TipsDialog) ShadowDialog.getLatestDialog()).messageView.getText().toString());
    }

    /** Confirms the tips dialog showing this message. */
    static void answer(String message) {
        // Casts without a check, so it throws if the latest dialog is not a TipsDialog. The
        // message assert makes sure the intended dialog is the one confirmed.
        TipsDialog dialog = (TipsDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, dialog.messageView.getText().toString());
        dialog.confirmButton.performClick();
    }
}
