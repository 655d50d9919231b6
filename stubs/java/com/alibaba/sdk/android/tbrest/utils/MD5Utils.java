// Stand-in for the Aliyun tbrest utilities (part of the Aliyun push SDK, served by no repository
// here): com.alibaba.sdk.android.tbrest.utils.MD5Utils.
package com.alibaba.sdk.android.tbrest.utils;

public class MD5Utils {
    /** Lower-case hex, two digits a byte. */
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
