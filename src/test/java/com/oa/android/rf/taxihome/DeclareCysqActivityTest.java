/*
 * Robolectric test walking a new applicant through the qualification notice and the application
 * form against StandInServer. It then checks what the server stored and that the notice refuses a
 * second application. pick opens a dropdown header, makes the hidden ListView lay out its rows and
 * taps one. field reads a stored value as a string, and the expected stored line joins nine fields
 * with single spaces.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.oa.android.rf.taxihome.activity.DeclareCysqActivity;
import com.oa.android.rf.taxihome.activity.DeclareCysqListActivity;
import com.oa.android.rf.taxihome.bean.UserBean;
import com.oa.android.rf.taxihome.dialog.TipsDialog;
import com.oa.android.rf.taxihome.utils.StoreMember;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The qualification notice and application form, as the declare tab opens the notice. */
@RunWith(RobolectricTestRunner.class)
public class DeclareCysqActivityTest {
    /**
     * The applicant's id card, saved as the logged-in member and later used to find the stored
     * application.
     */
    static final String NEW = "320102199203034567";

    @Test
    public void newApplicantPicksACategoryFillsTheFormAndSubmits() throws Exception {
        StandInServer.start();
        StoreMember.getInstance().saveMember(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"card_id\":\"" + NEW + "\",\"name\":\"王师傅\",\"tel\":\"13700000000\"}", UserBean.class));
        DeclareCysqActivity notice = DriverQueryTest.open(DeclareCysqActivity.class);
        Wait.until(() -> text(notice, R.id.sqcl).contains("一寸白底彩色照片"));
        // Choosing another category reloads the required materials text.
        click(notice, R.id.wycjsy);
        Wait.until(() -> text(notice, R.id.sqcl).contains("在岗证明"));
        click(notice, R.id.xz_agree);
        Intent next = shadowOf(notice).getNextStartedActivity();
        // The chosen category is passed to the form in the CyLb extra.
        assertEquals("网约车驾驶员", next.getStringExtra("CyLb"));

        DeclareCysqListActivity form = Robolectric.buildActivity(DeclareCysqListActivity.class, next).setup().get();
        ListView nations = form.findViewById(R.id.mz_listview);
        // Waiting until the nation list has its four options also means the form's data has
        // loaded.
        Wait.until(() -> nations.getAdapter() != null && nations.getAdapter().getCount() == 4);
        assertEquals("王师傅", text(form, R.id.tv_name));
        pick(form, R.id.select_mz, R.id.mz_listview, 1);
        pick(form, R.id.select_whcd, R.id.whcd_listview, 4);
        pick(form, R.id.select_zzmm, R.id.zzmm_listview, 0);
        pick(form, R.id.select_zjcx, R.id.zjcx_listview, 4);
        assertEquals("回族", text(form, R.id.query_mz));
        ((EditText) form.findViewById(R.id.tv_hjdz)).setText("南京市玄武区北京东路5号");
        ((EditText) form.findViewById(R.id.tv_xzdz)).setText("南京市秦淮区中华路6号");
        ((EditText) form.findViewById(R.id.tv_dabh)).setText("320100777888");
        click(form, R.id.select_cltime);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is shown as the fifth month.
        date.updateDate(2012, 4, 8);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2012-05-08", text(form, R.id.tv_cltime));

        // no answer on the non-local certificate: caught, nothing is sent
        click(form, R.id.submit);
        assertEquals("请选择是否已取得外地从业资格证！", ShadowToast.getTextOfLatestToast());
        click(form, R.id.wqd);
        // mailing: the shown address is required
        click(form, R.id.yj);
        assertEquals("王师傅", text(form, R.id.tv_sjr));
        ((EditText) form.findViewById(R.id.tv_txdz)).setText("");
        // With the address emptied, submission is stopped by an error on that field rather than a
        // toast.
        click(form, R.id.submit);
        assertEquals("收件人地址不能为空", ((EditText) form.findViewById(R.id.tv_txdz)).getError().toString());
        // self-pickup: the hidden address is skipped
        click(form, R.id.zq);
        assertEquals(View.GONE, form.findViewById(R.id.lyout).getVisibility());
        click(form, R.id.submit);
        // Submission goes to the server asynchronously, and the success dialog marks its reply.
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof TipsDialog);
        TipsDialog done = (TipsDialog) ShadowDialog.getLatestDialog();
        assertEquals("您已提交成功", done.messageView.getText().toString());
        done.confirmButton.performClick();
        // Confirming closes both screens; the only toast shown in the whole run is the earlier
        // missing-answer one.
        assertTrue(form.isFinishing() && notice.isFinishing());
        assertEquals(1, ShadowToast.shownToastCount());

        JsonObject stored = StandInServer.find("cysqApplications", "idCard", NEW);
        // The double space between the sex and status fields is the empty recipient.
        assertEquals("网约车驾驶员 回族 本科 C1 2012-05-08 女  1 未审核", String.join(" ", field(stored, "trainType"),
                field(stored, "nation"), field(stored, "education"), field(stored, "licType"), field(stored, "licDate"),
                field(stored, "sex"), field(stored, "recipient"), field(stored, "status"), field(stored, "checkStatus")));
        // submitted: the category is fixed and the form can't be opened again
        DeclareCysqActivity again = DriverQueryTest.open(DeclareCysqActivity.class);
        // The notice's other category button is disabled once the submitted application has
        // loaded.
        Wait.until(() -> !again.findViewById(R.id.xycjsy).isEnabled());
        click(again, R.id.xz_agree);
        assertEquals("你的申报信息已经提交审核，不能进行修改！", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    private static void pick(Activity form, int header, int list, int row) {
        click(form, header);
        ListView options = form.findViewById(list);
        assertEquals(View.VISIBLE, options.getVisibility());
        // populateItems lays out the list's child views so getChildAt can return the row to click.
        shadowOf(options).populateItems();
        options.performItemClick(options.getChildAt(row), row, row);
        // Each pick must close its dropdown again.
        assertEquals(View.GONE, options.getVisibility());
    }

    private static String field(JsonObject row, String name) {
        return row.get(name).getAsString();
    }
}
