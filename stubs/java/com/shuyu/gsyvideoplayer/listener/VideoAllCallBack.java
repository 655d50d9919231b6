// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java, served by no repository here):
// com.shuyu.gsyvideoplayer.listener.VideoAllCallBack, with the callbacks the app overrides.
// objects[0] is the title and objects[1] the player.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
