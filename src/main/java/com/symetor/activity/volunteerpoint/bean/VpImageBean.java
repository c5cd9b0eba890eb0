/*
 * Holds one image's id and file path behind read-only getters.
 */
package com.symetor.activity.volunteerpoint.bean;

public class VpImageBean {
    private String id;
    private String filePath;

    public String getId() {
        return id;
    }

    public String getFilePath() {
        return filePath;
    }
}
