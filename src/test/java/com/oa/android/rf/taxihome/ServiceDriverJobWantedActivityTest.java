/*
 * Drives the drivers' job-seeking list under Robolectric, started with type "sjqz" the way the
 * service page starts it. The single test follows one path through three screens. It checks the
 * list's paging gestures, then builds the detail screen from the intent a row click recorded, and
 * finally checks the intent the filter button records. The detail and filter screens are never
 * launched by the list itself: the shadow only records the intents.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.oa.android.rf.taxihome.activity.ServiceDriverJobWantedActivity;
import com.oa.android.rf.taxihome.activity.ServiceQzzpInformationDetailActivity;
import com.oa.android.rf.taxihome.activity.ServiceScreeningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The drivers' job-seeking list as ServiceFragment opens it: a row's detail and the filter. */
@RunWith(RobolectricTestRunner.class)
public class ServiceDriverJobWantedActivityTest {

    @Test
    public void aRowOpensItsDetailAndTheFilterOpensForJobSeekers() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ServiceDriverJobWantedActivity.class).putExtra("type", "sjqz");
        ServiceDriverJobWantedActivity list = Robolectric.buildActivity(ServiceDriverJobWantedActivity.class, start).setup().get();
        assertEquals("司机求职", text(list.findViewById(R.id.tv_title)));
        ListView listView = list.findViewById(R.id.listView);
        // The list starts with exactly one row before any paging gesture.
        assertEquals(1, listView.getAdapter().getCount());
        SwipeToLoadLayout swipe = list.findViewById(R.id.swipeToLoadLayout);
        // Loading more adds a second row, and refreshing then drops back to one, so a refresh
        // replaces the rows rather than appending to them.
        swipe.setLoadingMore(true);
        // populateItems makes the shadow create child views for the adapter's items; without it
        // getChildCount would not follow the adapter.
        shadowOf(listView).populateItems();
        assertEquals(2, listView.getChildCount());
        swipe.setRefreshing(true);
        shadowOf(listView).populateItems();
        assertEquals(1, listView.getChildCount());

        // Populates again so that child 0 is the view of the refreshed row before its name is
        // read.
        shadowOf(listView).populateItems();
        assertEquals("李 明   男", text(listView.getChildAt(0).findViewById(R.id.JcXm)));
        // Position and id are both 0. The list's click listener starts the detail, which the
        // shadow records as the next started activity.
        listView.performItemClick(listView.getChildAt(0), 0, 0);
        Intent opened = shadowOf(list).getNextStartedActivity();
        ServiceQzzpInformationDetailActivity detail = Robolectric.buildActivity(ServiceQzzpInformationDetailActivity.class, opened).setup().get();
        assertEquals("司机求职详情", text(detail.findViewById(R.id.tv_title)));
        // For this kind of record the detail shows its driver panel, SjLine.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.SjLine).getVisibility());
        assertEquals("李 明", text(detail.findViewById(R.id.tv_sjname)));
        assertEquals("00010", text(detail.findViewById(R.id.tv_zgzh)));
        assertEquals("管城回族区", text(detail.findViewById(R.id.tv_jcdd)));

        // The filter intent carries the same "sjqz" type, which is how the filter screen knows it
        // serves job seekers.
        click(list.findViewById(R.id.tv_select));
        Intent filter = shadowOf(list).getNextStartedActivity();
        assertEquals(ServiceScreeningActivity.class.getName(), filter.getComponent().getClassName());
        assertEquals("sjqz", filter.getStringExtra("type"));
    }

}
