/*
 * Read-only record of id, object type name, staff name and start time strings, exposed through
 * getters only.
 */
package com.symetor.activity.doublerandomopen.bean;

public class PlanDetailBean {
    private String id;
    private String objectTypeName;
    private String staffName;
    private String startTime;

    public String getId() {
        return id;
    }

    public String getObjectTypeName() {
        return objectTypeName;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getStartTime() {
        return startTime;
    }
}
