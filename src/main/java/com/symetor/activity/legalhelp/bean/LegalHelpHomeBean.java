package com.symetor.activity.legalhelp.bean;

public class LegalHelpHomeBean {
    private String id;
    private String name;
    private String servicePhone;
    private String address;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public String getAddress() {
        return address;
    }
}
