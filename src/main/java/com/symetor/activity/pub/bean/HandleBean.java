/*
 * Read-only record of one business case. Every field, including the date, the status and the
 * assessment flag, is a String, so any parsing or comparison is left to the code that reads it.
 */
package com.symetor.activity.pub.bean;

public class HandleBean {
    private String id;
    private String businessNo;
    private String businessType;
    private String acceptingOrg;
    private String consultDate;
    private String handleStatus;
    private String isAssess;
    private String orgId;

    public String getId() {
        return id;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getAcceptingOrg() {
        return acceptingOrg;
    }

    public String getConsultDate() {
        return consultDate;
    }

    public String getHandleStatus() {
        return handleStatus;
    }

    public String getIsAssess() {
        return isAssess;
    }

    public String getOrgId() {
        return orgId;
    }
}
