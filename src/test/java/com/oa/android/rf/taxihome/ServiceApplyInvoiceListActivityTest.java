package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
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

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceApplyInvoiceListActivityTest {

    private static ServiceApplyInvoiceListActivity open(String cardId) throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        StoreMember.getInstance().saveMember(app, new Gson().fromJson("{\"card_id\":\"" + cardId + "\",\"name\":\"张师傅\"}", UserBean.class));
        // ServiceFragment's 申请发票 starts it with no extras
        return Robolectric.buildActivity(ServiceApplyInvoiceListActivity.class, new Intent(app, ServiceApplyInvoiceListActivity.class)).setup().get();
    }

    @Test
    public void picksFeesSelectsAllAndFillsTheFormAsCompanyAndPerson() throws Exception {
        ServiceApplyInvoiceListActivity list = open("320102199001011234");
        RecyclerView fees = list.findViewById(R.id.recyclerview);
        // his three fees not yet invoiced replace the screen's five sample rows
        Wait.until(() -> fees.getAdapter().getItemCount() == 3 && fees.getChildCount() == 3);
        assertEquals("车辆管理费", ((TextView) fees.getChildAt(1).findViewById(R.id.tv_fee_name)).getText().toString());
        TextView total = list.findViewById(R.id.tv_total);

        fees.getChildAt(1).performClick();
        assertEquals("￥120.5", total.getText().toString());
        click(list.findViewById(R.id.tv_check_all));
        assertEquals("￥3146.5", total.getText().toString());
        click(list.findViewById(R.id.tv_check_all));
        assertEquals("￥0.0", total.getText().toString());

        click(list.findViewById(R.id.tv_invoice_record));
        assertEquals(InvoiceRecordListActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        click(list.findViewById(R.id.tv_make_invoice));
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(ApplyInvoiceDetailActivity.class.getName(), started.getComponent().getClassName());

        ApplyInvoiceDetailActivity form = Robolectric.buildActivity(ApplyInvoiceDetailActivity.class, started).setup().get();
        int[] companyRows = {R.id.ll_fpsh, R.id.ll_khyh, R.id.ll_yhzh, R.id.view1, R.id.view2};
        ((EditText) form.findViewById(R.id.et_fptt)).setText("某某出租汽车有限公司");
        click(form.findViewById(R.id.rb_gr));
        for (int row : companyRows) {
            assertEquals(View.GONE, form.findViewById(row).getVisibility());
        }
        assertEquals(form.getColor(R.color.color_438DF0), ((TextView) form.findViewById(R.id.rb_gr)).getCurrentTextColor());
        click(form.findViewById(R.id.rb_qy));
        for (int row : companyRows) {
            assertEquals(View.VISIBLE, form.findViewById(row).getVisibility());
        }
        assertEquals(form.getColor(R.color.color_333333), ((TextView) form.findViewById(R.id.rb_gr)).getCurrentTextColor());
        assertEquals("某某出租汽车有限公司", ((EditText) form.findViewById(R.id.et_fptt)).getText().toString());
    }

    @Test
    public void aDriverWithoutFeesSeesTheEmptyImage() throws Exception {
        ServiceApplyInvoiceListActivity list = open("320102199202022222");
        Wait.until(() -> list.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.rl_bottom).getVisibility());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}
