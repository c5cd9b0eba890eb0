/*
 * Holds a single causeContent string, set and read through a plain setter and getter.
 */
package com.symetor.activity.appraisal.bean;

public class AppraisalRewardBean {
    private String causeContent;

    public String getCauseContent() {
        return causeContent;
    }

    public void setCauseContent(String causeContent) {
        this.causeContent = causeContent;
    }
}
