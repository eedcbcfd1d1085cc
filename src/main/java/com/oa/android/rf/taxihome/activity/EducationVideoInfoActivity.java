/*
 * Reads chapterNo and trainerNo from the intent, fetches the training's video chapters in one
 * call, and keeps only the chapter whose no matches. That chapter's videos, section by section,
 * fill mList, and their names fill the parallel mNames shown by the adapter, so a list position is
 * also an index into mList. play sets up and starts the GSY player, which follows the activity's
 * pause and resume. onDestroy releases all videos and cancels the request.
 */
package com.oa.android.rf.taxihome.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.adapter.BaseSelectStringAdapter;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.VideoBean;
import com.oa.android.rf.taxihome.bean.VideoListBean;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Plays the videos of one chapter ("chapterNo") of a training ("trainerNo"): the chapter's videos
 * are listed, the first one plays, and a tapped one plays instead.
 */
public class EducationVideoInfoActivity extends BaseActivity {
    private StandardGSYVideoPlayer videoPlayer;
    private TextView titleName;
    private List<VideoBean> mList = new ArrayList<>();
    private List<String> mNames = new ArrayList<>();
    private BaseSelectStringAdapter mAdapter;
    private String chapterNo;
    private String trainerNo;
    /**
     * Kept so that onDestroy can cancel the request if the activity goes away before the request
     * returns.
     */
    private Call<BaseEntity<List<VideoListBean>>> call;

    @Override
    protected int getContentView() {
        return R.layout.activity_education_video_info;
    }

    @Override
    protected void initView() {
        titleName = findViewById(R.id.tv_title);
        videoPlayer = findViewById(R.id.video_player);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        ListView listView = findViewById(R.id.listview);
        mAdapter = new BaseSelectStringAdapter(this, mNames);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> play(position));
    }

    @Override
    protected void initData(Bundle bundle) {
        chapterNo = getIntent().getStringExtra("chapterNo");
        trainerNo = getIntent().getStringExtra("trainerNo");
        showLodingDialog();
        call = Retrofit.getApi(this).getVideoList(trainerNo, "video");
        call.enqueue(new ApiCallBack<>(new ApiCall<BaseEntity<List<VideoListBean>>>() {
            @Override
            public void onResult(boolean success, BaseEntity<List<VideoListBean>> data, String msg) {
                closeLodingDialog();
                // The dialog is closed first; after that, nothing else runs once the activity is
                // no longer alive.
                if (!isAlive()) return;
                if (!success) {
                    showShortToast(msg);
                    return;
                }
                // Each matching chapter adds its videos and sets the title, so with duplicate
                // numbers the last match names the screen. For example, one match with sections of
                // 2 and 1 videos gives an mList of 3, in section order.
                for (VideoListBean chapter : data.getData()) {
                    if (chapter.no.equals(chapterNo)) {
                        titleName.setText(chapter.name);
                        for (VideoListBean.Section section : chapter.sections) {
                            mList.addAll(section.videos);
                        }
                    }
                }
                for (VideoBean video : mList) {
                    mNames.add(video.name);
                }
                mAdapter.notifyDataSetChanged();
                // With no matching chapter, or no videos in it, the list stays empty and nothing
                // plays.
                if (!mList.isEmpty()) {
                    play(0);
                }
            }
        }));
    }

    /**
     * Replaces whatever is playing with the video at position and passes that video's name to
     * setUp along with its url.
     */
    private void play(int position) {
        videoPlayer.setUp(mList.get(position).url, true, mList.get(position).name);
        videoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        if (call != null && call.isExecuted()) {
            call.cancel();
        }
    }
}
