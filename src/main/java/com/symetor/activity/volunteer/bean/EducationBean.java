/*
 * Holds one name string, exposed only through a read-only getter.
 */
package com.symetor.activity.volunteer.bean;

public class EducationBean {
    private String name;

    public String getName() {
        return name;
    }
}
