/*
 * Read-only expert record with name, photo and practice scope strings, set only by reflective
 * parsing.
 */
package com.symetor.activity.appraisal.bean;

/**
 * 鉴定机构专家
 */
public class IdentifierBean {
    private String name;
    private String photo;
    private String practiceScope;

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPracticeScope() {
        return practiceScope;
    }
}
