/*
 * Plays the video at the intent's url extra in a VideoView with a standard MediaController, shows
 * the title extra as the heading, and stops playback when the activity is destroyed.
 */
package com.oa.android.rf.taxihome.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;

/**
 * Plays one video file from its "url" extra, titled with its "title" extra.
 */
public class VideoViewActivity extends BaseActivity {

    VideoView videoView;

    @Override
    protected int getContentView() {
        return R.layout.activity_video_view;
    }

    @Override
    protected void initView() {
        videoView = findViewById(R.id.video_view);
        // The MediaController supplies play, pause and seek controls anchored to the VideoView.
        videoView.setMediaController(new MediaController(this));
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData(Bundle bundle) {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        // start can follow setVideoURI at once; the VideoView begins playing once the media is
        // prepared.
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        // Stopping before super.onDestroy releases the player while the view still exists.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
