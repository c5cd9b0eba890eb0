/*
 * A serializable holder of thirteen text fields for one planned check, covering the checked
 * object, its place (city, county, justice bureau), its licence and credit code, the check content
 * and an archive id. The class has only getters and no setters or constructor with arguments. Its
 * fields therefore stay null unless something writes them directly, such as Java deserialization,
 * which restores field values without calling a constructor of this class.
 */
package com.symetor.activity.doublerandomopen.bean;

import java.io.Serializable;

public class PlanResultBean implements Serializable {
    private String objType;
    private String objectTypeName;
    private String objectName;
    /**
     * Kept as text like every other field, so no date parsing or format check happens here.
     */
    private String startTime;
    private String telephone;
    private String justiceBureauName;
    private String city;
    private String county;
    private String licenseSerialNumber;
    private String creditCode;
    private String practiceOrgName;
    private String checkContent;
    /**
     * Getters return the stored strings as they are, including null when a field was never filled.
     */
    private String archId;

    public String getObjType() {
        return objType;
    }

    public String getObjectTypeName() {
        return objectTypeName;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getJusticeBureauName() {
        return justiceBureauName;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getLicenseSerialNumber() {
        return licenseSerialNumber;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getPracticeOrgName() {
        return practiceOrgName;
    }

    public String getCheckContent() {
        return checkContent;
    }

    public String getArchId() {
        return archId;
    }
}
