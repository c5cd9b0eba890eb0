/*
 * Read-only list record holding planId, planName, depName, orgName and startTime strings, each
 * returned by a getter with no setter.
 */
package com.symetor.activity.doublerandomopen.bean;

public class PlanListBean {
    private String planId;
    private String planName;
    private String depName;
    private String orgName;
    private String startTime;

    public String getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getDepName() {
        return depName;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getStartTime() {
        return startTime;
    }
}
