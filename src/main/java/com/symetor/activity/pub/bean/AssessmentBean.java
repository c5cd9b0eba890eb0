/*
 * Holds an annual value and a check result as plain strings, read and written only through its
 * getters and setters.
 */
package com.symetor.activity.pub.bean;

public class AssessmentBean {

    private String annual;
    private String checkResult;

    public String getAnnual() {
        return annual;
    }

    public void setAnnual(String annual) {
        this.annual = annual;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }
}
