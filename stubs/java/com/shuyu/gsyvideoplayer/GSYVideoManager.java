// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java, served by no repository here):
// com.shuyu.gsyvideoplayer.GSYVideoManager.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

/**
 * The one playback manager: the mute setting, and the tag and list position of the player that
 * started last (position -22 and tag "" while none plays).
 */
public class GSYVideoManager {

    private static final int NO_POSITION = -22;
    private static GSYVideoManager instance;

    private boolean needMute;
    private int playPosition = NO_POSITION;
    private String playTag = "";
    private GSYMediaPlayerListener listener;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    /** Stops the player that plays now, if any. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYMediaPlayerListener current = manager.listener;
        manager.listener = null;
        manager.playPosition = NO_POSITION;
        manager.playTag = "";
        if (current != null) {
            current.onCompletion();
        }
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }
}
