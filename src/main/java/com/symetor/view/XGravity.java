package com.symetor.view;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The X direction popup window position
 */
@Retention(RetentionPolicy.SOURCE)
public @interface XGravity {

    /**
     * The popup window was displayed based on the right margin of the anchor view.
     */
    int LEFT = 1;

    /**
     * The popup window is displayed based on the left margin of the anchor view.
     */
    int RIGHT = 2;

    /**
     * The popup window was displayed based on the center position of the left margin of the anchor view.
     */
    int ALIGN_LEFT = 3;

    /**
     * The popup window was displayed based on the right center of the anchor view.
     */
    int ALIGN_RIGHT = 4;

    /**
     * Center
     */
    int CENTER = 0;
}
