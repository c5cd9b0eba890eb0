/*
 * Read-only notary profile holding photo, name, gender, phone number, office, remark and online
 * status, all as strings with no setters.
 */
package com.symetor.activity.notarization.bean;

public class NotaryBasicBean {
    private String photo;
    private String name;
    private String gender;
    private String phoneNum;
    private String notarialOffice;
    private String remark;
    /**
     * The online status is a raw string, and this class defines no allowed values for it.
     */
    private String onlineStatus;

    public String getPhoto() {
        return photo;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getNotarialOffice() {
        return notarialOffice;
    }

    public String getRemark() {
        return remark;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }
}
