/*
 * Holds an authorization result: a switch list and a log URL, each stored and read through plain
 * accessors with no checks.
 */
package com.aliyun.vodplayer.authorize;

public class AuthModel {

    private SwitchList switchList;

    private String logURL;

    public SwitchList getSwitchList() {
        return switchList;
    }

    public void setSwitchList(SwitchList switchList) {
        this.switchList = switchList;
    }

    public String getLogURL() {
        return logURL;
    }

    public void setLogURL(String logURL) {
        this.logURL = logURL;
    }
}
