/*
 * Carries a single name value, with a getter and no setter.
 */
package com.symetor.activity.volunteer.bean;

public class PolityBean {
    private String name;

    public String getName() {
        return name;
    }
}
