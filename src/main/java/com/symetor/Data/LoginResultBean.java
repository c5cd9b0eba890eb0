/*
 * Holds the login reply's token plus three string fields; with only getters and no setters, values
 * arrive by reflective parsing and absent ones stay null.
 */
package com.symetor.Data;

/**
 * auth/loginM 的返回（randomKey、loginID、userInfo 为加密后的 Base64 串）
 */
public class LoginResultBean {
    private String token;
    private String randomKey;
    private String loginID;
    private String userInfo;

    public String getToken() {
        return token;
    }

    public String getRandomKey() {
        return randomKey;
    }

    public String getLoginID() {
        return loginID;
    }

    public String getUserInfo() {
        return userInfo;
    }
}
