package com.symetor.view;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Y direction of the popup window position
 */
@Retention(RetentionPolicy.SOURCE)
public @interface YGravity {

    /**
     * Displayed based on the bottom margin of the anchor view.
     */
    int ABOVE = 1;

    /**
     * Displayed based on the top margin of the anchor view.
     */
    int BELOW = 2;

    /**
     * The popup window was displayed based on the position of anchored vertically.
     */
    int ALIGN_BOTTOM = 4;

    /**
     * The popup window was displayed based on the position of the top and anchor.
     */
    int ALIGN_TOP = 3;

    /**
     * Center
     */
    int CENTER = 0;
}
