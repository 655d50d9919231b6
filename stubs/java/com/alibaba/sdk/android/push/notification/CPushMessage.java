// Stand-in for the Aliyun push SDK (com.aliyun.ams:alicloud-android-push, served by no repository
// here): com.alibaba.sdk.android.push.notification.CPushMessage.
package com.alibaba.sdk.android.push.notification;

/** A pushed message (not a notification): title and content. */
public class CPushMessage {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
