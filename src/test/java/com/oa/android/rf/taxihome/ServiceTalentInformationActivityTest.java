/*
 * Walks the talent-information list opened with type "rcxx". It starts the StandInServer, waits
 * for two rows and checks the first row's text. It then opens the second row's detail screen with
 * the Intent the list starts, and finally opens the filter screen from the list's select button.
 * The detail screen receives the list's type extra and shows its talent section for it.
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

import com.oa.android.rf.taxihome.activity.ServiceQzzpInformationDetailActivity;
import com.oa.android.rf.taxihome.activity.ServiceScreeningActivity;
import com.oa.android.rf.taxihome.activity.ServiceTalentInformationActivity;
import com.oa.android.rf.taxihome.filter.flow.FilterLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The talent list as ServiceFragment opens it: rows from the server, a row's detail, the filter. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTalentInformationActivityTest {

    @Test
    public void rowsFromTheServerOpenTheirDetail() throws Exception {
        StandInServer.start();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ServiceTalentInformationActivity.class).putExtra("type", "rcxx");
        ServiceTalentInformationActivity list = Robolectric.buildActivity(ServiceTalentInformationActivity.class, start).setup().get();
        assertEquals("人才信息", text(list.findViewById(R.id.tv_title)));
        ListView listView = list.findViewById(R.id.listView);
        // Rows come from an asynchronous request, so the count is awaited before populateItems
        // builds the child views read below.
        Wait.until(() -> listView.getAdapter().getCount() == 2);
        shadowOf(listView).populateItems();
        // The row label joins a name and a number with three spaces, so changing that separator
        // fails this check.
        assertEquals("张师傅   3201000123", text(listView.getChildAt(0).findViewById(R.id.JcXm)));

        // Position 1 is the second record, so the detail must show that record's fields, not the
        // first row's.
        listView.performItemClick(listView.getChildAt(1), 1, 1);
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals("rcxx", opened.getStringExtra("type"));
        ServiceQzzpInformationDetailActivity detail = Robolectric.buildActivity(ServiceQzzpInformationDetailActivity.class, opened).setup().get();
        assertEquals("人才信息详情", text(detail.findViewById(R.id.tv_title)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.RcxxLine).getVisibility());
        assertEquals("李师傅", text(detail.findViewById(R.id.tv_rcxx_sjname)));
        assertEquals("2", text(detail.findViewById(R.id.tv_rcxx_tscs)));
        // Tapping the contact field sends a message, which the toast confirms.
        click(detail.findViewById(R.id.tv_rcxx_lxdh));
        assertEquals("消息已发送", ShadowToast.getTextOfLatestToast());

        click(list.findViewById(R.id.tv_select));
        Intent filter = shadowOf(list).getNextStartedActivity();
        assertEquals(ServiceScreeningActivity.class.getName(), filter.getComponent().getClassName());
        ServiceScreeningActivity screen = Robolectric.buildActivity(ServiceScreeningActivity.class, filter).setup().get();
        assertEquals("人才信息分类查询", text(screen.findViewById(R.id.tv_title)));
        // The talent filter has seven groups, against six for the hiring filter checked in
        // ServiceScreeningActivityTest.
        assertEquals(7, ((FilterLayout) screen.findViewById(R.id.filter_list)).result().size());
    }

}
