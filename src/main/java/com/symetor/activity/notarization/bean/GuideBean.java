/*
 * Read-only title and content of a guide entry; both stay null unless set reflectively.
 */
package com.symetor.activity.notarization.bean;

public class GuideBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
