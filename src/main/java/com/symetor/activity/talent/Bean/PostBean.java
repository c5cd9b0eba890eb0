/*
 * Read-only summary of a position keyed by positionId, with name, salary scale, organization,
 * address and publish time; having no setters or constructor, it is filled only by reflection, as
 * Gson does.
 */
package com.symetor.activity.talent.Bean;

public class PostBean {
    private String positionId;
    private String postName;
    private String salaryScale;
    private String orgName;
    private String workAddress;
    private String pubTime;

    public String getPositionId() {
        return positionId;
    }

    public String getPostName() {
        return postName;
    }

    public String getSalaryScale() {
        return salaryScale;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public String getPubTime() {
        return pubTime;
    }
}
