/*
 * Reads the device model and OS release from Build constants, and the app's versionName from the
 * PackageManager; any failure in that lookup returns an empty string.
 */
package com.symetor.util;

import android.content.Context;
import android.os.Build;

/**
 * 系统与应用信息
 */
public class SystemUtil {

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
