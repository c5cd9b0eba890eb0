/*
 * Read-only notary office record with an id, name, mark, phone and address.
 */
package com.symetor.activity.notarization.bean;

import java.io.Serializable;

/**
 * Serializable, and all fields are Strings, so a whole instance can go into an Intent extra or
 * Bundle.
 */
public class NotaryOfficeBean implements Serializable {
    private String id;
    private String name;
    private String mark;
    private String phone;
    private String address;

    public String getId() {
        return id;
    }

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
}
