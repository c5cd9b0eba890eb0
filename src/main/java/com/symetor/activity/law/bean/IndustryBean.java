/*
 * Mutable pair of an industry code and an industry name, read and written field by field through
 * plain getters and setters.
 */
package com.symetor.activity.law.bean;

public class IndustryBean {
    private String industryCode;
    private String industryName;

    public String getIndustryCode() {
        return industryCode;
    }

    public void setIndustryCode(String industryCode) {
        this.industryCode = industryCode;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }
}
