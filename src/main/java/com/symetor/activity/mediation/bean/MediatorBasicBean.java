/*
 * Carries the full profile of one mediator as strings: name, number, position, committee,
 * organization, agency, contact phone, education, political, work years, full- or part-time
 * status, star, photo and self introduction. MediatorDetailBean holds one of these as
 * intfmediator, and every accessor stores or returns its field unchanged.
 */
package com.symetor.activity.mediation.bean;

/**
 * 描述：调解员基本信息
 */

public class MediatorBasicBean {
    private String agency;
    private String contactTel;
    private String education;
    private String fullPartyTime;
    /**
     * Matches MediatorBean's headimg, which MediatorAdapter passes to ShowImageUtil to load the
     * photo.
     */
    private String headimg;
    private String mediationCommittee;
    private String mediatorName;
    /**
     * mediatorNum and workYears are strings, so any numeric use needs parsing by the caller, which
     * must also handle null or non-numeric values.
     */
    private String mediatorNum;
    private String mediatorPosition;
    private String organization;
    private String political;
    private String selfIntroduction;
    /**
     * A string, as in MediatorBean, where MediatorAdapter shows the star badge only for the exact
     * value "1".
     */
    private String star;
    private String workYears;

    public String getAgency() {
        return agency;
    }
    public void setAgency(String agency) {
        this.agency = agency;
    }
    public String getContactTel() {
        return contactTel;
    }
    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }
    public String getEducation() {
        return education;
    }
    public void setEducation(String education) {
        this.education = education;
    }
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
    public String getMediatorNum() {
        return mediatorNum;
    }
    public void setMediatorNum(String mediatorNum) {
        this.mediatorNum = mediatorNum;
    }
    public String getMediatorPosition() {
        return mediatorPosition;
    }
    public void setMediatorPosition(String mediatorPosition) {
        this.mediatorPosition = mediatorPosition;
    }
    public String getOrganization() {
        return organization;
    }
    public void setOrganization(String organization) {
        this.organization = organization;
    }
    public String getPolitical() {
        return political;
    }
    public void setPolitical(String political) {
        this.political = political;
    }
    public String getSelfIntroduction() {
        return selfIntroduction;
    }
    public void setSelfIntroduction(String selfIntroduction) {
        this.selfIntroduction = selfIntroduction;
    }
    public String getStar() {
        return star;
    }
    public void setStar(String star) {
        this.star = star;
    }
    public String getWorkYears() {
        return workYears;
    }
    public void setWorkYears(String workYears) {
        this.workYears = workYears;
    }
}
