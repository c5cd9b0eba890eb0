/*
 * Callback pair reporting a PM outcome, either success or failure.
 */
package com.symetor.activity.pub;

public interface PMInterface {
    void onPMSucess();
    void onPMFaild();
}
