/*
 * Pairs an annual value with a punishmentResult string; MediationCommitteeDetailBean keeps a list
 * of these as intfpun, alongside its CheckResult and RewardName lists.
 */
package com.symetor.activity.mediation.bean;

/**
 * 描述：惩罚结果
 */

public class PunishmentResult {
    private String annual;
    private String punishmentResult;
    public String getAnnual() {
        return annual;
    }
    public void setAnnual(String annual) {
        this.annual = annual;
    }
    public String getPunishmentResult() {
        return punishmentResult;
    }
    public void setPunishmentResult(String punishmentResult) {
        this.punishmentResult = punishmentResult;
    }



}
