package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.amap.api.services.core.LatLonPoint;
import com.oa.android.rf.taxihome.activity.PileAroundSearchActivity;
import com.oa.android.rf.taxihome.base.MyApplication;
import com.oa.android.rf.taxihome.bean.PlaceBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PileAroundSearchActivityTest {

    @After
    public void forgetLocation() {
        // Without this reset, a later test would still see this test's fix.
        MyApplication.location = null;
    }

    @Test
    public void placesOfTheTypeNearTheFixOpenInAMap() throws Exception {
        StandInServer.start();
        // The fix has to be in place before setup, because that is when the screen starts its
        // search.
        MyApplication.location = new LatLonPoint(32.0415, 118.7840);
        Activity screen = Robolectric.buildActivity(PileAroundSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PileAroundSearchActivity.class).putExtra("type", "充电站")).setup().get();
        // The title is "附近" followed by the type from the extra.
        assertEquals("附近充电站", text(screen, R.id.tv_title));
        ListView rows = screen.findViewById(R.id.listView);
        Wait.until(() -> rows.getAdapter().getCount() == 2);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            names.add(((PlaceBean) rows.getAdapter().getItem(i)).getName());
        }
        // The expected order puts the closer place first.
        assertEquals(List.of("新街口充电站", "鼓楼充电站"), names);
        PlaceBean nearest = (PlaceBean) rows.getAdapter().getItem(0);
        // The distance is checked against a range rather than an exact figure, so small
        // differences in how it is worked out do not break the test.
        assertTrue(nearest.getDistance() > 100 && nearest.getDistance() < 400);

        shadowOf(rows).populateItems();
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The tap starts an ACTION_VIEW intent whose geo: URI begins with the place's coordinates;
        // startsWith allows anything after them.
        assertTrue(map.getData().toString().startsWith("geo:32.043,118.786"));
    }
}
