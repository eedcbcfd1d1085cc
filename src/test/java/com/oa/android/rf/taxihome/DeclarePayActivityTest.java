/*
 * Drives the fee payment flow and provides three helpers that DeclarePayAndFinishActivityTest
 * reuses. open builds a pay screen and waits until its confirm button shows the 100元 fee.
 * makeQrCode taps confirm and waits for the QR image and the saved toast. records follows "缴费记录"
 * into the fee list and makes its rows. The test chains them: open, check the fee fields, make the
 * QR code, check the open order in the server store, then open the records and one record's
 * detail.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oa.android.rf.taxihome.activity.DeclarePayActivity;
import com.oa.android.rf.taxihome.activity.DeclarePayCostListActivity;
import com.oa.android.rf.taxihome.activity.DeclarePayCostListDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DeclarePayActivityTest {

    /**
     * Runs before each test, so every screen is built after ServicePaymentActivityTest's login
     * step.
     */
    @Before
    public void logIn() throws Exception {
        new ServicePaymentActivityTest().logInTheDriver();
    }

    /** Opens a pay screen (DeclarePayActivity or its 模拟缴费 twin) and waits for the fee due. */
    static <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        // The class parameter is also the intent target, so one helper opens both
        // DeclarePayActivity and DeclarePayAndFinishActivity. The wait on the confirm text is how
        // the test knows the fee request has returned.
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        Wait.until(() -> text(activity, R.id.confirm).startsWith("100元"));
        return activity;
    }

    /** Makes the QR code and waits for it. */
    static void makeQrCode(Activity pay) throws InterruptedException {
        // Tapping confirm requests the QR code. The image turns visible once the code arrives, and
        // the drawable and toast checks confirm it was set and saved.
        click(pay, R.id.confirm);
        Wait.until(() -> pay.findViewById(R.id.iv_image).getVisibility() == View.VISIBLE);
        assertNotNull(((ImageView) pay.findViewById(R.id.iv_image)).getDrawable());
        assertEquals("二维码保存成功！", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the fee records from a pay screen's "缴费记录", as that screen does, and waits for them. */
    static DeclarePayCostListActivity records(Activity pay) throws InterruptedException {
        // tv_select starts the records screen. Robolectric only records that intent, so it is read
        // from the pay screen's shadow and built by hand.
        click(pay, R.id.tv_select);
        DeclarePayCostListActivity list = Robolectric.buildActivity(DeclarePayCostListActivity.class,
                shadowOf(pay).getNextStartedActivity()).setup().get();
        // The amount text fills in only once the list has loaded, so a non-empty value marks the
        // reply.
        Wait.until(() -> !text(list, R.id.amount).isEmpty());
        // populateItems creates the row views, so getChildAt below can reach them; without it
        // getChildAt returns null.
        shadowOf((ListView) list.findViewById(R.id.lv_listView)).populateItems();
        return list;
    }

    @Test
    public void theFeeDueGivesAPaymentQrCodeAndTheRecordsOpenTheirDetail() throws Exception {
        // The fields read back the login and the current training: name, training number, category
        // and the same 100 fee shown on the confirm button.
        DeclarePayActivity pay = open(DeclarePayActivity.class);
        assertEquals("用户缴费", text(pay, R.id.tv_title));
        assertEquals("张师傅", text(pay, R.id.name));
        assertEquals("PX202605001", text(pay, R.id.pxzh));
        assertEquals("网约车驾驶员", text(pay, R.id.cylb));
        assertEquals("￥ 100", text(pay, R.id.money));

        makeQrCode(pay);
        // the QR code is for an open order of his current training
        JsonObject order = StandInServer.where("examOrders", "trainNo", "PX202605001").get(0).getAsJsonObject();
        // The fee of "100" matches the amount on screen, and paid is false, so making the QR code
        // created the order without paying it.
        assertEquals("100", order.get("fee").getAsString());
        assertFalse(order.get("paid").getAsBoolean());

        // only his paid record: not the open order, nor another driver's payment
        DeclarePayCostListActivity list = records(pay);
        ListView listView = list.findViewById(R.id.lv_listView);
        assertEquals(1, listView.getAdapter().getCount());
        // The header totals the listed payments: one record of 100 gives 100.0. The payer's test
        // adds a second payment and expects 200.0.
        assertEquals("支出 ￥100.0", text(list, R.id.amount));
        View row = listView.getChildAt(0);
        assertEquals("PX202511006", ((TextView) row.findViewById(R.id.tv_train_no)).getText().toString());

        // Clicking row 0 starts the detail screen, whose intent is taken from the list's shadow
        // and built here.
        listView.performItemClick(row, 0, 0);
        DeclarePayCostListDetailActivity detail = Robolectric.buildActivity(DeclarePayCostListDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("缴费详情", text(detail, R.id.tv_title));
        assertEquals("PX202511006", text(detail, R.id.tv_tsbh));
        // The detail puts the payer's ID number under tv_btsr and the amount under tv_tsnr, next
        // to the order number and payment time.
        assertEquals("320102199001011234", text(detail, R.id.tv_btsr));
        assertEquals("100.0", text(detail, R.id.tv_tsnr));
        assertEquals("JF202512150003", text(detail, R.id.order_no));
        assertEquals("2025-12-15 09:31:08", text(detail, R.id.sf_date));
    }
}
