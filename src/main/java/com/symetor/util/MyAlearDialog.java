/*
 * Offers a static alertDialog method that takes a Context and has an empty body.
 */
package com.symetor.util;

import android.content.Context;

public class MyAlearDialog {


    public static void alertDialog(Context mContext) {
    }
}
