/*
 * Tests the training plan list that the education tab opens with a "type" extra, and supplies the
 * helpers the other education tests build on. open starts the list and waits for its first page.
 * start builds an activity through its full lifecycle, rows counts adapter items, and tapRow
 * clicks a row and removes the Intent it started. Because tapRow takes that Intent off the queue,
 * a second call sees only what the second tap started.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.oa.android.rf.taxihome.activity.EducationApplyActivity;
import com.oa.android.rf.taxihome.activity.EducationApplyRecordListActivity;
import com.oa.android.rf.taxihome.activity.EducationDocunmentListActivity;
import com.oa.android.rf.taxihome.activity.EducationPaymentActivity;
import com.oa.android.rf.taxihome.activity.EducationPaymentListActivity;
import com.oa.android.rf.taxihome.activity.EducationTrainListActivity;
import com.oa.android.rf.taxihome.activity.EducationVideoListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EducationTrainListActivityTest {

    @Before
    public void logIn() throws Exception {
        new ServicePaymentActivityTest().logInTheDriver();
    }

    /** Opens the list as the education tab does for one of its entries, and waits for the first page. */
    static EducationTrainListActivity open(String type) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EducationTrainListActivity.class).putExtra("type", type);
        EducationTrainListActivity list = start(EducationTrainListActivity.class, intent);
        // Either outcome ends the wait: rows once the first page has loaded, or the empty view
        // when the type has no plans, so open also works for empty types.
        Wait.until(() -> rows(list, R.id.listView) > 0 || list.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        return list;
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup runs create, start, post-create, resume and visible, so the returned screen is
        // ready for clicks.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static int rows(Activity activity, int listId) {
        // Counts the adapter's items rather than laid-out children, so it works before
        // populateItems.
        return ((ListView) activity.findViewById(listId)).getAdapter().getCount();
    }

    /** Taps a row of a list and gives the Intent the screen started, if any. */
    static Intent tapRow(Activity activity, int listId, int position) {
        ((ListView) activity.findViewById(listId)).performItemClick(null, position, position);
        // Returns null when the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachTypeListsHisPlansAndLeadsToItsScreenAndRecords() throws Exception {
        // Each case is: type extra, expected title, record link text (null when the link is
        // hidden), plan name, trainer number, the screen a row opens, and the record screen.
        Object[][] cases = {
                {"sign", "培训报名", "培训记录", "2026年度出租汽车驾驶员继续教育", "XY2026001", EducationApplyActivity.class, EducationApplyRecordListActivity.class},
                {"pay", "培训缴费", "缴费记录", "2025年度出租汽车驾驶员继续教育", "XY2025001", EducationPaymentActivity.class, EducationPaymentListActivity.class},
                {"study", "视频学习", null, "2024年度出租汽车驾驶员继续教育", "XY2024001", EducationVideoListActivity.class, null},
                {"document", "文档学习", null, "2024年度出租汽车驾驶员继续教育", "XY2024001", EducationDocunmentListActivity.class, null}};
        for (Object[] c : cases) {
            EducationTrainListActivity list = open((String) c[0]);
            assertEquals(c[1], text(list, R.id.tv_title));
            assertEquals(1, rows(list, R.id.listView));
            ListView listView = list.findViewById(R.id.listView);
            // Rows are laid out so that tv_name, looked up from the activity, resolves inside the
            // single row.
            shadowOf(listView).populateItems();
            assertEquals(c[3], text(list, R.id.tv_name));
            Intent row = tapRow(list, R.id.listView, 0);
            assertEquals(((Class<?>) c[5]).getName(), row.getComponent().getClassName());
            assertEquals(c[4], row.getStringExtra("trainerNo"));

            View records = list.findViewById(R.id.tv_select);
            // Types without records keep the link INVISIBLE rather than GONE.
            assertEquals(c[2] == null ? View.INVISIBLE : View.VISIBLE, records.getVisibility());
            if (c[2] != null) {
                assertEquals(c[2], text(list, R.id.tv_select));
                click(list, R.id.tv_select);
                assertEquals(((Class<?>) c[6]).getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }

    @Test
    public void refreshReplacesThePageAndLoadMoreKeepsItPastTheEnd() throws Exception {
        EducationTrainListActivity list = open("sign");
        SwipeToLoadLayout swipe = list.findViewById(R.id.swipeToLoadLayout);
        // The "sign" list has a single plan, so load more has nothing to add: the toast appears
        // and the row count stays at 1.
        swipe.setLoadingMore(true);
        Wait.until(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rows(list, R.id.listView));
        swipe.setRefreshing(true);
        // Checked right after the refresh starts: the ListView must not show a count different
        // from its adapter mid-reload.
        assertEquals(rows(list, R.id.listView), ((ListView) list.findViewById(R.id.listView)).getCount());
        Wait.until(() -> rows(list, R.id.listView) == 1);
        assertFalse(swipe.isRefreshing() || swipe.isLoadingMore());
    }
}
