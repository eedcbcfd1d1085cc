/*
 * Opens the result of a roadside check and the files attached to it, using the login, open and
 * rows helpers from DriverCheckListActivityTest. The results list is built with an empty intent,
 * and the test waits for its one row, which opens ServiceCheckReaultActivity. That screen shows
 * the record's fields and a list of two files. The .png opens an ImageDialog that loads the
 * picture and closes on its button. The .mp4 starts VideoViewActivity, which plays the file from
 * the server's image path.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.text;
import static com.oa.android.rf.taxihome.DriverCheckListActivityTest.open;
import static com.oa.android.rf.taxihome.DriverCheckListActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.oa.android.rf.taxihome.activity.DriverCheckListDetailActivity;
import com.oa.android.rf.taxihome.activity.ServiceCheckReaultActivity;
import com.oa.android.rf.taxihome.activity.VideoViewActivity;
import com.oa.android.rf.taxihome.dialog.ImageDialog;
import com.oa.android.rf.taxihome.net.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class ServiceCheckReaultActivityTest {

    @Before
    public void logIn() throws Exception {
        // Runs before each test, so the results list loads for DriverCheckListActivityTest.CARD.
        DriverCheckListActivityTest.logIn(DriverCheckListActivityTest.CARD);
    }

    @Test
    public void resultShowsTheRecordAndOpensItsFiles() throws Exception {
        DriverCheckListDetailActivity results = Robolectric.buildActivity(DriverCheckListDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DriverCheckListDetailActivity.class)).setup().get();
        Wait.until(() -> rows(results).size() == 1);
        // The helper taps row 0 and builds the screen it starts; "PassConfirm" is passed through
        // as it stands.
        ServiceCheckReaultActivity record = open(results, 0, "PassConfirm");
        assertEquals("张师傅", text(record, R.id.tv_name));
        assertEquals("未随车携带从业资格证", text(record, R.id.tv_jcxm));
        assertEquals("新街口", text(record, R.id.tv_jcdd));

        ListView files = record.findViewById(R.id.lv_jccl);
        Wait.until(() -> files.getAdapter().getCount() == 2);
        // The file section is shown once the record has files.
        assertEquals(View.VISIBLE, record.findViewById(R.id.ll_text_file).getVisibility());
        shadowOf(files).populateItems();
        // Each file row is a TextView that shows the file name.
        assertEquals("KH20261110003-1.png", ((TextView) files.getChildAt(0)).getText().toString());

        files.performItemClick(files.getChildAt(0), 0, 0);
        ImageDialog dialog = (ImageDialog) ShadowDialog.getLatestDialog();
        ImageView picture = dialog.findViewById(R.id.imageView);
        // The picture loads asynchronously, so the test waits until the ImageView has a drawable.
        Wait.until(() -> picture.getDrawable() != null);
        dialog.findViewById(R.id.close_but).performClick();
        assertFalse(dialog.isShowing());

        // The second file, the video, starts a screen instead of opening a dialog.
        files.performItemClick(files.getChildAt(1), 1, 1);
        Intent play = shadowOf(record).getNextStartedActivity();
        VideoViewActivity video = Robolectric.buildActivity(VideoViewActivity.class, play).setup().get();
        assertEquals("KH20261110003-2.mp4", text(video, R.id.tv_title));
        ShadowVideoView player = shadowOf((VideoView) video.findViewById(R.id.video_view));
        // The video address is Constant.BASE_URL, then taxihome-biz/image/, then the file name.
        assertEquals(Constant.BASE_URL + "taxihome-biz/image/KH20261110003-2.mp4", player.getVideoURIString());
        // START means playback has been started.
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
    }

}
