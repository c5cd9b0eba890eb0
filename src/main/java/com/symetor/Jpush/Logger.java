/*
 * Passes error, warning and info messages unchanged to Android's Log at the matching level.
 */
package com.symetor.Jpush;

import android.util.Log;

/**
 * 推送接收器的日志输出
 */
public class Logger {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
