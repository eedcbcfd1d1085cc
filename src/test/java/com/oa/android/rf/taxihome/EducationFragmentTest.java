/*
 * Checks that each entry on the education tab opens the screen it belongs to. The fragment is
 * hosted in a bare FragmentActivity. Each entry's view is then clicked in turn, and the next
 * started Intent is read back from the host's shadow, so every entry is checked against the same
 * host, one after another.
 */
package com.oa.android.rf.taxihome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.oa.android.rf.taxihome.activity.EduExamRecordActivity;
import com.oa.android.rf.taxihome.activity.EduPracticeTestActivity;
import com.oa.android.rf.taxihome.activity.EduWrongTopicSetActivity;
import com.oa.android.rf.taxihome.activity.EducationRecordActivity;
import com.oa.android.rf.taxihome.activity.EducationTrainListActivity;
import com.oa.android.rf.taxihome.activity.MyExamCollectActivity;
import com.oa.android.rf.taxihome.fragment.EducationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EducationFragmentTest {

    @Test
    public void eachEntryOpensItsScreen() {
        // Each row holds a view id, the activity class it must start and the expected "type"
        // extra. The four list entries share EducationTrainListActivity and differ only by that
        // extra; the other screens get no extra, so null is expected for them.
        Object[][] entries = {
                {R.id.education_sign, EducationTrainListActivity.class, "sign"}, {R.id.education_pay, EducationTrainListActivity.class, "pay"},
                {R.id.education_study, EducationTrainListActivity.class, "study"}, {R.id.education_document, EducationTrainListActivity.class, "document"},
                {R.id.education_test, EduPracticeTestActivity.class, null}, {R.id.education_wrong, EduWrongTopicSetActivity.class, null},
                {R.id.education_exam_record, EduExamRecordActivity.class, null}, {R.id.education_study_record, EducationRecordActivity.class, null},
                {R.id.education_collect, MyExamCollectActivity.class, null}};
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be found inside the loop
        // straight away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EducationFragment()).commitNow();
        for (Object[] entry : entries) {
            host.findViewById((int) entry[0]).performClick();
            // Idling the main looper runs any work the click posted before the started Intent is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the Intent it returns, so each pass reads only the
            // Intent its own click started.
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
            assertEquals(entry[2], next.getStringExtra("type"));
        }
    }
}
