/*
 * Runs the feedback form end to end against StandInServer. The test sends one submission with a
 * picture and one without, opens both in the records list and a record's detail, then reads what
 * the server stored. Before each test the shared card is logged in and CAMERA is granted, so
 * choosing a picture does not stop at a permission prompt. The static helpers take view ids and
 * counts as arguments because ServiceGpsRepairsActivityTest imports them for its own form. Screens
 * are chained by building each one from the intent its predecessor recorded.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.oa.android.rf.taxihome.activity.ServiceFeedBackListDetailActivity;
import com.oa.android.rf.taxihome.activity.ServiceFeedbackActivity;
import com.oa.android.rf.taxihome.activity.ServiceGpsRepairsAndFeedBackListActivity;
import com.oa.android.rf.taxihome.dialog.TipsDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceFeedbackActivityTest {
    /**
     * Same card as DriverCheckListActivityTest, so the stored creator can be compared with the
     * logged-in user.
     */
    static final String CARD = DriverCheckListActivityTest.CARD;

    @Before
    public void logIn() throws Exception {
        DriverCheckListActivityTest.logIn(CARD);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void feedbackWithAndWithoutPictureThenRecordsAndDetail() throws Exception {
        ServiceFeedbackActivity form = open(ServiceFeedbackActivity.class);
        pick(form, R.id.select_fklx, R.id.fklx_listview, 0);
        assertEquals("功能建议", text(form, R.id.query_fklx));
        // With the type chosen but no content, submit is refused with a toast.
        click(form, R.id.submit);
        assertEquals("请填写反馈内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.tv_fknr)).setText("导航偶尔卡顿");
        // select_photo is the button the chooser dialog offers for this form; addPicture clicks it
        // before running the picker.
        addPicture(form, R.id.select_photo);
        submitAndConfirm(form, "数据提交成功");

        // A second, fresh form: type at position 3 and no picture at all.
        ServiceFeedbackActivity plain = open(ServiceFeedbackActivity.class);
        pick(plain, R.id.select_fklx, R.id.fklx_listview, 3);
        ((EditText) plain.findViewById(R.id.tv_fknr)).setText("无图反馈");
        submitAndConfirm(plain, "数据提交成功");

        // On the form, tv_select opens the records list.
        click(plain, R.id.tv_select);
        ServiceGpsRepairsAndFeedBackListActivity records = next(plain, ServiceGpsRepairsAndFeedBackListActivity.class);
        assertEquals("反馈记录", text(records, R.id.tv_title));
        List<String> rows = rows(records, 3);
        // The last submission comes first and the pictured one second. A third row, which this
        // test did not send, follows them.
        assertEquals(List.of("其他", "功能建议", "功能建议"), rows);
        ListView list = records.findViewById(R.id.listView);
        // Row 1 is the pictured feedback, so its detail must show that content and load the
        // picture.
        list.performItemClick(list.getChildAt(1), 1, 1);
        ServiceFeedBackListDetailActivity detail = next(records, ServiceFeedBackListDetailActivity.class);
        assertEquals("功能建议", text(detail, R.id.tv_fklx));
        assertEquals("导航偶尔卡顿", text(detail, R.id.tv_fknr));
        ImageView picture = detail.findViewById(R.id.imageView);
        // The image arrives asynchronously, so the test polls until a drawable is set.
        Wait.until(() -> picture.getDrawable() != null);

        JsonObject stored = StandInServer.find("feedbacks", "adviceContent", "导航偶尔卡顿");
        assertEquals(CARD, stored.get("creator").getAsString());
        // The pictured record keeps a file name for the upload.
        assertTrue(stored.get("fileName").getAsString().startsWith("IMG_"));
        // The record sent without a picture has no url field at all.
        assertFalse(StandInServer.find("feedbacks", "adviceContent", "无图反馈").has("url"));
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup() takes the activity through create, start, resume and visible, so its views can
        // be found and clicked at once.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Opens a drop-down once its choices have come, and picks one. */
    static void pick(Activity form, int opener, int listId, int position) throws InterruptedException {
        ListView list = form.findViewById(listId);
        // The choices are fetched before the list gets an adapter. Opening the drop-down earlier
        // would leave no row to pick.
        Wait.until(() -> list.getAdapter() != null);
        click(form, opener);
        // Creates the child views so that getChildAt(position) returns a row.
        shadowOf(list).populateItems();
        // The position doubles as the item id.
        list.performItemClick(list.getChildAt(position), position, position);
    }

    /** Taps the grid's "+" cell; with a chooser button, takes that way; then runs the picker. */
    static void addPicture(Activity form, int chooserButton) {
        RecyclerView grid = form.findViewById(R.id.recycler);
        // A RecyclerView has no children until it is measured and laid out. The 1000 by 1000
        // bounds give the "+" cell room to be created.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        // While the grid is empty, child 0 is the "+" cell.
        grid.getChildAt(0).performClick();
        if (chooserButton != 0) {
            ShadowDialog.getLatestDialog().findViewById(chooserButton).performClick();
        }
        // The picker is started for a result. The shadow records that request instead of launching
        // anything.
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        // Only create() is run, and the picker must already be finishing by then, with its result
        // code and intent set.
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, request.intent).create().get();
        assertTrue(picker.isFinishing());
        // Hands the picker's result back to the form as its activity result.
        shadowOf(form).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Laying out again applies the new item, and the adapter then holds exactly one item.
        grid.layout(0, 0, 1000, 1000);
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    /** Submits, waits for the success tip, confirms it, and sees the form close. */
    static void submitAndConfirm(Activity form, String message) throws InterruptedException {
        click(form, R.id.submit);
        // The submission answers asynchronously, so the test polls until a TipsDialog is both the
        // latest dialog and showing.
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof TipsDialog && ShadowDialog.getLatestDialog().isShowing());
        TipsDialog tip = (TipsDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, tip.messageView.getText().toString());
        tip.confirmButton.performClick();
        // Confirming the success tip finishes the form at once.
        assertTrue(form.isFinishing());
    }

    /** Starts the screen the last one asked for, with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checks the target class first, because buildActivity would otherwise start the given
        // class with whatever intent was recorded.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The first line of each record once the list holds count rows. */
    static List<String> rows(Activity records, int count) throws InterruptedException {
        ListView list = records.findViewById(R.id.listView);
        // Waits for the exact count, so the list's reply has arrived before rows are read. Rows
        // past count are never read.
        Wait.until(() -> list.getAdapter().getCount() == count);
        shadowOf(list).populateItems();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.form_record_title)).getText().toString());
        }
        return rows;
    }

}
