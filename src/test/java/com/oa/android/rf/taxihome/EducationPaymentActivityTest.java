/*
 * Drives the education fee screen through both payment ways and checks the payment record that
 * StandInServer keeps. open() reaches the screen as a driver does, from the first row of the "pay"
 * training list. payByAlipay() builds on open(), and EducationPaymentListActivityTest reuses it to
 * leave an unpaid order behind. lastPayment reads the newest entry of the server's payments array,
 * so the assertions see the order just placed.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.oa.android.rf.taxihome.activity.EducationPaymentActivity;
import com.oa.android.rf.taxihome.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class EducationPaymentActivityTest {

    @Before
    public void logIn() throws Exception {
        // Logging in is borrowed from ServicePaymentActivityTest, so both suites start from the
        // same driver session.
        new ServicePaymentActivityTest().logInTheDriver();
    }

    /** Opens the fee of the plan in the pay list, and waits for it. */
    static EducationPaymentActivity open() throws InterruptedException {
        Intent row = EducationTrainListActivityTest.tapRow(EducationTrainListActivityTest.open("pay"), R.id.listView, 0);
        EducationPaymentActivity pay = EducationTrainListActivityTest.start(EducationPaymentActivity.class, row);
        // The fee arrives from the server asynchronously; while tv_money is empty the fee has not
        // loaded yet.
        Wait.until(() -> !text(pay, R.id.tv_money).isEmpty());
        return pay;
    }

    /** Pays by Alipay, which ends unpaid here; the order is cancelled. */
    static EducationPaymentActivity payByAlipay() throws InterruptedException {
        EducationPaymentActivity pay = open();
        click(pay, R.id.alipay_selected);
        click(pay, R.id.pay);
        Wait.until(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        return pay;
    }

    @Test
    public void alipayEndsUnpaidAndTheOrderIsCancelled() throws Exception {
        EducationPaymentActivity pay = open();
        assertEquals("继续教育培训费", text(pay, R.id.tv_jfxm));
        assertEquals("120", text(pay, R.id.tv_money));
        assertEquals("继续教育", text(pay, R.id.tv_pxlx));
        // With no payment way ticked, pay is refused at once with a toast, which is why no wait is
        // needed here.
        click(pay, R.id.pay);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        // payByAlipay opens a new payment screen, and the later assertions use that screen instead
        // of the first one.
        pay = payByAlipay();
        assertEquals("XY2025001", lastPayment().get("feeId").getAsString());
        assertEquals("Alipay", lastPayment().get("payWay").getAsString());
        assertEquals("已取消", lastPayment().get("state").getAsString());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void wechatAnswerComesThroughEventBusAndCancelsTheOrder() throws Exception {
        EducationPaymentActivity pay = open();
        click(pay, R.id.wxpay_selected);
        click(pay, R.id.pay);
        // Choosing WeChat starts another activity instead of answering in place; that Intent
        // appearing shows the order was placed, and it is still pending at that point.
        Wait.until(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals("待支付", lastPayment().get("state").getAsString());
        // Building WXPayEntryActivity from the very Intent the payment started plays the WeChat
        // callback. Its answer then reaches the payment screen, which cancels the order and shows
        // the toast.
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(pay).getNextStartedActivity()).setup();
        Wait.until(() -> "已取消".equals(lastPayment().get("state").getAsString()));
        Wait.until(() -> ShadowToast.showedToast("支付已取消"));
        assertEquals("Wxpay", lastPayment().get("payWay").getAsString());
        assertFalse(pay.isFinishing());
    }

    /**
     * Takes the last element of payments. On an empty array, size() - 1 is -1 and get fails, so
     * this must only be called after an order exists.
     */
    private static JsonObject lastPayment() {
        JsonArray payments = StandInServer.state.getAsJsonArray("payments");
        return payments.get(payments.size() - 1).getAsJsonObject();
    }
}
