package com.symetor.activity.pub.bean;

/**
 * A code/name pair from a dictionary list (nations, teams, activity types, crowds).
 */
public class NationBean {
    /**
     * Read-only code and name pair; nothing in this class assigns them.
     */
    private String industryCode;
    private String industryName;

    public String getIndustryCode() {
        return industryCode;
    }

    public String getIndustryName() {
        return industryName;
    }
}
