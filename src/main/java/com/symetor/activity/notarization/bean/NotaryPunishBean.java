/*
 * Pairs one punishment's time, held as a long, with its reason text; NotaryDetailBean keeps a list
 * of these.
 */
package com.symetor.activity.notarization.bean;

public class NotaryPunishBean {
    private long annual;   //惩罚时间
    private String punishReason;  //惩罚理由

    public long getAnnual() {
        return annual;
    }

    public void setAnnual(long annual) {
        this.annual = annual;
    }

    public String getPunishReason() {
        return punishReason;
    }

    public void setPunishReason(String punishReason) {
        this.punishReason = punishReason;
    }
}
