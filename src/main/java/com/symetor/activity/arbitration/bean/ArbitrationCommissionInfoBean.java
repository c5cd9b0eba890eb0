/*
 * Read-only commission profile: photo, legal person, phone, certificate number and date, service
 * time, email, office address and remark. Every field is a String, the certificate date included,
 * so any date parsing or formatting is up to the caller; fields absent from the parsed data stay
 * null.
 */
package com.symetor.activity.arbitration.bean;

/**
 * 仲裁委员会简介
 */
public class ArbitrationCommissionInfoBean {
    private String photo;
    private String legalPerson;
    private String phone;
    private String certificateDate;
    private String certificateNo;
    private String serviceTime;
    private String email;
    private String officeAddress;
    private String remark;

    public String getPhoto() {
        return photo;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getPhone() {
        return phone;
    }

    public String getCertificateDate() {
        return certificateDate;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getEmail() {
        return email;
    }

    public String getOfficeAddress() {
        return officeAddress;
    }

    public String getRemark() {
        return remark;
    }
}
