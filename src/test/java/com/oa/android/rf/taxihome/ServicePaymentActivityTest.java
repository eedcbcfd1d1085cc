/*
 * Checks the fee payment screen for each of the three fee types. Each type shows the logged-in
 * driver's pending fee, and a driver with none sees the empty text. Paying with Alipay or WeChat
 * ends unpaid: the order in StandInServer is marked cancelled and the screen stays open. Login
 * saves a UserBean through StoreMember. It is mapped from the server's driver record before each
 * test, or built from JSON for the driver with no fee. WeChat's answer goes to WXPayEntryActivity,
 * which the test builds from the intent the pay screen recorded.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.oa.android.rf.taxihome.activity.ServicePaymentActivity;
import com.oa.android.rf.taxihome.bean.UserBean;
import com.oa.android.rf.taxihome.utils.StoreMember;
import com.oa.android.rf.taxihome.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ServicePaymentActivityTest {

    /** Starts the stand-in server and logs in the known driver. */
    @Before
    public void logInTheDriver() throws Exception {
        StandInServer.start();
        // Gson maps the server's driver record straight into a UserBean, so the logged-in user
        // matches the server's data.
        logIn(new Gson().fromJson(StandInServer.find("drivers", "card_id", "320102199001011234"), UserBean.class));
    }

    static void logIn(UserBean user) {
        StoreMember.getInstance().saveMember(RuntimeEnvironment.getApplication(), user);
    }

    /** Opens the pay screen as ServiceFragment does for a fee button, and waits for the fee lookup. */
    static ServicePaymentActivity open(String type) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServicePaymentActivity.class).putExtra("type", type);
        ServicePaymentActivity activity = Robolectric.buildActivity(ServicePaymentActivity.class, intent).setup().get();
        // Waits for either outcome, a filled amount or the visible empty text. Waiting for the
        // amount alone would never end for a driver with no fee.
        Wait.until(() -> !text(activity, R.id.amount).isEmpty()
                || activity.findViewById(R.id.noDataTxt).getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void eachFeeButtonShowsHisPendingFee() throws Exception {
        // Columns: type extra, screen title, fee-type label, and amount shown. For type "2" the
        // title and the label differ.
        String[][] cases = {
                {"1", "GPS服务费", "GPS服务费", "￥50元"},
                {"2", "出租车管理费", "车辆管理费", "￥3000元"},
                {"3", "车辆承包费", "车辆承包费", "￥200元"}};
        for (String[] c : cases) {
            ServicePaymentActivity activity = open(c[0]);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.scrollView).getVisibility());
            assertEquals(c[1], text(activity, R.id.tv_title));
            assertEquals(c[2], text(activity, R.id.tv_jflx));
            assertEquals(c[3], text(activity, R.id.amount));
            assertEquals("苏A·T1234", text(activity, R.id.carNo));
            assertEquals("13800000000", text(activity, R.id.phone));
            assertEquals("缴费记录", text(activity, R.id.tv_select));
        }
    }

    @Test
    public void noPendingFeeShowsTheEmptyText() throws Exception {
        // A second driver, built inline, who has no pending fee of type "2".
        logIn(new Gson().fromJson("{\"card_id\":\"320102198505052345\",\"name\":\"李师傅\",\"tel\":\"13900000000\"}", UserBean.class));
        ServicePaymentActivity activity = open("2");
        // With no fee the scroll view is hidden and only the empty text shows.
        assertEquals(View.GONE, activity.findViewById(R.id.scrollView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noDataTxt).getVisibility());
    }

    @Test
    public void alipayEndsUnpaidAndTheOrderIsCancelled() throws Exception {
        ServicePaymentActivity activity = open("1");
        click(activity, R.id.alipay_selected);
        click(activity, R.id.tv_ljjf);
        Wait.until(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject payment = lastPayment();
        // The order names fee "101", the fee the type "1" screen showed.
        assertEquals("101", payment.get("feeId").getAsString());
        assertEquals("Alipay", payment.get("payWay").getAsString());
        assertEquals("已取消", payment.get("state").getAsString());
        // The pay screen stays open after the cancel.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void wechatEndsUnpaidAndTheOrderIsCancelled() throws Exception {
        ServicePaymentActivity activity = open("3");
        click(activity, R.id.wxpay_selected);
        click(activity, R.id.tv_ljjf);
        // Peeking leaves the intent in place, so the next call takes that same intent.
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // WeChat answers at the app's WXPayEntryActivity, which hands the result to the pay screen.
        Intent answer = shadowOf(activity).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        // Until the answer is handled, the order stays pending.
        assertEquals("待支付", lastPayment().get("state").getAsString());
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
        Wait.until(() -> "已取消".equals(lastPayment().get("state").getAsString()));
        // showedToast matches any toast shown, not only the latest one.
        Wait.until(() -> ShadowToast.showedToast("支付已取消"));
        assertTrue(entry.isFinishing());
        assertEquals("103", lastPayment().get("feeId").getAsString());
        assertEquals("Wxpay", lastPayment().get("payWay").getAsString());
        assertFalse(activity.isFinishing());
    }

    private static JsonObject lastPayment() {
        JsonArray payments = StandInServer.state.getAsJsonArray("payments");
        // The last element of the payments array is the newest order.
        return payments.get(payments.size() - 1).getAsJsonObject();
    }
}
