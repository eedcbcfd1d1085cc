/*
 * Drives the payment-history screen the way a driver reaches it. A @Before hook logs the driver
 * in, and openHistory opens the pay screen for a fee type. It then clicks that screen's history
 * entry and starts ServicePaymentListActivity with the exact Intent the click produced. Finally it
 * waits until the list shows either rows or its empty view. One test checks the rows and the
 * receipt a row opens; the other checks that fee type "2" falls back to the empty view.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.oa.android.rf.taxihome.activity.ServicePaymentActivity;
import com.oa.android.rf.taxihome.activity.ServicePaymentDetailsActivity;
import com.oa.android.rf.taxihome.activity.ServicePaymentListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServicePaymentListActivityTest {

    @Before
    public void logIn() throws Exception {
        // Borrows ServicePaymentActivityTest's login helper, so both tests query the history of
        // that same driver.
        new ServicePaymentActivityTest().logInTheDriver();
    }

    /** Opens the history from the pay screen's "缴费记录", with the Intent that screen builds. */
    private static ServicePaymentListActivity openHistory(String type) throws InterruptedException {
        ServicePaymentActivity pay = ServicePaymentActivityTest.open(type);
        click(pay, R.id.tv_select);
        // Taking the started Intent, rather than building a new one, keeps whatever extras the pay
        // screen adds, so the list gets the fee type exactly as the app passes it.
        Intent intent = shadowOf(pay).getNextStartedActivity();
        ServicePaymentListActivity list = Robolectric.buildActivity(ServicePaymentListActivity.class, intent).setup().get();
        // Loading ends in one of two states, so the wait accepts a non-empty adapter or a visible
        // empty view. Waiting for rows alone would never be satisfied in the empty-history case.
        Wait.until(() -> ((ListView) list.findViewById(R.id.listView)).getAdapter().getCount() > 0
                || list.findViewById(R.id.empty_order).getVisibility() == View.VISIBLE);
        return list;
    }

    @Test
    public void historyListsHisPaidRecordsAndARowOpensItsReceipt() throws Exception {
        ServicePaymentListActivity list = openHistory("1");
        ListView listView = list.findViewById(R.id.listView);
        // ListView gets no layout pass under Robolectric, so populateItems creates the child rows
        // that getChildAt reads below; without it getChildAt(0) would return null.
        shadowOf(listView).populateItems();
        // Only his paid GPS records, newest first: not the cancelled one, nor another driver's.
        assertEquals(2, listView.getAdapter().getCount());
        View row = listView.getChildAt(0);
        assertEquals("GPS费用1", ((TextView) row.findViewById(R.id.tv_fee_name)).getText().toString());
        assertEquals("2026-12-03 18:02:45", ((TextView) row.findViewById(R.id.tv_pay_time)).getText().toString());
        assertEquals("支付宝支付", ((TextView) listView.getChildAt(1).findViewById(R.id.tv_pay_way)).getText().toString());

        // The click goes through the list's item listener, which starts the receipt screen. That
        // Intent then builds ServicePaymentDetailsActivity, so its fields come from what the row
        // passed.
        listView.performItemClick(row, 0, 0);
        ServicePaymentDetailsActivity receipt = Robolectric.buildActivity(ServicePaymentDetailsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("缴费详情", text(receipt, R.id.tv_title));
        assertEquals("微信支付", text(receipt, R.id.tv_zffs));
        assertEquals("￥50", text(receipt, R.id.tv_amount));
        assertEquals("GPS费用1", text(receipt, R.id.tv_jflx));
        assertEquals("P202612030002", text(receipt, R.id.tv_orderNo));
        assertEquals("2026-12-03 18:02:45", text(receipt, R.id.tv_time));
        assertEquals("13800000000", text(receipt, R.id.tv_tel));
    }

    @Test
    public void aFeeNeverPaidShowsTheEmptyHistory() throws Exception {
        ServicePaymentListActivity list = openHistory("2");
        // Fee type "2" has no paid records, so the list view is hidden and the empty view is shown
        // in its place.
        assertEquals(View.GONE, list.findViewById(R.id.listView).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_order).getVisibility());
    }
}
