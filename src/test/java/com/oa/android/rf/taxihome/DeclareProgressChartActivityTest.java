/*
 * Checks that DeclareProgressChartActivity lists the driver's application steps with the latest
 * first. After login it opens the chart through DriverQueryTest.open, waits for the list adapter,
 * and checks the header and the eight rows. Row texts are read through the row helper.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.oa.android.rf.taxihome.activity.DeclareProgressChartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The progress of his application: the steps he has reached, the latest on top. */
@RunWith(RobolectricTestRunner.class)
public class DeclareProgressChartActivityTest {

    @Test
    public void showsHisStepsLatestFirst() throws Exception {
        StandInServer.start();
        DriverQueryTest.login("320102199001011234", "张师傅");
        DeclareProgressChartActivity chart = DriverQueryTest.open(DeclareProgressChartActivity.class);
        ListView steps = chart.findViewById(R.id.traceRv);
        // The adapter is set only when the reply arrives, so its presence marks the data as
        // loaded.
        Wait.until(() -> steps.getAdapter() != null);
        assertEquals("张师傅 巡游车驾驶员", text(chart, R.id.tv_name) + " " + text(chart, R.id.tv_cylb));
        assertEquals(8, steps.getAdapter().getCount());
        shadowOf(steps).populateItems();
        // Row 0 is step 08 and row 6 is step 02, so step numbers count down as the position grows.
        // The top step shows no result line.
        assertEquals("08 状态：发证", row(steps, 0, R.id.tv_number) + " " + row(steps, 0, R.id.tv_state));
        assertEquals(View.GONE, steps.getChildAt(0).findViewById(R.id.tv_result).getVisibility());
        assertEquals("02 状态：从业申请 时间：2026-11-03 10:30 结果：已提交", row(steps, 6, R.id.tv_number) + " "
                + row(steps, 6, R.id.tv_state) + " " + row(steps, 6, R.id.tv_time) + " " + row(steps, 6, R.id.tv_result));
    }

    /**
     * Reads one text view inside a row. populateItems must run first, or getChildAt returns null.
     */
    private static String row(ListView list, int position, int id) {
        return text(list.getChildAt(position), id);
    }
}
