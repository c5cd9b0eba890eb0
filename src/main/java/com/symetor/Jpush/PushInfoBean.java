/*
 * Read-only holder for push extras: a type, consult id and consult type, and two user names; with
 * no setters it is filled reflectively, and keys missing from the JSON read as null.
 */
package com.symetor.Jpush;

/**
 * 推送附加字段（cn.jpush.android.EXTRA 的 JSON）
 */
public class PushInfoBean {
    private String type;
    private String consultId;
    private String consultType;
    private String fromUserName;
    private String userName;

    public String getType() {
        return type;
    }

    public String getConsultId() {
        return consultId;
    }

    public String getConsultType() {
        return consultType;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public String getUserName() {
        return userName;
    }
}
