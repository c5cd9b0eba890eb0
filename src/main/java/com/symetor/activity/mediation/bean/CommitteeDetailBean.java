/*
 * Carries the details of one mediation committee, mostly as strings such as name, phone, type,
 * address, region, introduction and person in charge, plus a famous flag and a famousNum count.
 * MediationCommitteeDetailBean holds one of these as intfmedcomm. No accessor checks or converts
 * its value, so dates, ids and the star value stay in whatever string form they were set with.
 */
package com.symetor.activity.mediation.bean;

/**
 * 描述：委员会详情
 */

public class CommitteeDetailBean {
    private String addres;
    private String administrationGuide;
    private String buildDate;
    private String committeeName;
    private String committeeTel;
    private String committeeType;
    /**
     * Boxed Boolean, so it stays null until set, unlike the int famousNum, which starts at 0.
     */
    private Boolean famous;
    private int famousNum;
    private String geographyInfo;
    private String headimg;
    private String introduction;
    private String personIncharge;
    private String region;
    private String star;
    private String orgId;
    /**
     * orgId and staffId are plain strings like the other fields, with accessors placed first in
     * the class.
     */
    private String staffId;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    /**
     * Returns the Boolean as stored, null included, so an unset flag can be told apart from false.
     */
    public Boolean getFamous() {
        return famous;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    /**
     * Unboxes famous, so it needs famous to be set first: a null flag makes this call throw
     * NullPointerException, while getFamous returns the null.
     */
    public boolean isFamous() {
        return famous;
    }
    public void setFamous(Boolean famous) {
        this.famous = famous;
    }
    public int getFamousNum() {
        return famousNum;
    }
    public void setFamousNum(int famousNum) {
        this.famousNum = famousNum;
    }
    public String getAddres() {
        return addres;
    }
    public void setAddres(String addres) {
        this.addres = addres;
    }
    public String getAdministrationGuide() {
        return administrationGuide;
    }
    public void setAdministrationGuide(String administrationGuide) {
        this.administrationGuide = administrationGuide;
    }
    public String getBuildDate() {
        return buildDate;
    }
    public void setBuildDate(String buildDate) {
        this.buildDate = buildDate;
    }
    public String getCommitteeName() {
        return committeeName;
    }
    public void setCommitteeName(String committeeName) {
        this.committeeName = committeeName;
    }
    public String getCommitteeTel() {
        return committeeTel;
    }
    public void setCommitteeTel(String committeeTel) {
        this.committeeTel = committeeTel;
    }
    public String getCommitteeType() {
        return committeeType;
    }
    public void setCommitteeType(String committeeType) {
        this.committeeType = committeeType;
    }
    public String getGeographyInfo() {
        return geographyInfo;
    }
    public void setGeographyInfo(String geographyInfo) {
        this.geographyInfo = geographyInfo;
    }
    public String getHeadimg() {
        return headimg;
    }
    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }
    public String getIntroduction() {
        return introduction;
    }
    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
    public String getPersonIncharge() {
        return personIncharge;
    }
    public void setPersonIncharge(String personIncharge) {
        this.personIncharge = personIncharge;
    }
    public String getRegion() {
        return region;
    }
    public void setRegion(String region) {
        this.region = region;
    }
    public String getStar() {
        return star;
    }
    public void setStar(String star) {
        this.star = star;
    }
}
