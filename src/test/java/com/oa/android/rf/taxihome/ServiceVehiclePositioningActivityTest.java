/*
 * Checks the vehicle-positioning list. With a driver logged in and MyApplication.location set to a
 * fixed point, the screen loads nearby vehicles, and the test reads their plates from the adapter
 * in order. It then clicks the second row and opens the vehicle-information screen with the Intent
 * it starts. The @After hook clears the shared static location.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.amap.api.services.core.LatLonPoint;
import com.oa.android.rf.taxihome.activity.ServiceVehicleInformationActivity;
import com.oa.android.rf.taxihome.activity.ServiceVehiclePositioningActivity;
import com.oa.android.rf.taxihome.base.MyApplication;
import com.oa.android.rf.taxihome.bean.VehicleBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServiceVehiclePositioningActivityTest {

    @After
    public void forgetLocation() {
        // location is a static field, so it is reset here rather than left set for later tests.
        MyApplication.location = null;
    }

    @Test
    public void vehiclesNearTheFixOpenTheirInformation() throws Exception {
        DriverCheckListActivityTest.logIn(DriverCheckListActivityTest.CARD);
        // Set before the activity is built, so the position is already in place when the screen
        // starts its load.
        MyApplication.location = new LatLonPoint(32.0415, 118.7840);
        Activity list = Robolectric.buildActivity(ServiceVehiclePositioningActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceVehiclePositioningActivity.class)).setup().get();
        ListView rows = list.findViewById(R.id.listView);
        Wait.until(() -> rows.getAdapter().getCount() == 2);
        List<String> plates = new ArrayList<>();
        // Reading items straight from the adapter checks the data and its order without child
        // views; populateItems is needed only later, for the click.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            plates.add(((VehicleBean) rows.getAdapter().getItem(i)).getCph());
        }
        assertEquals(List.of("苏A·T1234", "苏A·T5678"), plates);

        shadowOf(rows).populateItems();
        // The second row is clicked, so the info screen must show that vehicle's driver, phone and
        // plate rather than the first one's.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        Activity info = Robolectric.buildActivity(ServiceVehicleInformationActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("车辆信息", text(info, R.id.tv_title));
        assertEquals("李师傅", text(info, R.id.tv_name));
        assertEquals("13900000000", text(info, R.id.tv_phone));
        assertEquals("苏A·T5678", text(info, R.id.tv_cph));
    }
}
