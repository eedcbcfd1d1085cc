// Stand-in for GSYVideoPlayer's manager (not served), which runs the one shared ijk media player:
// it keeps the player options and the player that is playing, and releases it.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
    private static final GSYVideoManager instance = new GSYVideoManager();
    private List<VideoOptionModel> optionModelList = new ArrayList<>();
    private StandardGSYVideoPlayer listener;

    public static GSYVideoManager instance() {
        return instance;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    public StandardGSYVideoPlayer listener() {
        return listener;
    }

    public void setListener(StandardGSYVideoPlayer listener) {
        this.listener = listener;
    }

    public static void releaseAllVideos() {
        if (instance.listener != null) {
            instance.listener.onCompletion();
            instance.listener = null;
        }
    }
}
