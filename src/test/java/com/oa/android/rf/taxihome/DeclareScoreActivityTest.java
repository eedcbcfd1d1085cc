/*
 * Checks DeclareScoreActivity, which adds a fragment tagged "fragment" once its reply arrives:
 * BhgScoreFragment for a failed exam, HgScoreFragment for a passed one. The score helper waits for
 * that tag and checks the title, and shown reads a text view from the fragment's view. The tests
 * cover the default driver's failed exam and a reply that arrives while the screen is stopped with
 * its state saved. They also cover another driver's passed exam, followed by his score list and
 * one record's detail.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.oa.android.rf.taxihome.activity.DeclareScoreActivity;
import com.oa.android.rf.taxihome.activity.DeclareScoreListActivity;
import com.oa.android.rf.taxihome.activity.DeclareScoreListDetailActivity;
import com.oa.android.rf.taxihome.bean.UserBean;
import com.oa.android.rf.taxihome.fragment.BhgScoreFragment;
import com.oa.android.rf.taxihome.fragment.HgScoreFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DeclareScoreActivityTest {

    @Before
    public void logIn() throws Exception {
        new ServicePaymentActivityTest().logInTheDriver();
    }

    /** Opens 成绩查询 and waits for the score's fragment. */
    private static Fragment score(DeclareScoreActivity activity) throws InterruptedException {
        // The fragment is added only after the reply, so polling the tag is how the test knows the
        // screen has chosen a result.
        Wait.until(() -> activity.getSupportFragmentManager().findFragmentByTag("fragment") != null);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("fragment");
        assertEquals("成绩查询", text(activity, R.id.tv_title));
        return fragment;
    }

    private static String shown(Fragment fragment, int id) {
        // Needs the fragment's view to exist, which holds once the fragment has been found after
        // the wait above.
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void aFailedExamShowsTheFailFragment() throws Exception {
        Fragment fragment = score(Robolectric.buildActivity(DeclareScoreActivity.class).setup().get());
        assertEquals(BhgScoreFragment.class, fragment.getClass());
        assertEquals("公共科目72分，区域科目85分", shown(fragment, R.id.score));
        // The notice names the public subject, scored 72, as below 80, although the regional 85 is
        // above it.
        assertEquals("公共科目未达到80分，请重新缴费后预约考试。", shown(fragment, R.id.notices));
    }

    @Test
    public void aScoreThatComesAfterHeLeftIsShownWhenHeIsBack() throws Exception {
        // home pressed before the reply: the screen stops with its state saved
        ActivityController<DeclareScoreActivity> controller = Robolectric.buildActivity(DeclareScoreActivity.class)
                .create().start().resume().pause().saveInstanceState(new Bundle()).stop();
        // Waiting while the screen is stopped makes the reply land after its state was saved. The
        // fragment must still be found, so the screen has to add it in that state.
        Wait.until(() -> controller.get().getSupportFragmentManager().findFragmentByTag("fragment") != null);
        // Restarting and resuming brings the screen back. score then checks the fragment and title
        // as it would on a fresh open.
        Fragment fragment = score(controller.restart().resume().get());
        assertEquals("公共科目72分，区域科目85分", shown(fragment, R.id.score));
    }

    @Test
    public void aPassedExamShowsThePassFragmentAndHisRecordsDecrypted() throws Exception {
        // Called after the before-method, so this test runs as a different driver who has a passed
        // exam.
        ServicePaymentActivityTest.logIn(new Gson().fromJson(
                "{\"card_id\":\"320102198505056789\",\"name\":\"李师傅\",\"tel\":\"13900000000\"}", UserBean.class));
        DeclareScoreActivity activity = Robolectric.buildActivity(DeclareScoreActivity.class).setup().get();
        Fragment fragment = score(activity);
        assertEquals(HgScoreFragment.class, fragment.getClass());
        assertEquals("公共科目92分，区域科目88分", shown(fragment, R.id.score));
        assertEquals("恭喜您通过从业资格考试，请留意发证通知。", shown(fragment, R.id.notices));

        click(activity, R.id.tv_select);
        DeclareScoreListActivity list = Robolectric.buildActivity(DeclareScoreListActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ListView listView = list.findViewById(R.id.lv_listView);
        // The list ends with either an adapter or the empty-state image, so waiting on either one
        // stops as soon as the reply arrives.
        Wait.until(() -> listView.getAdapter() != null || list.findViewById(R.id.imageView).getVisibility() == View.VISIBLE);
        shadowOf(listView).populateItems();
        // his two exams, the latest first, and not another driver's
        assertEquals(2, listView.getAdapter().getCount());
        View row = listView.getChildAt(0);
        // Row 0 carries 92 and 88, the same scores the pass fragment showed. Xh and JcSj are the
        // views holding the two subjects.
        assertEquals("公共科目成绩：92", ((TextView) row.findViewById(R.id.Xh)).getText().toString());
        assertEquals("区域科目成绩：88", ((TextView) row.findViewById(R.id.JcSj)).getText().toString());

        // Clicking row 0 starts the detail screen, whose intent is taken from the list's shadow
        // and built here.
        listView.performItemClick(row, 0, 0);
        DeclareScoreListDetailActivity detail = Robolectric.buildActivity(DeclareScoreListDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The detail shows the training number, the driver's ID, the exam day under tv_cphm and
        // the category under tv_ajzt.
        assertEquals("PX202601003", text(detail, R.id.tv_tsbh));
        assertEquals("320102198505056789", text(detail, R.id.sfzh));
        assertEquals("2026-02-14", text(detail, R.id.tv_cphm));
        assertEquals("巡游车驾驶员", text(detail, R.id.tv_ajzt));
    }
}
