/*
 * Loads the published documents screen for the logged-in driver and checks the loaded documents
 * through the log written under tag xys, since no view is read. The first log entry must name the
 * service-rules document with its URL and the road-safety one, and must leave out the draft title.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.oa.android.rf.taxihome.activity.EduDocunmentLearningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EduDocunmentLearningActivityTest {

    @Test
    public void thePublishedDocumentsAreLoaded() throws Exception {
        new ServicePaymentActivityTest().logInTheDriver();
        EduDocunmentLearningActivity documents = Robolectric.buildActivity(EduDocunmentLearningActivity.class).setup().get();
        assertEquals("文档学习", text(documents, R.id.tv_title));
        // The wait ends at the first xys log, and only that first message is inspected.
        Wait.until(() -> !ShadowLog.getLogsForTag("xys").isEmpty());
        String loaded = ShadowLog.getLogsForTag("xys").get(0).msg;
        assertTrue(loaded.contains("name='出租汽车驾驶员服务规范', url='http://127.0.0.1:8090/edu/docs/fwgf.pdf'"));
        assertTrue(loaded.contains("城市道路交通安全常识"));
        assertFalse(loaded.contains("征求意见稿"));
    }
}
