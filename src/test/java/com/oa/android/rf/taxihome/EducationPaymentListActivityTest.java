/*
 * Checks the education payment record list after a new unpaid order has been placed. The test pays
 * by Alipay, then opens the records from the pay list's tv_select link. It checks the row states
 * and both swipe gestures, then follows the paid row to its receipt.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.oa.android.rf.taxihome.activity.EducationPaymentListActivity;
import com.oa.android.rf.taxihome.activity.EducationTrainListActivity;
import com.oa.android.rf.taxihome.activity.ServicePaymentDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EducationPaymentListActivityTest {

    @Before
    public void logIn() throws Exception {
        new ServicePaymentActivityTest().logInTheDriver();
    }

    @Test
    public void recordsShowTheUnpaidOrderFirstAndThePaidOneHasItsReceipt() throws Exception {
        // This leaves an unpaid order, which together with the paid one already on the server
        // gives the two rows expected below.
        EducationPaymentActivityTest.payByAlipay();
        EducationTrainListActivity train = EducationTrainListActivityTest.open("pay");
        click(train, R.id.tv_select);
        EducationPaymentListActivity list = EducationTrainListActivityTest.start(EducationPaymentListActivity.class,
                shadowOf(train).getNextStartedActivity());
        Wait.until(() -> EducationTrainListActivityTest.rows(list, R.id.listView) == 2);
        ListView listView = list.findViewById(R.id.listView);
        // populateItems lays out the adapter's rows so that getChildAt can reach their views.
        shadowOf(listView).populateItems();
        assertEquals("未支付", text(listView.getChildAt(0), R.id.tv_state));
        assertEquals("已支付", text(listView.getChildAt(1), R.id.tv_state));
        assertEquals("2024-10-08 14:20:00", text(listView.getChildAt(1), R.id.tv_date));

        // Both gestures reload and their spinners stop.
        SwipeToLoadLayout swipe = list.findViewById(R.id.swipeToLoadLayout);
        swipe.setRefreshing(true);
        // Checked right after the refresh starts: the ListView's count must match its adapter even
        // while the reload is running.
        assertEquals(listView.getAdapter().getCount(), listView.getCount());
        Wait.until(() -> EducationTrainListActivityTest.rows(list, R.id.listView) == 2);
        swipe.setLoadingMore(true);
        // Load more is expected to be finished by this point, with neither spinner left running.
        assertFalse(swipe.isRefreshing() || swipe.isLoadingMore());

        // Tapping the unpaid row starts nothing, so tapRow returns null.
        assertNull(EducationTrainListActivityTest.tapRow(list, R.id.listView, 0));
        ServicePaymentDetailsActivity receipt = EducationTrainListActivityTest.start(ServicePaymentDetailsActivity.class,
                EducationTrainListActivityTest.tapRow(list, R.id.listView, 1));
        assertEquals("微信支付", text(receipt, R.id.tv_zffs));
        assertEquals("￥120", text(receipt, R.id.tv_amount));
        assertEquals("继续教育培训费", text(receipt, R.id.tv_jflx));
        assertEquals("P202410080006", text(receipt, R.id.tv_orderNo));
        assertEquals("2024-10-08 14:20:00", text(receipt, R.id.tv_time));
    }

}
