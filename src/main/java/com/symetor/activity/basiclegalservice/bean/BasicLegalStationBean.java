/*
 * Read-only list entry for one basic legal service station. It holds id, name, referral, contact
 * phone and address strings, each exposed through a getter with no setter.
 */
package com.symetor.activity.basiclegalservice.bean;

/**
 * 基层法律服务所（列表项）
 */
public class BasicLegalStationBean {
    private String id;
    private String name;
    private String referral;
    private String contactPhone;
    private String address;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getReferral() {
        return referral;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getAddress() {
        return address;
    }
}
