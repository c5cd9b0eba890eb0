/*
 * An AppCompatTextView subclass adding no behavior; both constructors forward to the parent, so
 * any icon is set through the inherited compound-drawable attributes.
 */
package com.symetor.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 带图标的文字（如浏览数），图标用 drawableLeft 等设置
 */
public class ContextTextTextView extends AppCompatTextView {

    public ContextTextTextView(Context context) {
        super(context);
    }

    public ContextTextTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
