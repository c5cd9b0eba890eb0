/*
 * A CheckBox with its box drawable removed, so only the text and compound-drawable icons show, and
 * whose text color follows the checked state.
 */
package com.symetor.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * 可选中的图标加文字按钮（点赞、收藏等），图标用 drawableLeft 等设置，选中时文字变蓝
 */
public class ContentTextIconButton extends CheckBox {

    public ContentTextIconButton(Context context) {
        this(context, null);
    }

    public ContentTextIconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setButtonDrawable(null);
        // The empty state set matches every state, so it must stay last; checked views take the
        // first color because the first matching entry wins.
        setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{Color.parseColor("#1E6FD9"), Color.parseColor("#333333")}));
    }

    /**
     * 图标与文字的间距（px）
     */
    public void setIconPadding(int padding) {
        setCompoundDrawablePadding(padding);
    }
}
