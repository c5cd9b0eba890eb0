/*
 * Read-only record of one person who joined, with name, phone and join time, all kept as text.
 */
package com.symetor.activity.pub.bean;

public class JoinVolunteerBean {
    private String personName;
    private String phone;
    private String jionTime;

    public String getPersonName() {
        return personName;
    }

    public String getPhone() {
        return phone;
    }

    public String getJionTime() {
        return jionTime;
    }
}
