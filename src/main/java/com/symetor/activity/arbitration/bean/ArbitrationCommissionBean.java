/*
 * Read-only commission list entry with id, name, phone, office address and two separate picture
 * strings, photo and image; with no setters it is filled reflectively and absent fields read null.
 */
package com.symetor.activity.arbitration.bean;

/**
 * 仲裁委员会（列表项）
 */
public class ArbitrationCommissionBean {
    private String id;
    private String photo;
    private String image;
    private String name;
    private String phone;
    private String officeAddress;

    public String getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getOfficeAddress() {
        return officeAddress;
    }
}
