/*
 * Read-only list entry for one basic legal service worker, carrying id, name, address and referral
 * strings through getters and no setters.
 */
package com.symetor.activity.basiclegalservice.bean;

/**
 * 基层法律服务工作者（列表项）
 */
public class BasicLegalPeopleListBean {
    private String id;
    private String name;
    private String address;
    private String referral;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getReferral() {
        return referral;
    }
}
