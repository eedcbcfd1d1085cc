/*
 * Plays a driver's live video channel and asks the server to stop the monitor when the user
 * leaves. initView installs stream options on the shared player manager. initData takes the
 * channel bean from the launching intent, and playVideo sets up the player and starts it.
 * Lifecycle callbacks pause, resume and release playback. The back key first undoes landscape
 * rotation; only after that does it send the stop request and close the screen.
 */
package com.oa.android.rf.taxihome.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.base.BaseActivity;
import com.oa.android.rf.taxihome.base.BaseEntity;
import com.oa.android.rf.taxihome.bean.DriverVideoMonitorBean;
import com.oa.android.rf.taxihome.net.ApiCall;
import com.oa.android.rf.taxihome.net.ApiCallBack;
import com.oa.android.rf.taxihome.net.Retrofit;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 驾驶员视频监控
 */
public class DriverVideoMonitorActivity extends BaseActivity {
    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;

    /**
     * Created in playVideo and null until then, which onDestroy checks for.
     */
    OrientationUtils orientationUtils;

    private DriverVideoMonitorBean driverVideoMonitorBean;

    @Override
    protected void initView() {
        //rtsp
        VideoOptionModel videoOptionModel = new VideoOptionModel(1,
                "rtsp_transport", "tcp");
        // Each entry is a category, a key and a value for the underlying player; the whole list is
        // handed over at once at the end.
        List<VideoOptionModel> list = new ArrayList<>();
        list.add(videoOptionModel);
        list.add(new VideoOptionModel(1,
                "rtsp_flags", "prefer_tcp"));
        list.add(new VideoOptionModel(1,
                "allowed_media_types", "video"));
        list.add(new VideoOptionModel(1,
                "timeout", 20000));
        list.add(new VideoOptionModel(1,
                "buffer_size", 1316));
        list.add(new VideoOptionModel(1,
                "infbuf", 1));  // 无限读
        list.add(new VideoOptionModel(1,
                "analyzemaxduration", 100));
        list.add(new VideoOptionModel(1,
                "probesize", 10240));
        list.add(new VideoOptionModel(1,
                "flush_packets", 1));
        //0是不缓存，1是缓存
        list.add(new VideoOptionModel(4,
                "packet-buffering", 0));
        // The manager is a process-wide singleton, so these options apply to every video played
        // after this point, not only to this screen.
        GSYVideoManager.instance().setOptionModelList(list);
    }

    @Override
    protected void initData(Bundle bundle) {
        // Playback starts only when a bundle is passed in. The bean itself comes from the intent
        // extra DriverVideoMonitorBean, not from the bundle.
        if(bundle!=null){
            driverVideoMonitorBean = (DriverVideoMonitorBean) getIntent().getSerializableExtra("DriverVideoMonitorBean");
            playVideo(driverVideoMonitorBean);
        }
    }

    private void playVideo(DriverVideoMonitorBean driverVideoMonitorBean) {
        String url = driverVideoMonitorBean.getUrl();

        // The true argument asks the player to cache while playing. The title is 通道 followed by
        // the channel value; for example, channel 2 gives 通道2.
        videoPlayer.setUp(url, true, "通道" + driverVideoMonitorBean.getChannel());
        //增加title
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);

        //设置返回键
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);

        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotates the activity between portrait and landscape instead of opening a
                // separate full-screen window; onBackPressed reads the resulting screen type.
                orientationUtils.resolveByClick();
            }
        });
        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);
        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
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
        // Releases every player held by the shared manager, not only this one, then detaches the
        // rotation listener if playback was set up.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {

        //先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // A second click goes through resolveByClick again and turns the screen back to
            // portrait; the screen stays open.
            videoPlayer.getFullscreenButton().performClick();
            return;
        }

        //释放所有
        videoPlayer.setVideoAllCallBack(null);
        stopVideo();
    }

    private void stopVideo() {
        //停止视频监控
        showLodingDialog();
        // The stop request for this channel and plate is only enqueued; finish() below runs
        // without waiting for the answer.
        Retrofit.getApi(this)
                .stopVideoMonitor(driverVideoMonitorBean.getChannel(), driverVideoMonitorBean.getPlateNo())
                .enqueue(new ApiCallBack<>(new ApiCall<BaseEntity>() {
                    @Override
                    public void onResult(boolean success, BaseEntity content, String message) throws JSONException {
                        closeLodingDialog();
                        // The callback may run after finish(). The dialog is therefore closed
                        // first, and the error toast is shown only while isAlive() holds.
                        if (!isAlive()) {
                            return;
                        }
                        if (!success) {
                            showShortToast(message);
                        }
                    }
                }));

        finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_driver_video_monitor;
    }
}
