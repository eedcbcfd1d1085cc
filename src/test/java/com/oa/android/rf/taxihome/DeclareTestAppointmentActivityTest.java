/*
 * Covers exam booking on DeclareTestAppointmentActivity. bookFirstSession opens the session list,
 * expects two sessions and taps the first one's 预约. aPaidTraineeBooks logs in a driver whose fee
 * is paid but not on record and checks that the booking step creates the pay record. It then
 * follows the started intent to DeclareTestAppointmentInfoActivity and submits, leaving the
 * session's YyRs at 13; DeclareRevocationAppointmentActivityTest reuses this helper. The tests
 * then check the booking record and the admission ticket download. They also check that the
 * before-method's unpaid driver gets a pay-first tip and no booking.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.oa.android.rf.taxihome.activity.DeclareTestAppointmentActivity;
import com.oa.android.rf.taxihome.activity.DeclareTestAppointmentDetailActivity;
import com.oa.android.rf.taxihome.activity.DeclareTestAppointmentInfoActivity;
import com.oa.android.rf.taxihome.bean.UserBean;
import com.oa.android.rf.taxihome.dialog.TipsDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DeclareTestAppointmentActivityTest {

    @Before
    public void logIn() throws Exception {
        new ServicePaymentActivityTest().logInTheDriver();
    }

    /** Opens 考试预约, waits for the sessions and taps the first one's 预约. */
    private static DeclareTestAppointmentActivity bookFirstSession() throws InterruptedException {
        DeclareTestAppointmentActivity sessions = Robolectric.buildActivity(DeclareTestAppointmentActivity.class).setup().get();
        ListView list = sessions.findViewById(R.id.list);
        // The adapter is set once the session reply arrives. populateItems then makes the rows, so
        // getChildAt(0) exists.
        Wait.until(() -> list.getAdapter() != null);
        shadowOf(list).populateItems();
        // the sessions still open for booking
        assertEquals(2, list.getAdapter().getCount());
        // The 预约 view inside the row is clicked rather than the row itself.
        list.getChildAt(0).findViewById(R.id.appointment).performClick();
        return sessions;
    }

    private static TipsDialog tips() throws InterruptedException {
        // isShowing is also required, so a dismissed earlier tip cannot satisfy the wait.
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof TipsDialog && ShadowDialog.getLatestDialog().isShowing());
        return (TipsDialog) ShadowDialog.getLatestDialog();
    }

    /** 王师傅, his fee paid but not yet on record, books the first session; booking confirms the order first. */
    static DeclareTestAppointmentActivity aPaidTraineeBooks() throws Exception {
        // Logging in as a different driver after the before-method makes the booking run for a
        // trainee whose fee is paid.
        ServicePaymentActivityTest.logIn(new Gson().fromJson(
                "{\"card_id\":\"320104197803031111\",\"name\":\"王师傅\",\"tel\":\"13700000000\"}", UserBean.class));
        DeclareTestAppointmentActivity sessions = bookFirstSession();
        assertEquals("PX202605009", text(sessions, R.id.pxzh));
        // peekNextStartedActivity leaves the intent in place for getNextStartedActivity below. The
        // wait ends only once the info screen has been started.
        Wait.until(() -> shadowOf(sessions).peekNextStartedActivity() != null);
        // The pay record already exists before the info screen is built, so the booking step on
        // the sessions screen created it.
        assertNotNull(StandInServer.find("payRecords", "paySerial", "JF202606010001"));

        DeclareTestAppointmentInfoActivity info = Robolectric.buildActivity(DeclareTestAppointmentInfoActivity.class,
                shadowOf(sessions).getNextStartedActivity()).setup().get();
        assertEquals("18人", text(info, R.id.tv_syrs));
        assertEquals("2099-07-10", text(info, R.id.tv_ksrq));
        click(info, R.id.submit);
        TipsDialog booked = tips();
        assertEquals("您已预约成功", booked.messageView.getText().toString());
        booked.confirmButton.performClick();
        assertTrue(info.isFinishing());
        // After the booking the session's YyRs reads 13; revoking it in
        // DeclareRevocationAppointmentActivityTest brings it back to 12.
        assertEquals(13, StandInServer.find("examSessions", "Lsh", "CC2099071001").get("YyRs").getAsInt());
        return sessions;
    }

    @Test
    public void aPaidTraineeBooksASessionAndDownloadsHisAdmissionTicket() throws Exception {
        DeclareTestAppointmentActivity sessions = aPaidTraineeBooks();

        // tv_select opens the booking record, whose intent is read from the sessions screen's
        // shadow.
        click(sessions, R.id.tv_select);
        DeclareTestAppointmentDetailActivity record = Robolectric.buildActivity(DeclareTestAppointmentDetailActivity.class,
                shadowOf(sessions).getNextStartedActivity()).setup().get();
        // The training number filling in marks the record reply.
        Wait.until(() -> !text(record, R.id.tv_pxzh).isEmpty());
        assertEquals("PX202605009", text(record, R.id.tv_pxzh));
        assertEquals("王师傅", text(record, R.id.tv_sjname));
        assertEquals("2099-07-10 09:00-10:30", text(record, R.id.tv_kssj));
        assertEquals("第一考场", text(record, R.id.tv_kdmc));

        // The ticket is expected under external storage's Download folder with this file name.
        File ticket = new File(Environment.getExternalStorageDirectory(), "Download/准考证.pdf");
        click(record, R.id.save);
        // The tips view shows right after the tap, while the download runs on its own thread.
        assertEquals(View.VISIBLE, record.findViewById(R.id.tips).getVisibility());
        Wait.until(() -> "准考证保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Only the PDF header, the Tj text operator and the trailer are checked, so ASCII decoding
        // is enough. Any non-ASCII bytes become replacement characters instead of failing.
        String pdf = new String(Files.readAllBytes(ticket.toPath()), StandardCharsets.US_ASCII);
        assertTrue(pdf.startsWith("%PDF-1.4"));
        assertTrue(pdf.contains("(Training No: PX202605009) Tj"));
        assertTrue(pdf.endsWith("%%EOF\n"));
        // the download's thread ends once the ticket is saved
        Wait.until(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("download")));
    }

    @Test
    public void anUnpaidTraineeIsToldToPayFirst() throws Exception {
        DeclareTestAppointmentActivity sessions = bookFirstSession();
        // The before-method's driver has not paid, so tapping 预约 shows this tip instead of
        // starting the info screen.
        assertEquals("您尚未缴纳考试费用\n请先在用户缴费中完成缴费", tips().messageView.getText().toString());
        // No started intent and no stored booking show that the flow stopped at the tip.
        assertNull(shadowOf(sessions).getNextStartedActivity());
        assertNull(StandInServer.find("examBookings", "idCard", "320102199001011234"));
    }
}
