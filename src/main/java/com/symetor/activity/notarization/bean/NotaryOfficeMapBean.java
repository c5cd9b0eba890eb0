/*
 * Read-only office details covering name, mark, phone, address, remark and online status; unlike
 * NotaryOfficeBean it has no id and is not Serializable.
 */
package com.symetor.activity.notarization.bean;

public class NotaryOfficeMapBean {
    private String name;
    private String mark;
    private String phone;
    private String address;
    private String remark;
    private String onlineStatus;

    public String getName() {
        return name;
    }

    public String getMark() {
        return mark;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }
}
