// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java, served by no repository here):
// com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener.
package com.shuyu.gsyvideoplayer.listener;

/** The player GSYVideoManager is playing for; told when the manager stops it. */
public interface GSYMediaPlayerListener {
    void onCompletion();
}
