/*
 * Read-only result holding the chat login name and password returned by the server.
 */
package com.symetor.im.Bean;

/**
 * registerOfuser 的返回：即时通讯账号与密码
 */
public class RegOfUserBean {
    private String username;
    private String pwd;

    public String getUsername() {
        return username;
    }

    public String getPwd() {
        return pwd;
    }
}
