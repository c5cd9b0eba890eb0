/*
 * Callback pair: one receives a code string with its position, the other a popup dismissal.
 */
package com.symetor.activity.law.interfaces;

public interface OnGetCodePositionListener {
    void onGetCodePosition(String code, int pos);

    void onPopupWindowDismiss();
}
