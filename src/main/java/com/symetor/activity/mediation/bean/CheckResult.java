/*
 * Pairs an annual value with its checkResult text, both plain strings;
 * MediationCommitteeDetailBean holds a list of these entries under intfann.
 */
package com.symetor.activity.mediation.bean;

/**
 * 描述：年检结果
 */

public class CheckResult {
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
