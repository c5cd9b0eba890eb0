/*
 * Static helpers that convert between dp and px using the display density, read the screen width
 * in pixels, and hide the soft keyboard for an Activity's focused view.
 */
package com.symetor.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 尺寸与键盘工具
 */
public class UIUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest value for non-negative input: 10.3
        // dp at density 2.0 gives 20.6 + 0.5 = 21.1, so 21 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getDeWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void hidekeyboard(Context context) {
        // A non-Activity context, or an Activity with no focused view, leaves the keyboard as it
        // is.
        if (!(context instanceof Activity)) {
            return;
        }
        View view = ((Activity) context).getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
