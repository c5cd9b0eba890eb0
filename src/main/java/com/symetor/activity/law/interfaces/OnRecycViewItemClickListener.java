/*
 * Callback for a list item click, passing the view and its position.
 */
package com.symetor.activity.law.interfaces;

import android.view.View;

public interface OnRecycViewItemClickListener {
    public void onRecycViewItemClick(View v, int p);
}
