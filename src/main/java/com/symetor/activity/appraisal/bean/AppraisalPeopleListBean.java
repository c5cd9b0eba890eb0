/*
 * Read-only list entry holding an institution name, address and photo as strings; fields absent
 * from the parsed data read as null.
 */
package com.symetor.activity.appraisal.bean;

/**
 * 鉴定人员（列表项）
 */
public class AppraisalPeopleListBean {
    private String institutionName;
    private String institutionalAddress;
    private String photo;

    public String getInstitutionName() {
        return institutionName;
    }

    public String getInstitutionalAddress() {
        return institutionalAddress;
    }

    public String getPhoto() {
        return photo;
    }
}
