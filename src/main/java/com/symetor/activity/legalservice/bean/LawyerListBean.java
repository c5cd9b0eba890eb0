package com.symetor.activity.legalservice.bean;

public class LawyerListBean {
    private String id;
    private String name;
    private String isOnline;
    private String lawfirmName;
    private String majorWorkKind;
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

    public String getLawfirmName() {
        return lawfirmName;
    }

    public String getMajorWorkKind() {
        return majorWorkKind;
    }

    public String getPhoto() {
        return photo;
    }
}
