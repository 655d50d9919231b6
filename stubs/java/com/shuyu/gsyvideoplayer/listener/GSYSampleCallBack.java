// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java, served by no repository here):
// com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack.
package com.shuyu.gsyvideoplayer.listener;

/** A VideoAllCallBack that does nothing; subclasses override what they need. */
public class GSYSampleCallBack implements VideoAllCallBack {

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
