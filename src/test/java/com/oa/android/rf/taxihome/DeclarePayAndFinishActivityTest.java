/*
 * Checks that the simulated payment on DeclarePayAndFinishActivity records a payment for the QR
 * code's order. It reuses DeclarePayActivityTest's helpers to open the screen, make the QR code
 * and read the records list before paying. It then taps the simulate button, confirms the success
 * dialog and reads the records again to compare counts and totals.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.oa.android.rf.taxihome.activity.DeclarePayAndFinishActivity;
import com.oa.android.rf.taxihome.activity.DeclarePayCostListActivity;
import com.oa.android.rf.taxihome.dialog.TipsDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DeclarePayAndFinishActivityTest {

    @Before
    public void logIn() throws Exception {
        new ServicePaymentActivityTest().logInTheDriver();
    }

    @Test
    public void simulatedPaymentOfTheQrCodesOrderIsRecorded() throws Exception {
        DeclarePayAndFinishActivity pay = DeclarePayActivityTest.open(DeclarePayAndFinishActivity.class);
        DeclarePayActivityTest.makeQrCode(pay);
        // The simulate button is expected to be visible once the QR code is made.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.mnjf).getVisibility());
        // The list is captured before paying, so the count afterwards can be compared with it.
        DeclarePayCostListActivity before = DeclarePayActivityTest.records(pay);

        click(pay, R.id.mnjf);
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof TipsDialog);
        TipsDialog tip = (TipsDialog) ShadowDialog.getLatestDialog();
        assertEquals("缴费成功", tip.messageView.getText().toString());
        tip.confirmButton.performClick();
        assertTrue(pay.isFinishing());

        // records is called again on the finishing pay screen. It taps tv_select there and builds
        // a new list from the next started intent.
        DeclarePayCostListActivity after = DeclarePayActivityTest.records(pay);
        assertEquals(((ListView) before.findViewById(R.id.lv_listView)).getCount() + 1,
                ((ListView) after.findViewById(R.id.lv_listView)).getCount());
        // One earlier payment of 100 plus the simulated 100 gives a total of 200.0.
        assertEquals("支出 ￥200.0", text(after, R.id.amount));
    }
}
