package com.symetor.activity.legalservice.bean;

public class LawFirmListBean {
    private String id;
    private String name;
    private String isOnline;
    private String officePhone;
    private String officeAddress;
    private String photo;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public String getOfficePhone() {
        return officePhone;
    }

    public String getOfficeAddress() {
        return officeAddress;
    }

    public String getPhoto() {
        return photo;
    }
}
