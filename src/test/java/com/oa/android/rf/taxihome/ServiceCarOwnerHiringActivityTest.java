package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.oa.android.rf.taxihome.activity.ServiceCarOwnerHiringActivity;
import com.oa.android.rf.taxihome.activity.ServiceQzzpInformationDetailActivity;
import com.oa.android.rf.taxihome.activity.ServiceScreeningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The owners' hiring list as ServiceFragment opens it: live search, a row's detail, the filter. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCarOwnerHiringActivityTest {

    @Test
    public void searchNarrowsTheListAndARowOpensItsDetail() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ServiceCarOwnerHiringActivity.class).putExtra("type", "czzp");
        ServiceCarOwnerHiringActivity list = Robolectric.buildActivity(ServiceCarOwnerHiringActivity.class, start).setup().get();
        assertEquals("招聘", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        ListView listView = list.findViewById(R.id.listView);
        EditText content = list.findViewById(R.id.content);
        View icon = list.findViewById(R.id.icon);
        // The list has its one row as soon as setup is done.
        assertEquals(1, listView.getAdapter().getCount());
        SwipeToLoadLayout swipe = list.findViewById(R.id.swipeToLoadLayout);
        // Loading more leaves two row views after populating, and refreshing brings them back to
        // one.
        swipe.setLoadingMore(true);
        shadowOf(listView).populateItems();
        assertEquals(2, listView.getChildCount());
        swipe.setRefreshing(true);
        shadowOf(listView).populateItems();
        assertEquals(1, listView.getChildCount());

        content.setText("朗逸");
        // The assertion runs straight after setText with no looper turn, so the filter is applied
        // on the text change itself; 朗逸 matches the one row.
        assertEquals(1, listView.getAdapter().getCount());
        assertEquals(View.VISIBLE, icon.getVisibility());
        content.setText("桑塔纳");
        // 桑塔纳 matches nothing, so the adapter is empty.
        assertEquals(0, listView.getAdapter().getCount());
        // The icon clears the text, which restores the full list and hides the icon again.
        click(icon);
        assertEquals("", content.getText().toString());
        assertEquals(1, listView.getAdapter().getCount());
        assertEquals(View.GONE, icon.getVisibility());

        // The rows changed while filtering, so the views are populated again before getChildAt(0)
        // is used.
        shadowOf(listView).populateItems();
        listView.performItemClick(listView.getChildAt(0), 0, 0);
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(ServiceQzzpInformationDetailActivity.class.getName(), opened.getComponent().getClassName());
        ServiceQzzpInformationDetailActivity detail = Robolectric.buildActivity(ServiceQzzpInformationDetailActivity.class, opened).setup().get();
        assertEquals("车主招聘详情", text(detail.findViewById(R.id.tv_title)));
        // The owner's section is shown and the driver's section is hidden for this post.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.CzLine).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.SjLine).getVisibility());
        assertEquals("刘先生", text(detail.findViewById(R.id.tv_czfbr)));
        assertEquals("朗逸", text(detail.findViewById(R.id.tv_czcpxh)));

        click(list.findViewById(R.id.tv_select));
        Intent filter = shadowOf(list).getNextStartedActivity();
        assertEquals(ServiceScreeningActivity.class.getName(), filter.getComponent().getClassName());
        // The filter screen receives the same type the list was opened with.
        assertEquals("czzp", filter.getStringExtra("type"));
    }

}
