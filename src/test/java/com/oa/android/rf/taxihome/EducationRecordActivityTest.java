/*
 * Checks the study record screen, which is started directly with an Intent after logging in: the
 * explain link shows a toast and the back icon finishes the activity.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.oa.android.rf.taxihome.activity.EducationRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EducationRecordActivityTest {

    /** The study record screen is a placeholder in the first commit: it explains the exam rule and goes back. */
    @Test
    public void placeholderExplainsTheRuleAndGoesBack() throws Exception {
        // This class has no @Before, so the single test logs in itself.
        new ServicePaymentActivityTest().logInTheDriver();
        EducationRecordActivity record = EducationTrainListActivityTest.start(EducationRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EducationRecordActivity.class));
        click(record, R.id.tv_time_explain);
        // The toast is asserted without waiting, so it must be shown synchronously by the click.
        assertEquals("完成所有学习才能参加考试", ShadowToast.getTextOfLatestToast());
        click(record, R.id.iv_back);
        assertTrue(record.isFinishing());
    }
}
