/*
 * Read-only arbitrator record with photo, name, gender and commission name; gender is kept as a
 * raw string, and unset fields read null.
 */
package com.symetor.activity.arbitration.bean;

/**
 * 仲裁员
 */
public class ArbitratorBean {
    private String photo;
    private String name;
    private String gender;
    private String commissionName;

    public String getPhoto() {
        return photo;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getCommissionName() {
        return commissionName;
    }
}
