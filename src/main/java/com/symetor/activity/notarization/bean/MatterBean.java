/*
 * Read-only id and name of a matter, with no setters.
 */
package com.symetor.activity.notarization.bean;

public class MatterBean {
    private String id;
    private String matterName;

    public String getId() {
        return id;
    }

    public String getMatterName() {
        return matterName;
    }
}
