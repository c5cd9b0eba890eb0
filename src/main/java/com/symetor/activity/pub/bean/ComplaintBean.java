/*
 * Carries one complaint record as six string fields, each set and read through a paired getter and
 * setter with no validation or conversion.
 */
package com.symetor.activity.pub.bean;

public class ComplaintBean {
    private String acceptingOrg;
    /**
     * Kept as a string, so any date format passes through unchanged and nothing here parses or
     * checks it.
     */
    private String complainDate;
    /**
     * Status is free text, not an enum, so any value a caller sets is stored as given.
     */
    private String complainStatus;
    private String complainTarget;
    private String result;
    private String complainId;
    public String getAcceptingOrg() {
        return acceptingOrg;
    }

    public void setAcceptingOrg(String acceptingOrg) {
        this.acceptingOrg = acceptingOrg;
    }

    public String getComplainDate() {
        return complainDate;
    }

    public void setComplainDate(String complainDate) {
        this.complainDate = complainDate;
    }

    public String getComplainStatus() {
        return complainStatus;
    }

    public void setComplainStatus(String complainStatus) {
        this.complainStatus = complainStatus;
    }

    public String getComplainTarget() {
        return complainTarget;
    }

    public void setComplainTarget(String complainTarget) {
        this.complainTarget = complainTarget;
    }

    public String getComplainId() {
        return complainId;
    }

    public void setComplainId(String complainId) {
        this.complainId = complainId;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
