/*
 * Reads the installed app's versionCode through the package manager of the application context.
 */
package com.talderex.realty.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.talderex.realty.base.BaseApplication;

public class AppVersionUtils {

    private AppVersionUtils() {
    }

    /** The installed app's versionCode, or 0 when the package cannot be read. */
    public static int getVersionCode() {
        Context context = BaseApplication.getAppContext();
        try {
            // Flags 0 asks for only the basic package info, which already carries versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
