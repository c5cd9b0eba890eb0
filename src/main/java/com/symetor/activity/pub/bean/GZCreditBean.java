/*
 * Holds one score, kept as text rather than as a number.
 */
package com.symetor.activity.pub.bean;

public class GZCreditBean {
    private String score;

    public String getScore() {
        return score;
    }
}
