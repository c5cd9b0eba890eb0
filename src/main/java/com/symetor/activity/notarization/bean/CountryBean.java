/*
 * Read-only country name; getName returns null unless the field is set reflectively.
 */
package com.symetor.activity.notarization.bean;

public class CountryBean {
    private String name;

    public String getName() {
        return name;
    }
}
