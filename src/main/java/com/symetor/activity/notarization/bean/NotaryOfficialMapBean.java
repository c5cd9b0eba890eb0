/*
 * Holds an office's summary values: cfafn, superior organ name, person count, principal, practice
 * number and state, establishment time and practice area. Only accessors are present. The ints and
 * the long default to 0 and the strings to null when never set, so a 0 in personNum or
 * establishTime cannot be told apart from a missing value.
 */
package com.symetor.activity.notarization.bean;

public class NotaryOfficialMapBean {
    private int cfafn;
    private String    superiorOrganName;
    private int       personNum;
    private String        principal;
    private String practiceNum;
    private String practiceState;
    /**
     * It is kept as a raw long with no conversion to a date here, so each caller decides how to
     * read it.
     */
    private long      establishTime;
    private String        practiceArea;

    public int getCfafn() {
        return cfafn;
    }

    public void setCfafn(int cfafn) {
        this.cfafn = cfafn;
    }

    public String getSuperiorOrganName() {
        return superiorOrganName;
    }

    public void setSuperiorOrganName(String superiorOrganName) {
        this.superiorOrganName = superiorOrganName;
    }

    public int getPersonNum() {
        return personNum;
    }

    public void setPersonNum(int personNum) {
        this.personNum = personNum;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getPracticeNum() {
        return practiceNum;
    }

    public void setPracticeNum(String practiceNum) {
        this.practiceNum = practiceNum;
    }

    public String getPracticeState() {
        return practiceState;
    }

    public void setPracticeState(String practiceState) {
        this.practiceState = practiceState;
    }

    public long getEstablishTime() {
        return establishTime;
    }

    public void setEstablishTime(long establishTime) {
        this.establishTime = establishTime;
    }

    public String getPracticeArea() {
        return practiceArea;
    }

    public void setPracticeArea(String practiceArea) {
        this.practiceArea = practiceArea;
    }
}
