// Stand-in for the Aliyun push SDK (com.aliyun.ams:alicloud-android-push, served by no repository
// here): com.alibaba.sdk.android.push.CloudPushService.
package com.alibaba.sdk.android.push;

/** The push channel of this device. */
public interface CloudPushService {
    String getDeviceId();

    String getUTDeviceId();
}
