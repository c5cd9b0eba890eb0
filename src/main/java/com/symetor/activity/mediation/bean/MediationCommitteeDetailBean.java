/*
 * Groups everything shown for one committee: one CommitteeDetailBean plus lists of its mediators,
 * linked organizations, annual check results, punishments and rewards. Every field starts null,
 * and each accessor stores or returns the reference unchanged, so callers must null-check each
 * list before use.
 */
package com.symetor.activity.mediation.bean;

import java.util.List;

/**
 * 描述：委员会详情基本信息
 */

public class MediationCommitteeDetailBean {
    private List<MediatorBean> intfcommed;
    private List<CommitteeSuborBean> intfdispatch;
    /**
     * The only field that is not a list; it holds the committee's own details.
     */
    private CommitteeDetailBean intfmedcomm;
    /**
     * intfann, intfpun and intfrew use this package's CheckResult, PunishmentResult and
     * RewardName, whereas MediatorDetailBean uses the same field names with beans from the pub
     * package.
     */
    private List<CheckResult> intfann;
    private List<PunishmentResult> intfpun;
    private List<RewardName> intfrew;

    public List<MediatorBean> getIntfcommed() {
        return intfcommed;
    }

    public void setIntfcommed(List<MediatorBean> intfcommed) {
        this.intfcommed = intfcommed;
    }

    public List<CommitteeSuborBean> getIntfdispatch() {
        return intfdispatch;
    }

    public void setIntfdispatch(List<CommitteeSuborBean> intfdispatch) {
        this.intfdispatch = intfdispatch;
    }

    public CommitteeDetailBean getIntfmedcomm() {
        return intfmedcomm;
    }

    public void setIntfmedcomm(CommitteeDetailBean intfmedcomm) {
        this.intfmedcomm = intfmedcomm;
    }

    public List<CheckResult> getIntfann() {
        return intfann;
    }

    public void setIntfann(List<CheckResult> intfann) {
        this.intfann = intfann;
    }

    public List<PunishmentResult> getIntfpun() {
        return intfpun;
    }

    public void setIntfpun(List<PunishmentResult> intfpun) {
        this.intfpun = intfpun;
    }

    public List<RewardName> getIntfrew() {
        return intfrew;
    }

    public void setIntfrew(List<RewardName> intfrew) {
        this.intfrew = intfrew;
    }
}
