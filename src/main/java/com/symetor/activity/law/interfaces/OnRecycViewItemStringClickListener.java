/*
 * Item click callback passing the view, its position and an id string.
 */
package com.symetor.activity.law.interfaces;

import android.view.View;

public interface OnRecycViewItemStringClickListener {
    public void onRecycViewItemId(View v, int p, String id);
}
