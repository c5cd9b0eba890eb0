/*
 * Holds one party's type, role, name, gender, credential type and number, contact number and
 * birthdate, which callers set through setters. Only cnName can be read back, and
 * MatterParameterBean carries a list of these.
 */
package com.symetor.activity.notarization.bean;

public class NotaryPartyBean {
    private String partiesType;
    private String patyRole;
    private String cnName;
    private String gender;
    private String credentialsType;
    private String credentialsNum;
    /**
     * The contact number is a plain string and is not validated here.
     */
    private String contactNumber;
    /**
     * The birthdate is a free string, so no date format is checked.
     */
    private String birthdate;

    public void setPartiesType(String partiesType) {
        this.partiesType = partiesType;
    }

    public void setPatyRole(String patyRole) {
        this.patyRole = patyRole;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setCredentialsType(String credentialsType) {
        this.credentialsType = credentialsType;
    }

    public void setCredentialsNum(String credentialsNum) {
        this.credentialsNum = credentialsNum;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }
}
