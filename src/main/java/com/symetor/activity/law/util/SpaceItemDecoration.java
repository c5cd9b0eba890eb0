/*
 * Converts the dp gap to pixels once, in the constructor, and applies it as the bottom offset of
 * each qualifying item.
 */
package com.symetor.activity.law.util;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap of the given dp below every item but the last.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpace;

    public SpaceItemDecoration(Context context, int spaceDp) {
        // The + 0.5f rounds to the nearest pixel before the cast truncates. For example, 5 dp at
        // density 1.5 is 7.5, plus 0.5 is 8.0, which becomes 8 px.
        mSpace = (int) (spaceDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Compares against state.getItemCount rather than the adapter's count, so the last item is
        // judged by the current layout pass.
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            outRect.bottom = mSpace;
        }
    }
}
