/*
 * Runs the video-channel flow for a logged-in driver. DriverGetChannelActivity loads the vehicle's
 * channels into a list that the select control reveals. A tapped row sets the channel label and
 * hides the list again. Submit then starts DriverVideoMonitorActivity with a
 * DriverVideoMonitorBean extra, and the monitor built from that Intent must play the stream and
 * finish through the player's back button. StandInServer's videoStreams array holds one entry
 * after submit and none after leaving. The second test covers submitting with no channel picked
 * and a driver with no vehicle channels.
 */
package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.click;
import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.oa.android.rf.taxihome.activity.DriverGetChannelActivity;
import com.oa.android.rf.taxihome.activity.DriverVideoMonitorActivity;
import com.oa.android.rf.taxihome.bean.DriverVideoMonitorBean;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Video monitor: pick one of the vehicle's channels, watch its stream, stop it on leaving. */
@RunWith(RobolectricTestRunner.class)
public class DriverVideoTest {

    @Test
    public void pickChannelPlayAndStop() throws Exception {
        StandInServer.start();
        DriverQueryTest.login("320102199001011234", "张师傅");
        DriverGetChannelActivity channels = DriverQueryTest.open(DriverGetChannelActivity.class);
        ListView listView = channels.findViewById(R.id.listview);
        // Waiting for both channels keeps the clicks below from landing on an empty list.
        Wait.until(() -> listView.getAdapter().getCount() == 2);

        click(channels.findViewById(R.id.select_channel));
        assertEquals(View.VISIBLE, listView.getVisibility());
        shadowOf(listView).populateItems();
        // Row 1 is the second channel; picking it fills tv_channel and hides the list.
        listView.performItemClick(listView.getChildAt(1), 1, 1);
        assertEquals("通道2", text(channels, R.id.tv_channel));
        assertEquals(View.GONE, listView.getVisibility());
        click(channels.findViewById(R.id.submit));
        // Submit does not start the monitor at once, so the test waits for a started activity
        // instead of reading it straight away.
        Wait.until(() -> shadowOf(channels).peekNextStartedActivity() != null);
        Intent started = shadowOf(channels).getNextStartedActivity();
        DriverVideoMonitorBean bean = (DriverVideoMonitorBean) started.getSerializableExtra("DriverVideoMonitorBean");
        // The stream URL ends with the chosen channel number, 2, and the server has recorded
        // exactly one stream.
        assertEquals("rtsp://127.0.0.1:554/live/%E8%8B%8FA%C2%B7T1234/2", bean.getUrl());
        assertEquals(1, StandInServer.state.getAsJsonArray("videoStreams").size());

        DriverVideoMonitorActivity monitor = Robolectric.buildActivity(DriverVideoMonitorActivity.class, started).setup().get();
        StandardGSYVideoPlayer player = monitor.findViewById(R.id.video_player);
        // Building the monitor starts playback: the player holds the bean's URL, is in the playing
        // state and shows the channel name as its title.
        assertEquals(bean.getUrl(), player.getUrl());
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        assertEquals("通道2", player.getTitleTextView().getText().toString());

        // Leaving through the player's back button finishes the screen; the stream is closed
        // afterwards, which is why the empty videoStreams array is awaited.
        player.getBackButton().performClick();
        assertTrue(monitor.isFinishing());
        Wait.until(() -> StandInServer.state.getAsJsonArray("videoStreams").size() == 0);
    }

    @Test
    public void submitWithoutPickAndDriverWithoutVehicle() throws Exception {
        StandInServer.start();
        DriverQueryTest.login("320102199001011234", "张师傅");
        DriverGetChannelActivity channels = DriverQueryTest.open(DriverGetChannelActivity.class);
        ListView listView = channels.findViewById(R.id.listview);
        Wait.until(() -> listView.getAdapter().getCount() == 2);
        // Submitting before any row is picked only gives a toast.
        click(channels.findViewById(R.id.submit));
        assertEquals("请先选择通道类型", ShadowToast.getTextOfLatestToast());

        // For a driver with no vehicle channel, the toast comes from the load itself, with no tap
        // needed.
        DriverQueryTest.login("320104197803031111", "王师傅");
        DriverQueryTest.open(DriverGetChannelActivity.class);
        Wait.until(() -> "未查询到您的车辆视频通道".equals(ShadowToast.getTextOfLatestToast()));
    }

}
