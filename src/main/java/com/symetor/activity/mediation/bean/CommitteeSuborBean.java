/*
 * Describes one organization linked to a committee: its name, type, address, phone, image and
 * build date, all kept as strings. MediationCommitteeDetailBean holds a list of these as
 * intfdispatch.
 */
package com.symetor.activity.mediation.bean;

/**
 * 描述：业务指导
 */

public class CommitteeSuborBean {
    /**
     * Spelled bulidDate here, while CommitteeDetailBean uses buildDate, and each class's accessors
     * follow its own spelling, so code reading both must use the matching name.
     */
    private String bulidDate;
    private String organizationAddress;
    private String organizationImage;
    private String organizationName;
    private String organizationTel;
    private String organizationType;
    public String getBulidDate() {
        return bulidDate;
    }
    public void setBulidDate(String bulidDate) {
        this.bulidDate = bulidDate;
    }
    public String getOrganizationAddress() {
        return organizationAddress;
    }
    public void setOrganizationAddress(String organizationAddress) {
        this.organizationAddress = organizationAddress;
    }
    public String getOrganizationImage() {
        return organizationImage;
    }
    public void setOrganizationImage(String organizationImage) {
        this.organizationImage = organizationImage;
    }
    public String getOrganizationName() {
        return organizationName;
    }
    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }
    public String getOrganizationTel() {
        return organizationTel;
    }
    public void setOrganizationTel(String organizationTel) {
        this.organizationTel = organizationTel;
    }
    public String getOrganizationType() {
        return organizationType;
    }
    public void setOrganizationType(String organizationType) {
        this.organizationType = organizationType;
    }
}
