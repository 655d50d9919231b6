// Stand-in for the Aliyun tbrest utilities (part of the Aliyun push SDK, served by no repository
// here): com.alibaba.sdk.android.tbrest.utils.RC4. The SDK's built-in key is not part of this
// project, so the stand-in hands the bytes back as they are.
package com.alibaba.sdk.android.tbrest.utils;

public class RC4 {
    public static byte[] rc4(byte[] data) {
        return data == null ? null : data.clone();
    }
}
