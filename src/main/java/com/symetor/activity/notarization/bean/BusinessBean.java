/*
 * Read-only name holder; without a setter, the name stays null unless set reflectively.
 */
package com.symetor.activity.notarization.bean;

public class BusinessBean {
    private String name;

    public String getName() {
        return name;
    }
}
