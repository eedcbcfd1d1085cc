package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.oa.android.rf.taxihome.activity.ApplyInvoiceDetailActivity;
import com.oa.android.rf.taxihome.activity.InvoiceRecordListActivity;
import com.oa.android.rf.taxihome.activity.ServiceApplyInvoiceListActivity;
import com.oa.android.rf.taxihome.bean.UserBean;
import com.oa.android.rf.taxihome.utils.StoreMember;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceApplyInvoiceListActivityTest {

    /**
     * Used by both tests, and used again to reopen the list after a submission; the card id
     * chooses which fees the server returns.
     */
    private static ServiceApplyInvoiceListActivity open(String cardId) {
        Application app = RuntimeEnvironment.getApplication();
        // Only card_id and name are set on the member; those are the only fields this flow needs.
        StoreMember.getInstance().saveMember(app, new Gson().fromJson("{\"card_id\":\"" + cardId + "\",\"name\":\"张师傅\"}", UserBean.class));
        // ServiceFragment's 申请发票 starts it with no extras
        return Robolectric.buildActivity(ServiceApplyInvoiceListActivity.class, new Intent(app, ServiceApplyInvoiceListActivity.class)).setup().get();
    }

    /** Taps a fee row once the list has been laid out again after the last change. */
    private static void tap(RecyclerView fees, int row) {
        // Runs 50 ms of the main looper so that a relayout pending from the last change happens
        // before the row is looked up by position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        fees.getChildAt(row).performClick();
    }

    @Test
    public void picksFeesFillsTheFormAsCompanyOrPersonAndSubmitsIt() throws Exception {
        StandInServer.start();
        ServiceApplyInvoiceListActivity list = open("320102199001011234");
        RecyclerView fees = list.findViewById(R.id.recyclerview);
        // his three fees not yet invoiced replace the screen's five sample rows
        Wait.until(() -> fees.getAdapter().getItemCount() == 3 && fees.getChildCount() == 3);
        assertEquals("车辆管理费", ((TextView) fees.getChildAt(1).findViewById(R.id.tv_fee_name)).getText().toString());
        TextView total = list.findViewById(R.id.tv_total);

        // The first row tap uses performClick directly, and the total is read straight after it.
        fees.getChildAt(1).performClick();
        assertEquals("￥120.5", total.getText().toString());
        click(list.findViewById(R.id.tv_check_all));
        // Check-all sums all three fees; 3146.5 minus the 146.5 of the two rows picked later
        // leaves 3000.0 for the third fee.
        assertEquals("￥3146.5", total.getText().toString());
        click(list.findViewById(R.id.tv_check_all));
        // A second check-all clears every pick, which brings the total back to 0.0.
        assertEquals("￥0.0", total.getText().toString());
        // Picks rows 0 and 1: 146.5 − 120.5 puts 26.0 on row 0, and these two are the fees that
        // reach the form.
        tap(fees, 0);
        tap(fees, 1);

        click(list.findViewById(R.id.tv_invoice_record));
        // The record link opens the invoice history screen.
        assertEquals(InvoiceRecordListActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        click(list.findViewById(R.id.tv_make_invoice));
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(ApplyInvoiceDetailActivity.class.getName(), started.getComponent().getClassName());

        // the picked fees reach the form
        ApplyInvoiceDetailActivity form = Robolectric.buildActivity(ApplyInvoiceDetailActivity.class, started).setup().get();
        // The picked fee names are joined with 、 in row order, and the amount is their sum.
        assertEquals("GPS服务费、车辆管理费", ((TextView) form.findViewById(R.id.tv_fpnr)).getText().toString());
        assertEquals("￥146.5", ((TextView) form.findViewById(R.id.tv_fpje)).getText().toString());
        // The fields and dividers that only a company invoice shows.
        int[] companyRows = {R.id.ll_fpsh, R.id.ll_khyh, R.id.ll_yhzh, R.id.view1, R.id.view2};
        ((EditText) form.findViewById(R.id.et_fptt)).setText("某某出租汽车有限公司");
        click(form.findViewById(R.id.rb_gr));
        for (int row : companyRows) {
            assertEquals(View.GONE, form.findViewById(row).getVisibility());
        }
        // The selected option rb_gr is shown in color_438DF0; once 企业 is chosen, it changes to
        // color_333333.
        assertEquals(form.getColor(R.color.color_438DF0), ((TextView) form.findViewById(R.id.rb_gr)).getCurrentTextColor());
        click(form.findViewById(R.id.rb_qy));
        for (int row : companyRows) {
            assertEquals(View.VISIBLE, form.findViewById(row).getVisibility());
        }
        assertEquals(form.getColor(R.color.color_333333), ((TextView) form.findViewById(R.id.rb_gr)).getCurrentTextColor());
        // The title typed before switching survives both switches.
        assertEquals("某某出租汽车有限公司", ((EditText) form.findViewById(R.id.et_fptt)).getText().toString());

        // a company invoice needs its tax number: the server refuses, the form stays
        ((EditText) form.findViewById(R.id.et_email)).setText("zhang@example.com");
        click(form.findViewById(R.id.submit));
        // The server answers asynchronously, so the test waits for the toast rather than reading
        // it at once.
        Wait.until(() -> "企业发票须填写税号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        ((EditText) form.findViewById(R.id.et_fpsh)).setText("91320100MA1XXXXX0X");
        click(form.findViewById(R.id.submit));
        Wait.until(() -> "开票申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        // Only an accepted submission closes the form.
        assertTrue(form.isFinishing());
        JsonObject application = StandInServer.state.getAsJsonArray("invoiceApplications").get(0).getAsJsonObject();
        assertEquals("91320100MA1XXXXX0X", application.get("taxNo").getAsString());
        // The stored application lists exactly the two picked fees.
        assertEquals(2, application.getAsJsonArray("fees").size());

        // the invoiced fees are no longer offered
        RecyclerView left = open("320102199001011234").findViewById(R.id.recyclerview);
        // Three fees minus the two just invoiced leaves one.
        Wait.until(() -> left.getAdapter().getItemCount() == 1 && left.getChildCount() == 1);
        assertEquals("车辆承包费", ((TextView) left.getChildAt(0).findViewById(R.id.tv_fee_name)).getText().toString());
    }

    @Test
    public void aDriverWithoutFeesSeesTheEmptyImage() throws Exception {
        StandInServer.start();
        // A card id that has no fees on the server.
        ServiceApplyInvoiceListActivity list = open("320102199202022222");
        Wait.until(() -> list.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        // The bottom bar, with the total and actions, is hidden when there is nothing to pick.
        assertEquals(View.GONE, list.findViewById(R.id.rl_bottom).getVisibility());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}
