/*
 * Callback that receives a ScrollView's new and previous scroll offsets.
 */
package com.symetor.view;

import android.widget.ScrollView;

/**
 * scrollView滑动 listener接口
 */
public interface ScrollViewListener {
    void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy);
}
