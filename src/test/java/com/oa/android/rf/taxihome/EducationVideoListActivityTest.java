package com.oa.android.rf.taxihome;

import static com.oa.android.rf.taxihome.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.oa.android.rf.taxihome.activity.EducationVideoInfoActivity;
import com.oa.android.rf.taxihome.activity.EducationVideoListActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EducationVideoListActivityTest {

    @Before
    public void logIn() throws Exception {
        new ServicePaymentActivityTest().logInTheDriver();
    }

    @Test
    public void chaptersShowHisProgressAndAChapterPlaysItsVideos() throws Exception {
        Intent row = EducationTrainListActivityTest.tapRow(EducationTrainListActivityTest.open("study"), R.id.listView, 0);
        EducationVideoListActivity chapters = EducationTrainListActivityTest.start(EducationVideoListActivity.class, row);
        Wait.until(() -> EducationTrainListActivityTest.rows(chapters, R.id.listview) == 2);
        ListView listView = chapters.findViewById(R.id.listview);
        shadowOf(listView).populateItems();
        View first = listView.getChildAt(0);
        assertEquals("第一章 职业道德与服务规范", text(first, R.id.tv_title));
        assertEquals("视频时长：25:00", text(first, R.id.tv_all_time));
        assertEquals("25分0秒", text(first, R.id.tv_video_time));
        assertEquals("100%", text(first, R.id.tv_progress));
        assertEquals("40%", text(listView.getChildAt(1), R.id.tv_progress));

        Intent chapter = EducationTrainListActivityTest.tapRow(chapters, R.id.listview, 0);
        assertEquals("C2024-1", chapter.getStringExtra("chapterNo"));
        assertEquals("XY2024001", chapter.getStringExtra("trainerNo"));
        EducationVideoInfoActivity info = EducationTrainListActivityTest.start(EducationVideoInfoActivity.class, chapter);
        StandardGSYVideoPlayer player = info.findViewById(R.id.video_player);
        Wait.until(() -> player.getUrl() != null);
        assertEquals("第一章 职业道德与服务规范", text(info, R.id.tv_title));
        assertEquals(2, EducationTrainListActivityTest.rows(info, R.id.listview));
        assertTrue(player.getUrl().endsWith("/edu/video/c2024-1-1.mp4"));
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        EducationTrainListActivityTest.tapRow(info, R.id.listview, 1);
        assertTrue(player.getUrl().endsWith("/edu/video/c2024-1-2.mp4"));
        assertEquals("文明服务用语", player.getTitleTextView().getText().toString());
    }

}
