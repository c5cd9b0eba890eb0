/*
 * Single-method callback that hands a String result back to its listener.
 */
package com.symetor.activity.law.interfaces;

public interface OnGetStringListener {
    public void onGetString(String string);
}
