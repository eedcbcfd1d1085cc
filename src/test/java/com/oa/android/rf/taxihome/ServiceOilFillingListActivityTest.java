/*
 * Logs in the shared card, opens the oil subsidy list, and settles three subsidy records against
 * StandInServer. One is agreed. One is disputed only after the empty and blank reason checks. One
 * was already disputed and is sent unchanged. Each record screen is built from the intent its row
 * click recorded. After a pause and resume, the list must show the new states. The helpers read
 * beans from the adapter rather than from child views, so polling does not depend on layout.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oa.android.rf.taxihome.activity.ServiceOilFillingConfirmedActivity;
import com.oa.android.rf.taxihome.activity.ServiceOilFillingListActivity;
import com.oa.android.rf.taxihome.bean.OilFillingBean;
import com.oa.android.rf.taxihome.dialog.TipsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceOilFillingListActivityTest {

    @Test
    public void subsidiesAreAgreedOrDisputedWithAReason() throws Exception {
        DriverCheckListActivityTest.logIn(DriverCheckListActivityTest.CARD);
        ActivityController<ServiceOilFillingListActivity> list = Robolectric.buildActivity(ServiceOilFillingListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceOilFillingListActivity.class)).setup();
        // The records arrive asynchronously, so the test polls until the adapter holds three
        // beans.
        Wait.until(() -> lsh(list.get()).size() == 3);
        // The row indexes used below rely on this adapter order.
        assertEquals(List.of("YB20261101001", "YB20261201002", "YB20261001003"), lsh(list.get()));

        ServiceOilFillingConfirmedActivity record = open(list.get(), 0);
        assertEquals("2026-10-01 至 2026-10-31", ((TextView) record.findViewById(R.id.tv_btdate)).getText().toString());
        click(record, R.id.submit);
        // Submitting with the default choice agrees, and the server stores Zt "1".
        confirmTip(record);
        assertEquals("1", subsidy("YB20261101001").get("Zt").getAsString());

        record = open(list.get(), 1);
        // Choosing disagree makes a reason required.
        click(record, R.id.rb_unagree);
        click(record, R.id.submit);
        // An empty reason is refused at once, with no wait.
        assertEquals("请输入申诉理由！", ShadowToast.getTextOfLatestToast());
        ((EditText) record.findViewById(R.id.tv_ssly)).setText(" ");
        click(record, R.id.submit);
        // A single space passes that first check. A different toast follows later, so it is polled
        // for rather than read at once.
        Wait.until(() -> "申诉理由不能为空".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) record.findViewById(R.id.tv_ssly)).setText("11月停运3天未计入");
        click(record, R.id.submit);
        confirmTip(record);
        // A dispute is stored as Zt "-1", with the reason in BhYy.
        assertEquals("-1", subsidy("YB20261201002").get("Zt").getAsString());
        assertEquals("11月停运3天未计入", subsidy("YB20261201002").get("BhYy").getAsString());

        // a record already disputed opens as disputed, and is sent so unless changed
        record = open(list.get(), 2);
        // The stored dispute preselects disagree on a record that was already disputed.
        assertTrue(((RadioButton) record.findViewById(R.id.rb_unagree)).isChecked());
        click(record, R.id.submit);
        confirmTip(record);
        assertEquals("-1", subsidy("YB20261001003").get("Zt").getAsString());
        // Submitting without edits sends the reason already stored.
        assertEquals("9月停运5天未计入", subsidy("YB20261001003").get("BhYy").getAsString());

        // Pause and resume make the list fetch the records again.
        list.pause().resume();
        ListView rows = list.get().findViewById(R.id.listView);
        // Waits for row 0's bean to show the agreed state before creating the row views.
        Wait.until(() -> "1".equals(((OilFillingBean) rows.getAdapter().getItem(0)).getZt()));
        shadowOf(rows).populateItems();
        // JcSj shows each row's state label.
        assertEquals("已同意", ((TextView) rows.getChildAt(0).findViewById(R.id.JcSj)).getText().toString());
        assertEquals("不同意", ((TextView) rows.getChildAt(1).findViewById(R.id.JcSj)).getText().toString());
    }

    private static List<String> lsh(ServiceOilFillingListActivity activity) {
        ListView list = activity.findViewById(R.id.listView);
        List<String> lsh = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            lsh.add(((OilFillingBean) list.getAdapter().getItem(i)).getLsh());
        }
        return lsh;
    }

    private static JsonObject subsidy(String lsh) {
        return StandInServer.find("oilSubsidies", "Lsh", lsh);
    }

    private static ServiceOilFillingConfirmedActivity open(ServiceOilFillingListActivity activity, int row) {
        ListView list = activity.findViewById(R.id.listView);
        shadowOf(list).populateItems();
        // The row index doubles as the item id.
        list.performItemClick(list.getChildAt(row), row, row);
        return Robolectric.buildActivity(ServiceOilFillingConfirmedActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    private static void confirmTip(ServiceOilFillingConfirmedActivity record) throws Exception {
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof TipsDialog && ShadowDialog.getLatestDialog().isShowing());
        TipsDialog tip = (TipsDialog) ShadowDialog.getLatestDialog();
        assertEquals("数据提交成功", tip.messageView.getText().toString());
        tip.confirmButton.performClick();
        // Finishing may follow the confirm asynchronously, so unlike submitAndConfirm this polls
        // for it.
        Wait.until(record::isFinishing);
    }
}
