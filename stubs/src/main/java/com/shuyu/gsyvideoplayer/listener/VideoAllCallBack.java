// Stand-in for GSYVideoPlayer's player event callback (not served): the stand-in player sends no
// events, so it has no methods.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
