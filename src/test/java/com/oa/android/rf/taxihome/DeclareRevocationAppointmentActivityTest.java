/*
 * Checks revoking an exam booking on DeclareRevocationAppointmentActivity. It first runs
 * DeclareTestAppointmentActivityTest.aPaidTraineeBooks, which books the first session and leaves
 * its YyRs count at 13. It then revokes through the confirm and success dialogs and checks that
 * the booking is gone and the count is back to 12. A screen opened afterwards finds nothing to
 * revoke.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.Screen.text;
import static com.oa.android.rf.taxihome.DeclareRevocationApplicationActivityTest.answer;
import static com.oa.android.rf.taxihome.DeclareRevocationApplicationActivityTest.tips;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.oa.android.rf.taxihome.activity.DeclareRevocationAppointmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Revoking the booking he made on the booking screen, before its exam begins. */
@RunWith(RobolectricTestRunner.class)
public class DeclareRevocationAppointmentActivityTest {

    @Test
    public void revokesTheBookingHeMade() throws Exception {
        StandInServer.start();
        DeclareTestAppointmentActivityTest.aPaidTraineeBooks();
        DeclareRevocationAppointmentActivity screen = DriverQueryTest.open(DeclareRevocationAppointmentActivity.class);
        // The "13人" count matches the stored YyRs after booking, so seeing it shows the booking
        // has loaded.
        Wait.until(() -> "13人".equals(text(screen, R.id.tv_bmrs)));
        assertEquals("第一场 2099-07-10 09:00-10:30", text(screen, R.id.tv_kscc) + " "
                + text(screen, R.id.tv_ksrq) + " " + text(screen, R.id.tv_kssj));

        click(screen, R.id.submit);
        answer("确定要撤销预约？");
        // The revocation reply raises a second tip, which must be waited for before it is
        // confirmed.
        Wait.until(() -> tips("取消预约成功"));
        answer("取消预约成功");
        assertTrue(screen.isFinishing());
        assertNull(StandInServer.find("examBookings", "idCard", "320104197803031111"));
        // 13 bookings minus the revoked one leaves 12.
        assertEquals(12, StandInServer.find("examSessions", "Lsh", "CC2099071001").get("YyRs").getAsInt());

        DeclareRevocationAppointmentActivity none = DriverQueryTest.open(DeclareRevocationAppointmentActivity.class);
        // With no booking left, the screen shows this toast and the submit button is made
        // unclickable.
        Wait.until(() -> "暂无可撤销的考试预约".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(none.findViewById(R.id.submit).isClickable());
    }
}
