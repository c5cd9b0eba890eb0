/*
 * One appraisal institution list entry: id, name, address, contact number and photo, all strings.
 * With no setters, values come only from reflective parsing, and absent ones read null.
 */
package com.symetor.activity.appraisal.bean;

/**
 * 鉴定机构（列表项）
 */
public class AppraisalMechanismListBean {
    private String id;
    private String institutionName;
    private String institutionalAddress;
    private String contactNumber;
    private String photo;

    public String getId() {
        return id;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public String getInstitutionalAddress() {
        return institutionalAddress;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getPhoto() {
        return photo;
    }
}
