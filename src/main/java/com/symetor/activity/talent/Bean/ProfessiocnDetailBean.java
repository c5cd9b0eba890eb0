/*
 * Read-only detail of a post: name, requirements, responsibilities, salary scale, publish time,
 * photo and the organization offering it with its id. Lacking setters or a constructor, its fields
 * can be set only by reflection, as Gson does, and are null for keys missing from the JSON.
 */
package com.symetor.activity.talent.Bean;

public class ProfessiocnDetailBean {
    private String postName;
    private String postRequire;
    private String responsibility;
    private String workAddress;
    private String orgName;
    private String orgId;
    private String salaryScale;
    private String pubTime;
    private String photo;

    public String getPostName() {
        return postName;
    }

    public String getPostRequire() {
        return postRequire;
    }

    public String getResponsibility() {
        return responsibility;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getSalaryScale() {
        return salaryScale;
    }

    public String getPubTime() {
        return pubTime;
    }

    public String getPhoto() {
        return photo;
    }
}
