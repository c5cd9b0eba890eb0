/*
 * Adds no behavior to TextView beyond the constructor used for XML inflation.
 */
package com.symetor.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 聊天文字气泡；表情为 Unicode 字符，由 TextView 直接显示
 */
public class GifTextView extends TextView {

    public GifTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
