/*
 * Holds one integer code, which is zero when never filled.
 */
package com.symetor.activity.pub.bean;

public class FindPassBean {
    private int code;

    public int getCode() {
        return code;
    }
}
