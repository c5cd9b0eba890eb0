/*
 * Holds one version value as text, read through getMoblieVersion.
 */
package com.symetor.activity.pub.bean;

public class VersionBean {
    private String moblieVersion;

    public String getMoblieVersion() {
        return moblieVersion;
    }
}
