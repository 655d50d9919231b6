// Stand-in for the Aliyun push SDK (com.aliyun.ams:alicloud-android-push, served by no repository
// here): com.alibaba.sdk.android.push.noonesdk.PushServiceFactory. No push service is reachable here;
// the device id is one random 32-hex-digit id per process.
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;

import java.util.UUID;

public class PushServiceFactory {

    private static final String DEVICE_ID = UUID.randomUUID().toString().replace("-", "");

    private static final CloudPushService SERVICE = new CloudPushService() {
        @Override
        public String getDeviceId() {
            return DEVICE_ID;
        }

        @Override
        public String getUTDeviceId() {
            return DEVICE_ID;
        }
    };

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
