/*
 * Callback that receives an int position for an image deletion request.
 */
package com.symetor.activity.law.interfaces;

public interface OnDeleteImageListener {
    void onDeleteImage(int position);
}
