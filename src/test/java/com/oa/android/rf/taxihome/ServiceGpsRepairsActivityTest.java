/*
 * Covers the GPS repair form using the helpers from ServiceFeedbackActivityTest. The first test
 * shows that a submission without a photo is refused and nothing reaches the server. With a photo
 * the submission is accepted, appears first in the records list, and opens in a read-only detail.
 * The second test denies the camera and expects a permission prompt instead of a chooser. The
 * third resumes the records list, which asks for its rows again, and checks after a layout pass
 * that the rows neither double nor vanish.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.ServiceDriverHealthActivityTest.refuse;
import static com.oa.android.rf.taxihome.ServiceFeedbackActivityTest.addPicture;
import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.ServiceFeedbackActivityTest.next;
import static com.oa.android.rf.taxihome.ServiceFeedbackActivityTest.open;
import static com.oa.android.rf.taxihome.ServiceFeedbackActivityTest.pick;
import static com.oa.android.rf.taxihome.ServiceFeedbackActivityTest.rows;
import static com.oa.android.rf.taxihome.ServiceFeedbackActivityTest.submitAndConfirm;
import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.oa.android.rf.taxihome.activity.ServiceGpsRepairsActivity;
import com.oa.android.rf.taxihome.activity.ServiceGpsRepairsAndFeedBackListActivity;
import com.oa.android.rf.taxihome.activity.ServiceGpsRepairsListDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceGpsRepairsActivityTest {

    @Before
    public void logIn() throws Exception {
        // A throwaway instance is used only to run its @Before, which logs in the shared card and
        // grants CAMERA.
        new ServiceFeedbackActivityTest().logIn();
    }

    @Test
    public void repairNeedsAPhotoThenShowsInRecordsAndDetail() throws Exception {
        ServiceGpsRepairsActivity form = open(ServiceGpsRepairsActivity.class);
        ((EditText) form.findViewById(R.id.tv_cph)).setText("豫A55555");
        pick(form, R.id.select_bxlx, R.id.bxlx_listview, 1);
        assertEquals("设备离线", text(form, R.id.query_bxlx));
        click(form, R.id.submit);
        // Without a picture, submit is refused with a toast.
        assertEquals("请上传图片！", ShadowToast.getTextOfLatestToast());
        // The repairs array still holds its two starting entries, so the refused submit sent
        // nothing.
        assertEquals(2, StandInServer.state.getAsJsonArray("repairs").size());
        // Here the chooser dialog's take-photo button leads to the picker.
        addPicture(form, R.id.take_photo_button);
        submitAndConfirm(form, "数据提交成功");
        JsonObject stored = StandInServer.find("repairs", "vehNo", "豫A55555");
        // The stored repair names the logged-in card as its creator.
        assertEquals(ServiceFeedbackActivityTest.CARD, stored.get("creator").getAsString());

        click(form, R.id.tv_select);
        ServiceGpsRepairsAndFeedBackListActivity records = next(form, ServiceGpsRepairsAndFeedBackListActivity.class);
        assertEquals("报修记录", text(records, R.id.tv_title));
        // The new repair comes first, ahead of the one row this driver already had.
        assertEquals(List.of("豫A55555", "豫A12345"), rows(records, 2));
        ListView list = records.findViewById(R.id.listView);
        list.performItemClick(list.getChildAt(0), 0, 0);
        ServiceGpsRepairsListDetailActivity detail = next(records, ServiceGpsRepairsListDetailActivity.class);
        assertEquals("报修详情", text(detail, R.id.tv_title));
        assertEquals("豫A55555", text(detail, R.id.tv_cph));
        // The detail is read-only: the plate field is disabled and submit is gone.
        assertFalse(detail.findViewById(R.id.tv_cph).isEnabled());
        assertEquals("设备离线", text(detail, R.id.query_bxlx));
        assertEquals(View.GONE, detail.findViewById(R.id.submit).getVisibility());
        ImageView picture = detail.findViewById(R.id.imageView);
        // The picture loads asynchronously, so the test polls until a drawable is set.
        Wait.until(() -> picture.getDrawable() != null);
    }

    @Test
    public void aRefusedCameraShowsThePromptAndNoChooser() {
        // Denying the camera overrides the grant made at login.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        ServiceGpsRepairsActivity form = open(ServiceGpsRepairsActivity.class);
        RecyclerView grid = form.findViewById(R.id.recycler);
        // Measure and layout create the "+" cell that is clicked next.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        grid.getChildAt(0).performClick();
        // ServiceDriverHealthActivityTest.refuse answers the pending permission request with a
        // refusal.
        refuse(form);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        // The prompt is still the latest dialog, so no chooser dialog opened after it.
        assertEquals(prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void recordsAskedForAgainOnReturnStayInStepWithTheList() throws Exception {
        // The "Repair" type makes the shared list show repair records.
        ActivityController<ServiceGpsRepairsAndFeedBackListActivity> records = Robolectric.buildActivity(ServiceGpsRepairsAndFeedBackListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceGpsRepairsAndFeedBackListActivity.class).putExtra("type", "Repair")).setup();
        assertEquals(List.of("豫A12345"), rows(records.get(), 1));
        // Pausing and resuming makes the list ask the server for its records again.
        records.pause().resume();
        // a layout pass before the reply: the list is moved, not measured anew
        ListView list = records.get().findViewById(R.id.listView);
        list.layout(0, 1, list.getWidth(), list.getBottom() + 1);
        // rows waits for exactly one row, so a reply appended to the old rows would never settle
        // at one.
        assertEquals(List.of("豫A12345"), rows(records.get(), 1));
    }
}
