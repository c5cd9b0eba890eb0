/*
 * Holds one annual value with its punishment result, both strings, stored and returned as given
 * through getters and setters.
 */
package com.symetor.activity.pub.bean;

public class PunishBean {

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
