// Stand-in for the Aliyun player view kit's ScreenUtils (getWight = screen width in pixels, name as callers spell it).
package com.aliyun.vodplayerview.utils;

import android.content.Context;

public class ScreenUtils {

    public static int getWight(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
