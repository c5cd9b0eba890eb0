/*
 * Carries the details of one institution as plain fields: contact data, licence and registration
 * data, four lists of AppraisalRewardBean, a famous flag with a count, and two further lists. Each
 * setter stores the value as given and each getter returns it. List getters therefore hand out the
 * same reference that was set, so changes made through it are seen by every holder. Nothing here
 * checks, parses or fills in a field beyond Java's own field defaults.
 */
package com.symetor.activity.appraisal.bean;

import java.util.List;

public class AppraisalMechanismDetailBean {
    private String institutionName;
    private String institutionalAddress;
    private String contactNumber;
    private String institutionalEmail;
    private String fax;
    private String photo;
    private String introduction;
    private String institutionalNature;
    private String applicantAgent;
    private String businessScope;
    /**
     * The registration, effective and failure times, like issueDate below, are kept as strings;
     * nothing here parses or compares them, so their format is whatever the caller sets.
     */
    private String registrationTime;
    private String effectiveTime;
    private String failureTime;
    private String licenseId;
    private String issuingAuthority;
    private String issueDate;
    /**
     * The four lists share the element type AppraisalRewardBean, whose only content is a
     * causeContent string; they differ only by the field they are stored under, and each stays
     * null until its setter is called.
     */
    private List<AppraisalRewardBean> rewoardDTOS;
    private List<AppraisalRewardBean> handingDTOS;
    private List<AppraisalRewardBean> penaltyDTOS;
    private List<AppraisalRewardBean> industryDTOS;
    /**
     * famous is a boxed Boolean, so it reads null until set, while famousNum is a primitive int
     * that reads 0 until set; a caller unboxing getFamous() into a boolean must handle the null
     * case.
     */
    private Boolean famous;
    private int famousNum;
    /**
     * Typed as a list of Object, so elements carry no declared type here and must be cast or
     * converted by whoever reads them.
     */
    private List<Object> lpInformationDTOList;
    /**
     * Elements are IdentifierBean; like the other lists it is null until set.
     */
    private List<IdentifierBean> jdEmployeeDTOList;

    /**
     * Returns the boxed value, so the result is null when setFamous was never called or was given
     * null.
     */
    public Boolean getFamous() {
        return famous;
    }

    public void setFamous(Boolean famous) {
        this.famous = famous;
    }

    public int getFamousNum() {
        return famousNum;
    }

    public void setFamousNum(int famousNum) {
        this.famousNum = famousNum;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public String getInstitutionalAddress() {
        return institutionalAddress;
    }

    public void setInstitutionalAddress(String institutionalAddress) {
        this.institutionalAddress = institutionalAddress;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getInstitutionalEmail() {
        return institutionalEmail;
    }

    public void setInstitutionalEmail(String institutionalEmail) {
        this.institutionalEmail = institutionalEmail;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getInstitutionalNature() {
        return institutionalNature;
    }

    public void setInstitutionalNature(String institutionalNature) {
        this.institutionalNature = institutionalNature;
    }

    public String getApplicantAgent() {
        return applicantAgent;
    }

    public void setApplicantAgent(String applicantAgent) {
        this.applicantAgent = applicantAgent;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public List<AppraisalRewardBean> getRewoardDTOS() {
        return rewoardDTOS;
    }

    public void setRewoardDTOS(List<AppraisalRewardBean> rewoardDTOS) {
        this.rewoardDTOS = rewoardDTOS;
    }

    public List<AppraisalRewardBean> getHandingDTOS() {
        return handingDTOS;
    }

    public void setHandingDTOS(List<AppraisalRewardBean> handingDTOS) {
        this.handingDTOS = handingDTOS;
    }

    public List<AppraisalRewardBean> getPenaltyDTOS() {
        return penaltyDTOS;
    }

    public void setPenaltyDTOS(List<AppraisalRewardBean> penaltyDTOS) {
        this.penaltyDTOS = penaltyDTOS;
    }

    public List<AppraisalRewardBean> getIndustryDTOS() {
        return industryDTOS;
    }

    public void setIndustryDTOS(List<AppraisalRewardBean> industryDTOS) {
        this.industryDTOS = industryDTOS;
    }

    public String getRegistrationTime() {
        return registrationTime;
    }

    public void setRegistrationTime(String registrationTime) {
        this.registrationTime = registrationTime;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getFailureTime() {
        return failureTime;
    }

    public void setFailureTime(String failureTime) {
        this.failureTime = failureTime;
    }

    public String getLicenseId() {
        return licenseId;
    }

    public void setLicenseId(String licenseId) {
        this.licenseId = licenseId;
    }

    public String getIssuingAuthority() {
        return issuingAuthority;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        this.issuingAuthority = issuingAuthority;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    /**
     * Returns the same untyped list that was set; its elements need a cast before use.
     */
    public List<Object> getLpInformationDTOList() {
        return lpInformationDTOList;
    }

    public void setLpInformationDTOList(List<Object> lpInformationDTOList) {
        this.lpInformationDTOList = lpInformationDTOList;
    }

    public List<IdentifierBean> getJdEmployeeDTOList() {
        return jdEmployeeDTOList;
    }

    public void setJdEmployeeDTOList(List<IdentifierBean> jdEmployeeDTOList) {
        this.jdEmployeeDTOList = jdEmployeeDTOList;
    }
}
