/*
 * Read-only profile of one user, with every field a String and no setters. Because it is
 * Serializable, the whole object can be passed in an Intent extra or Bundle.
 */
package com.symetor.activity.pub.bean;

import java.io.Serializable;

/**
 * The logged-in user's profile; category holds comma-joined role codes such as
 * pub_qtyhlb_volunteer.
 */
public class UserBean implements Serializable {
    /**
     * To test one role, split on commas and compare whole codes, because a plain substring search
     * also matches any longer code that contains it.
     */
    private String category;
    private String name;
    private String nickName;
    private String idNumber;
    /**
     * mobile, email, qq and wechat are plain text with no format checks here.
     */
    private String mobile;
    private String gender;
    /**
     * Kept as text, not parsed into a date.
     */
    private String birthday;
    private String nation;
    private String picture;
    private String motto;
    private String address;
    private String email;
    private String qq;
    private String wechat;

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getNation() {
        return nation;
    }

    public String getPicture() {
        return picture;
    }

    public String getMotto() {
        return motto;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getQq() {
        return qq;
    }

    public String getWechat() {
        return wechat;
    }
}
