/*
 * Makes a RecyclerView size itself to fit all of its items. onMeasure measures every adapter
 * position and sums the sizes along the orientation, then resolve fits that total into the
 * parent's MeasureSpec.
 */
package com.symetor.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 测量全部子项的 LinearLayoutManager：ScrollView 给的不限高度也带着屏幕高度，
 * 自动测量只会布局一屏，这里按全部子项的尺寸定列表的大小
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Returning false makes RecyclerView call the onMeasure override below instead of running its
     * own auto-measure pass.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            // Every position is bound and measured, so the cost grows with the item count. Each
            // view goes back to the recycler right after it is measured.
            View view = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Child specs come from the parent's specs minus this layout's padding, together with
            // the item's own layout width and height.
            view.measure(ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width),
                    ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height));
            int w = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            int h = view.getMeasuredHeight() + p.topMargin + p.bottomMargin;
            recycler.recycleView(view);
            // Horizontal lists add up the widths and take the tallest item; vertical lists add up
            // the heights and take the widest item.
            if (getOrientation() == HORIZONTAL) {
                width += w;
                height = Math.max(height, h);
            } else {
                height += h;
                width = Math.max(width, w);
            }
        }
        setMeasuredDimension(resolve(widthSpec, width + getPaddingLeft() + getPaddingRight()),
                resolve(heightSpec, height + getPaddingTop() + getPaddingBottom()));
    }

    private static int resolve(int spec, int size) {
        // Example: content of 800 gives 500 under AT_MOST 500, 500 under EXACTLY 500, and 800
        // under UNSPECIFIED.
        switch (View.MeasureSpec.getMode(spec)) {
            case View.MeasureSpec.EXACTLY:
                return View.MeasureSpec.getSize(spec);
            case View.MeasureSpec.AT_MOST:
                return Math.min(size, View.MeasureSpec.getSize(spec));
            default:
                return size;
        }
    }
}
