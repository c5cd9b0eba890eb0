/*
 * Immutable record of one companion, set once through the constructor with no setters or checks,
 * so null or empty values pass through unchanged.
 */
package com.symetor.activity.pub.bean;

/**
 * One person going on a visit with the applicant.
 */
public class VisitInfoBean {
    private String name;
    private String sex;
    private String relationship;
    private String cardId;
    private String phone;

    /**
     * Takes five Strings in the order name, sex, relationship, cardId, phone; swapping two of them
     * still compiles.
     */
    public VisitInfoBean(String name, String sex, String relationship, String cardId, String phone) {
        this.name = name;
        this.sex = sex;
        this.relationship = relationship;
        this.cardId = cardId;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getCardId() {
        return cardId;
    }

    public String getPhone() {
        return phone;
    }
}
