/*
 * Read-only id and name pair for one organisation.
 */
package com.symetor.activity.pub.bean;

public class OrgBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
