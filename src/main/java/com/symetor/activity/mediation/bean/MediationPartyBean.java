/*
 * Mutable holder for one mediation party: applicant, party type, name, phone, ID type and number,
 * person in charge, address, and province, city and county, each with its code. Only partyName,
 * partyIdType and province have getters. The other fields are set through setters and can leave
 * the object only through reflection-based serialization.
 */
package com.symetor.activity.mediation.bean;

/**
 * 描述：调解当事人（提交时序列化进 disputePart）
 */
public class MediationPartyBean {
    private String applicant;
    private String partytype;
    private String partyName;
    private String partyTel;
    private String partyIdType;
    private String partyId;
    private String personInCharge;
    private String partyAddress;
    /**
     * Each place name is stored apart from its code. Nothing here keeps a name and its code
     * consistent, so callers must set both together.
     */
    private String province;
    private String provinceCode;
    private String city;
    private String cityCode;
    private String county;
    private String countyCode;

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public void setPartytype(String partytype) {
        this.partytype = partytype;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setPartyTel(String partyTel) {
        this.partyTel = partyTel;
    }

    public String getPartyIdType() {
        return partyIdType;
    }

    public void setPartyIdType(String partyIdType) {
        this.partyIdType = partyIdType;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPersonInCharge(String personInCharge) {
        this.personInCharge = personInCharge;
    }

    public void setPartyAddress(String partyAddress) {
        this.partyAddress = partyAddress;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }
}
