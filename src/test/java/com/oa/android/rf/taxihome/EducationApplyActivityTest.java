/*
 * Follows a driver signing up for a training plan. The sign list opens EducationApplyActivity,
 * where both a school and a training mode must be picked before submit succeeds. Afterwards the
 * plan is gone from the sign list and shows first among the application records. open, start,
 * tapRow and rows are helpers from EducationTrainListActivityTest. The last part pauses and
 * resumes the records screen to check that the list stays in step with its adapter while
 * reloading.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.oa.android.rf.taxihome.activity.EducationApplyActivity;
import com.oa.android.rf.taxihome.activity.EducationApplyRecordListActivity;
import com.oa.android.rf.taxihome.activity.EducationTrainListActivity;
import com.oa.android.rf.taxihome.dialog.TipsDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class EducationApplyActivityTest {

    @Before
    public void logIn() throws Exception {
        new ServicePaymentActivityTest().logInTheDriver();
    }

    @Test
    public void signUpAtASchoolInAModeMovesThePlanToTheRecords() throws Exception {
        // The training list is opened in its sign mode; tapping row 0 gives the Intent
        // EducationApplyActivity is built from.
        EducationTrainListActivity list = EducationTrainListActivityTest.open("sign");
        EducationApplyActivity apply = EducationTrainListActivityTest.start(EducationApplyActivity.class,
                EducationTrainListActivityTest.tapRow(list, R.id.listView, 0));
        // The wait covers both the two schools and the filled-in name, since asserting the name
        // before it arrives would fail.
        Wait.until(() -> EducationTrainListActivityTest.rows(apply, R.id.listview_school) == 2
                && !text(apply, R.id.tv_name).isEmpty());
        assertEquals("张师傅", text(apply, R.id.tv_name));
        assertEquals("2026年度出租汽车驾驶员继续教育", text(apply, R.id.tv_pxjh));
        assertEquals("巡游出租汽车驾驶员", text(apply, R.id.tv_cylb));

        // Submit checks the school first and the mode second, each missing choice with its own
        // toast.
        click(apply, R.id.submit);
        assertEquals("请选择培训学校", ShadowToast.getTextOfLatestToast());
        click(apply, R.id.ll_choose_school);
        assertEquals(View.VISIBLE, apply.findViewById(R.id.listview_school).getVisibility());
        // Picking school row 1 fills both its name and its address.
        EducationTrainListActivityTest.tapRow(apply, R.id.listview_school, 1);
        assertEquals("南京市出租汽车驾驶员培训中心", text(apply, R.id.tv_school));
        assertEquals("南京市秦淮区中华路2号", text(apply, R.id.tv_address));
        click(apply, R.id.submit);
        assertEquals("请选择培训方式", ShadowToast.getTextOfLatestToast());
        click(apply, R.id.ll_choose_type);
        EducationTrainListActivityTest.tapRow(apply, R.id.listview_type, 0);
        // Picking a mode hides its list again.
        assertEquals(View.GONE, apply.findViewById(R.id.listview_type).getVisibility());
        click(apply, R.id.submit);
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof TipsDialog);
        TipsDialog done = (TipsDialog) ShadowDialog.getLatestDialog();
        assertEquals("您已报名成功", done.messageView.getText().toString());
        done.confirmButton.performClick();
        // Confirming the success tip closes the apply screen.
        assertTrue(apply.isFinishing());

        // The plan has left the sign-up list; its records show it first.
        EducationTrainListActivity again = EducationTrainListActivityTest.open("sign");
        // The plan just signed up for was the list's only row, so the reopened list shows its
        // empty view.
        assertEquals(View.VISIBLE, again.findViewById(R.id.empty).getVisibility());
        // tv_select on the training list leads to the records screen, built here from the Intent
        // it fired.
        click(again, R.id.tv_select);
        ActivityController<EducationApplyRecordListActivity> controller = Robolectric.buildActivity(
                EducationApplyRecordListActivity.class, shadowOf(again).getNextStartedActivity()).setup();
        EducationApplyRecordListActivity records = controller.get();
        // After sign-up there are three records; row 0 is the new one, showing online mode,
        // signed-up state and today's date.
        Wait.until(() -> EducationTrainListActivityTest.rows(records, R.id.listView) == 3);
        ListView listView = records.findViewById(R.id.listView);
        shadowOf(listView).populateItems();
        View first = listView.getChildAt(0);
        assertEquals("2026年度出租汽车驾驶员继续教育", text(records, R.id.tv_name));
        assertEquals("网络培训", ((TextView) first.findViewById(R.id.tv_mode)).getText().toString());
        assertEquals("已报名", ((TextView) first.findViewById(R.id.tv_state)).getText().toString());
        // The date is today's, formatted as yyyy-MM-dd, so the record is dated the day the test
        // runs.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                ((TextView) first.findViewById(R.id.tv_date)).getText().toString());

        // Coming back reloads: the list lets its rows go with the adapter's, and gets them back once.
        controller.pause().resume();
        // Straight after resume the ListView's count must already match its adapter's, so no stale
        // row count stays during the reload; the three rows then come back.
        assertEquals(listView.getAdapter().getCount(), listView.getCount());
        Wait.until(() -> EducationTrainListActivityTest.rows(records, R.id.listView) == 3);
    }
}
