// Stand-in for the Aliyun tbrest utilities (part of the Aliyun push SDK, served by no repository
// here): com.alibaba.sdk.android.tbrest.utils.LogUtil.
package com.alibaba.sdk.android.tbrest.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String message) {
        Log.e("tbrest", message);
    }
}
