/*
 * Read-only pair of year and level strings, used as list rows in both detail beans.
 */
package com.symetor.activity.basiclegalservice.bean;

/**
 * 基层法律服务：奖励/等级考核（年度 + 内容）
 */
public class BasicRawerBean {
    private String year;
    private String level;

    public String getYear() {
        return year;
    }

    public String getLevel() {
        return level;
    }
}
