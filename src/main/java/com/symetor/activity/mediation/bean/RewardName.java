/*
 * Pairs an annual value with a reward name string, held in lists under
 * MediationCommitteeDetailBean.intfrew.
 */
package com.symetor.activity.mediation.bean;

/**
 * 描述：奖励名称
 */

public class RewardName {
    private String annual;
    private String rewardName;
    public String getAnnual() {
        return annual;
    }
    public void setAnnual(String annual) {
        this.annual = annual;
    }
    /**
     * The rewardName field is read and written through accessors named getPunishmentResult and
     * setPunishmentResult.
     */
    public String getPunishmentResult() {
        return rewardName;
    }
    public void setPunishmentResult(String rewardName) {
        this.rewardName = rewardName;
    }
}
