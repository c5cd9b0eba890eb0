/*
 * Button that dims to 70% opacity while pressed and returns to full opacity on release.
 */
package com.symetor.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 发送按钮：按下时变暗
 */
public class StateButton extends Button {

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        // Alpha follows every pressed change, including those the framework makes during touch
        // handling.
        super.setPressed(pressed);
        setAlpha(pressed ? 0.7f : 1f);
    }
}
