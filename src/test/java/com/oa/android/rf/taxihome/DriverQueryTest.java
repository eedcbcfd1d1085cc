/*
 * Checks the complaint and operating-violation query lists against StandInServer data for
 * whichever driver login last saved. Each test builds the list activity directly and waits for its
 * adapter to fill. It then taps a row through tapRow and builds the detail activity from the
 * Intent the list started. login stores a minimal UserBean holding only card and name. The
 * violation test switches to another driver partway through to reach the empty state. login and
 * open are package-visible and DriverVideoTest calls them too.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.oa.android.rf.taxihome.activity.DriverComplainQueryActivity;
import com.oa.android.rf.taxihome.activity.DriverComplainQueryDetailActivity;
import com.oa.android.rf.taxihome.activity.DriverYywzQueryActivity;
import com.oa.android.rf.taxihome.activity.DriverYywzQueryDetailActivity;
import com.oa.android.rf.taxihome.bean.UserBean;
import com.oa.android.rf.taxihome.utils.StoreMember;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** The complaint and operating-violation lists, as ServiceFragment opens them, and their details. */
@RunWith(RobolectricTestRunner.class)
public class DriverQueryTest {

    @Test
    public void complaintsListOnlyHisAndOpenDetail() throws Exception {
        // The class has no @Before, so each test starts the server itself before logging in.
        StandInServer.start();
        login("320102199001011234", "张师傅");
        Activity list = open(DriverComplainQueryActivity.class);
        assertEquals("投诉数据列表", text(list, R.id.tv_title));
        ListView listView = list.findViewById(R.id.listView);
        // The wait accepts any non-empty list; the exact count is asserted on its own so a wrong
        // count fails with the number shown.
        Wait.until(() -> listView.getAdapter().getCount() > 0);
        assertEquals(2, listView.getAdapter().getCount());
        // Row views are laid out before reading row 1's number label, whose text has a prefix in
        // front of the number.
        shadowOf(listView).populateItems();
        assertEquals("投诉编号：TS20240415002", text(listView.getChildAt(1), R.id.tv_xh));

        Activity detail = tapRow(list, listView, 1, DriverComplainQueryDetailActivity.class);
        assertEquals("投诉详情", text(detail, R.id.tv_title));
        assertEquals("TS20240415002", text(detail, R.id.tv_tsbh));
        assertEquals("拒载", text(detail, R.id.tv_tsnr));
        assertEquals("处理中", text(detail, R.id.tv_ajzt));
        // The ID-number field on the detail screen is for display only and must be disabled.
        assertFalse(detail.findViewById(R.id.tv_sfzh).isEnabled());
    }

    @Test
    public void violationsListAndDetailAndEmptyForADriverWithNone() throws Exception {
        StandInServer.start();
        login("320102199001011234", "张师傅");
        Activity list = open(DriverYywzQueryActivity.class);
        assertEquals("营运违章列表", text(list, R.id.tv_title));
        ListView listView = list.findViewById(R.id.listView);
        Wait.until(() -> listView.getAdapter().getCount() > 0);
        assertEquals(2, listView.getAdapter().getCount());

        Activity detail = tapRow(list, listView, 0, DriverYywzQueryDetailActivity.class);
        assertEquals("营运违章查询详情", text(detail, R.id.tv_title));
        assertEquals("WZ20240211001", text(detail, R.id.tv_wzbh));
        assertEquals("未按规定使用计价器", text(detail, R.id.tv_wznr));
        assertEquals("南京南站出租车上客区", text(detail, R.id.tv_wzaddress));

        // Logging in a second driver replaces the stored member; a list opened afterwards loads
        // for that driver, who has no violations, so only the empty view shows.
        login("320102198505056789", "李师傅");
        Activity none = open(DriverYywzQueryActivity.class);
        Wait.until(() -> none.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.listView).getVisibility());
    }

    static void login(String cardId, String name) {
        // Only card_id and name are set; every other UserBean field keeps Gson's default.
        UserBean user = new Gson().fromJson("{\"card_id\":\"" + cardId + "\",\"name\":\"" + name + "\"}", UserBean.class);
        StoreMember.getInstance().saveMember(RuntimeEnvironment.getApplication(), user);
    }

    static <T extends Activity> T open(Class<T> screen) {
        // Returns the resumed activity while its data may still be loading, so callers wait on its
        // views before asserting.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private static Activity tapRow(Activity list, ListView listView, int position, Class<? extends Activity> detail) {
        shadowOf(listView).populateItems();
        // The position is passed as both the position and the id.
        listView.performItemClick(listView.getChildAt(position), position, position);
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The started Intent must name the expected detail class before that class is built from
        // it.
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(detail, intent).setup().get();
    }

}
