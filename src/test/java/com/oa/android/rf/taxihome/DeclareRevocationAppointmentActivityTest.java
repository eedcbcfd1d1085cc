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

/** Revoking his booking of an exam that has not begun; past sessions are not offered. */
@RunWith(RobolectricTestRunner.class)
public class DeclareRevocationAppointmentActivityTest {

    @Test
    public void revokesHisComingExamBooking() throws Exception {
        StandInServer.start();
        DriverQueryTest.login("320102199001011234", "张师傅");
        DeclareRevocationAppointmentActivity screen = DriverQueryTest.open(DeclareRevocationAppointmentActivity.class);
        Wait.until(() -> "2人".equals(text(screen, R.id.tv_bmrs)));
        assertEquals("KC20990320-01 2099-03-20 14:00-16:00", text(screen, R.id.tv_kscc) + " "
                + text(screen, R.id.tv_ksrq) + " " + text(screen, R.id.tv_kssj));

        click(screen, R.id.submit);
        answer("确定要撤销预约？");
        Wait.until(() -> tips("取消预约成功"));
        answer("取消预约成功");
        assertTrue(screen.isFinishing());
        assertNull(StandInServer.find("kcBookings", "Lsh", "YY20261201002"));

        DeclareRevocationAppointmentActivity none = DriverQueryTest.open(DeclareRevocationAppointmentActivity.class);
        Wait.until(() -> "暂无可撤销的考试预约".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(none.findViewById(R.id.submit).isClickable());
    }
}
