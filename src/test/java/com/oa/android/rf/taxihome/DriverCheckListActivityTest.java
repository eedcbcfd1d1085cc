/*
 * Walks a driver through the pending check list in Robolectric against StandInServer. Each test
 * logs in a seeded driver, builds DriverCheckListActivity and waits for its list to load. The
 * first test taps rows to open ServiceCheckReaultActivity from the Intent the list fired, confirms
 * one check and appeals the other, then reads the stored driverChecks entries back. After that, a
 * pause/resume reload must show the empty view, and the results screen must list both checks plus
 * a third. The second test removes driverChecks from the server state so the reload fails. rows,
 * open and logIn are static so other classes can reuse them.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.oa.android.rf.taxihome.activity.DriverCheckListActivity;
import com.oa.android.rf.taxihome.activity.DriverCheckListDetailActivity;
import com.oa.android.rf.taxihome.activity.ServiceCheckReaultActivity;
import com.oa.android.rf.taxihome.bean.DriverCheckInfo;
import com.oa.android.rf.taxihome.bean.UserBean;
import com.oa.android.rf.taxihome.dialog.TipsDialog;
import com.oa.android.rf.taxihome.utils.StoreMember;

import org.junit.Before;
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
public class DriverCheckListActivityTest {
    /**
     * ID card number of the seeded driver; logIn finds that driver's record by it, so it must
     * match an entry in the seeded drivers table.
     */
    static final String CARD = "320102199001011234";

    @Before
    public void logIn() throws Exception {
        logIn(CARD);
    }

    /** Starts the stand-in with its seed data and logs in the driver of that card. */
    static void logIn(String card) throws Exception {
        StandInServer.start();
        // The saved member is the server's own drivers row parsed into UserBean, so the screens
        // query with exactly the fields the seed data holds.
        UserBean user = new Gson().fromJson(StandInServer.find("drivers", "card_id", card), UserBean.class);
        // The member is stored on the Robolectric application, the same context every activity
        // below is built with.
        StoreMember.getInstance().saveMember(RuntimeEnvironment.getApplication(), user);
    }

    @Test
    public void pendingChecksAreConfirmedOrAppealedAndMoveToResults() throws Exception {
        // setup() takes the screen through create, start and resume; rows arrive later, hence the
        // wait for two before their order is asserted.
        ActivityController<DriverCheckListActivity> pending = Robolectric.buildActivity(DriverCheckListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DriverCheckListActivity.class)).setup();
        Wait.until(() -> rows(pending.get()).size() == 2);
        assertEquals(List.of("KH20261201001", "KH20261205002"), rows(pending.get()));

        // The row 0 Intent must carry type waitConfirm, which open also uses to expect the submit
        // panel to be visible.
        ServiceCheckReaultActivity record = open(pending.get(), 0, "waitConfirm");
        // Submitting without touching rb_unagree confirms the check; the stored entry then holds
        // zt, jg and the logged-in driver's name in qrr.
        click(record, R.id.submit);
        confirmTip(record);
        JsonObject check = StandInServer.find("driverChecks", "xh", "KH20261201001");
        assertEquals("2", check.get("zt").getAsString());
        assertEquals("1", check.get("jg").getAsString());
        assertEquals("张师傅", check.get("qrr").getAsString());

        // pause then resume reloads the list, so the confirmed check drops out and only the second
        // remains.
        pending.pause().resume();
        Wait.until(() -> rows(pending.get()).equals(List.of("KH20261205002")));
        record = open(pending.get(), 0, "waitConfirm");
        // With rb_unagree chosen a reason is required: an empty field and a whitespace-only field
        // each give their own toast, and the record screen stays open.
        click(record, R.id.rb_unagree);
        EditText reason = record.findViewById(R.id.et_ssly);
        click(record, R.id.submit);
        assertEquals("请填写申诉理由", ShadowToast.getTextOfLatestToast());
        reason.setText("  ");
        click(record, R.id.submit);
        Wait.until(() -> "申诉理由不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(record.isFinishing());
        // With a real reason the appeal is sent, and the stored jg becomes -1 where the confirmed
        // check got 1.
        reason.setText("计价器故障已报修");
        click(record, R.id.submit);
        confirmTip(record);
        assertEquals("-1", StandInServer.find("driverChecks", "xh", "KH20261205002").get("jg").getAsString());

        // With both checks handled, the reload leaves nothing pending: the empty view appears and
        // the list is hidden.
        pending.pause().resume();
        View empty = pending.get().findViewById(R.id.empty);
        Wait.until(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, pending.get().findViewById(R.id.listView).getVisibility());

        DriverCheckListDetailActivity results = Robolectric.buildActivity(DriverCheckListDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DriverCheckListDetailActivity.class)).setup().get();
        // Both handled checks come first on the results screen, followed by one more seeded check.
        Wait.until(() -> rows(results).size() == 3);
        assertEquals(List.of("KH20261201001", "KH20261205002", "KH20261110003"), rows(results));
    }

    @Test
    public void aFailedReloadLeavesNoRowToTap() throws Exception {
        ActivityController<DriverCheckListActivity> pending = Robolectric.buildActivity(DriverCheckListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DriverCheckListActivity.class)).setup();
        Wait.until(() -> rows(pending.get()).size() == 2);
        // Dropping driverChecks makes the reload fail; the screen must show its parse-error toast
        // and also clear the two earlier rows so none can still be tapped.
        StandInServer.state.remove("driverChecks");
        pending.pause().resume();
        Wait.until(() -> "解析错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((ListView) pending.get().findViewById(R.id.listView)).getCount());
    }

    /** The check numbers the screen's list shows. */
    static List<String> rows(Activity activity) {
        // Reads the adapter rather than child views, so rows that are not laid out yet still
        // count; each item is cast to DriverCheckInfo, so this fits only lists of that bean.
        ListView list = activity.findViewById(R.id.listView);
        List<String> xh = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            xh.add(((DriverCheckInfo) list.getAdapter().getItem(i)).getXh());
        }
        return xh;
    }

    /** Taps a row and starts the record screen with the Intent the list built. */
    static ServiceCheckReaultActivity open(Activity activity, int row, String type) {
        ListView list = activity.findViewById(R.id.listView);
        // populateItems lays out the ListView's children; without it getChildAt(row) has no view
        // to click.
        shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(row), row, row);
        // The list only fires an Intent; building the record screen from it means its extras are
        // exactly what the list put in.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type, intent.getStringExtra("type"));
        ServiceCheckReaultActivity record = Robolectric.buildActivity(ServiceCheckReaultActivity.class, intent).setup().get();
        // The submit panel must be visible only for waitConfirm and hidden for any other type.
        assertEquals(type.equals("waitConfirm") ? View.VISIBLE : View.GONE, record.findViewById(R.id.ll_check_submit).getVisibility());
        return record;
    }

    /**
     * Waits for the success TipsDialog, checks its message, confirms it and waits for the record
     * screen to finish; the instanceof test ignores any other dialog still on top.
     */
    private static void confirmTip(ServiceCheckReaultActivity record) throws Exception {
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof TipsDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("数据提交成功", ((TipsDialog) tip).messageView.getText().toString());
        ((TipsDialog) tip).confirmButton.performClick();
        Wait.until(record::isFinishing);
    }
}
