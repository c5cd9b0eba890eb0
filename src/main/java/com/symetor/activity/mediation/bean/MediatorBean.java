/*
 * Holds one row of a mediator list: id, name, committee, photo, star and full- or part-time
 * status, all as strings. MediatorAdapter shows headimg, mediatorName and mediationCommittee, and
 * shows the star badge only when star is exactly "1"; MediationCommitteeDetailBean holds these in
 * intfcommed.
 */
package com.symetor.activity.mediation.bean;

/**
 * 描述：调解员基本信息
 */

public class MediatorBean {
    private String fullPartyTime;
    private String headimg;
    /**
     * MediatorAdapter does not show id; a row click reports only the list position, from which a
     * listener can look up this bean and read the id.
     */
    private String id;
    private String mediationCommittee;
    private String mediatorName;
    private String star;

    public String getFullPartyTime() {
        return fullPartyTime;
    }
    public void setFullPartyTime(String fullPartyTime) {
        this.fullPartyTime = fullPartyTime;
    }
    public String getHeadimg() {
        return headimg;
    }
    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getMediationCommittee() {
        return mediationCommittee;
    }
    public void setMediationCommittee(String mediationCommittee) {
        this.mediationCommittee = mediationCommittee;
    }
    public String getMediatorName() {
        return mediatorName;
    }
    public void setMediatorName(String mediatorName) {
        this.mediatorName = mediatorName;
    }
    public String getStar() {
        return star;
    }
    public void setStar(String star) {
        this.star = star;
    }
}
