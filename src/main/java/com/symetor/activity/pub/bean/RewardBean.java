/*
 * Holds an annual value with a reward name, both strings, passed through getters and setters
 * without checks.
 */
package com.symetor.activity.pub.bean;

public class RewardBean {

    private String annual;
    private String rewardName;

    public String getAnnual() {
        return annual;
    }

    public void setAnnual(String annual) {
        this.annual = annual;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }
}
