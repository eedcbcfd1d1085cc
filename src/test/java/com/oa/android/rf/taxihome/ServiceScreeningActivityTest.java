/*
 * Exercises the filter screen opened with type "czzp". It checks the title and the six filter
 * groups in order, then clicks options found by their visible text and reads back each group's
 * selection through FilterLayout.result(). The clicks show that the vehicle-type group allows
 * several picks and falls back to "不限" when all are cleared, while the shift group keeps only the
 * last pick. Reset restores "不限", and ok writes the choice to the "Filter" log tag.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.oa.android.rf.taxihome.activity.ServiceScreeningActivity;
import com.oa.android.rf.taxihome.bean.FilterBean;
import com.oa.android.rf.taxihome.filter.flow.FilterLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The filter screen as the hiring list opens it: choose, reset and ok. */
@RunWith(RobolectricTestRunner.class)
public class ServiceScreeningActivityTest {

    @Test
    public void chooseResetAndOk() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ServiceScreeningActivity.class).putExtra("type", "czzp");
        ServiceScreeningActivity screen = Robolectric.buildActivity(ServiceScreeningActivity.class, start).setup().get();
        assertEquals("车主招聘筛选", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        FilterLayout filter = screen.findViewById(R.id.filter_list);
        // result() returns its keys in group order, so copying them into a list checks both which
        // groups exist and their order; every group starts with "不限" as its only pick.
        assertEquals(Arrays.asList("czcx", "czbc", "yqsjxb", "yqsjcynx", "jsfs", "jcqy"), new ArrayList<>(filter.result().keySet()));
        assertEquals(Arrays.asList("不限"), names(filter, "czcx"));

        // vehicle type takes several options, the shift only one
        click(option(filter, "朗逸"));
        click(option(filter, "宝来"));
        assertEquals(Arrays.asList("朗逸", "宝来"), names(filter, "czcx"));
        // Clicking a chosen option again unselects it; once both are off, the group reverts to
        // "不限" rather than being left empty.
        click(option(filter, "朗逸"));
        click(option(filter, "宝来"));
        assertEquals(Arrays.asList("不限"), names(filter, "czcx"));
        // In the single-choice shift group the second click replaces the first, both in result()
        // and in each option view's selected state.
        click(option(filter, "早班"));
        click(option(filter, "晚班"));
        assertEquals(Arrays.asList("晚班"), names(filter, "czbc"));
        assertTrue(option(filter, "晚班").isSelected());
        assertFalse(option(filter, "早班").isSelected());

        click(screen.findViewById(R.id.reset));
        assertEquals(Arrays.asList("不限"), names(filter, "czbc"));
        assertFalse(option(filter, "晚班").isSelected());

        click(option(filter, "中原区"));
        click(screen.findViewById(R.id.ok));
        // The submitted choice is read from the log under tag "Filter", so changing that log line
        // breaks this assertion.
        assertTrue(ShadowLog.getLogsForTag("Filter").get(0).msg.contains("中原区"));
    }

    /**
     * Looks up an option by its label. The size check makes a label that appears twice, or not at
     * all, fail instead of clicking the wrong view.
     */
    private static View option(FilterLayout filter, String name) {
        ArrayList<View> found = new ArrayList<>();
        filter.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        return found.get(0);
    }

    /**
     * Turns one group's current picks into their display names, in the order result() holds them.
     */
    private static List<String> names(FilterLayout filter, String key) {
        List<String> names = new ArrayList<>();
        for (FilterBean bean : filter.result().get(key)) {
            names.add(bean.getName());
        }
        return names;
    }

}
