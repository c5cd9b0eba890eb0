/*
 * Holds one lawyer's profile as plain fields with getters and setters and no validation or
 * conversion. Dates, age, phone and status values stay strings exactly as set, so parsing is the
 * caller's job. Besides three LeAssessmentBean lists it carries case lists of two separate types,
 * CaseAnalysisBean and LitigationCaseBean, under the names lawyercaseList and lawyercaseSuit.
 * Every list accessor passes the same reference in and out, so the bean and its caller share one
 * list object.
 */
package com.symetor.activity.legalservice.bean;

import java.util.List;

public class LawyerDetailBean {
    private String id;
    private String name;
    private String isOnline;
    private String photo;
    private String licenseNubser;
    private String orgStaffId;
    private String lawfirmName;
    private String contactPhone;
    private String qq;
    private String serviceTime;
    private String majorWorkKind;
    private String professionLevel;
    private String practiceType;
    /**
     * Age and the first practice date are strings, so no range or format is enforced; any text,
     * including empty or null, is kept as given.
     */
    private String age;
    private String firstPracticeDate;
    private String politic;
    private String practiceStatus;
    private String areaCityName;
    private String education;
    private String  briefIntroduction;
    /**
     * The three assessment lists all hold LeAssessmentBean and are null until set.
     */
    private List<LeAssessmentBean> rewoardDTOList;
    private List<LeAssessmentBean> punishDTOList;
    private List<LeAssessmentBean> assessDTOList;
    /**
     * Two case lists with different element types: lawyercaseList holds CaseAnalysisBean and
     * lawyercaseSuit holds LitigationCaseBean, so code reading one can't reuse the other's item
     * handling.
     */
    private   List<CaseAnalysisBean> lawyercaseList;
    private   List<LitigationCaseBean> lawyercaseSuit;
    /**
     * Primitives: famous reads false and famousNum reads 0 until set, the same as an explicit
     * false or zero.
     */
    private  boolean famous;
    private  int famousNum;

    /**
     * Returns the stored list itself, so changes to the result alter this bean.
     */
    public List<LitigationCaseBean> getLawyercaseSuit() {
        return lawyercaseSuit;
    }

    /**
     * Keeps the passed list without copying; passing null clears it.
     */
    public void setLawyercaseSuit(List<LitigationCaseBean> lawyercaseSuit) {
        this.lawyercaseSuit = lawyercaseSuit;
    }

    public List<CaseAnalysisBean> getLawyercaseList() {
        return lawyercaseList;
    }

    public void setLawyercaseList(List<CaseAnalysisBean> lawyercaseList) {
        this.lawyercaseList = lawyercaseList;
    }

    public boolean isFamous() {
        return famous;
    }



    /**
     * Only stores the flag; famousNum is not touched, so the two can disagree if set separately.
     */
    public void setFamous(boolean famous) {
        this.famous = famous;

    }
    public int getFamousNum() {
        return famousNum;
    }



    public void setFamousNum(int famousNum) {
        this.famousNum = famousNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Online state is a string, not a boolean, and is returned exactly as set.
     */
    public String getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getLicenseNubser() {
        return licenseNubser;
    }

    public void setLicenseNubser(String licenseNubser) {
        this.licenseNubser = licenseNubser;
    }

    public String getOrgStaffId() {
        return orgStaffId;
    }

    public void setOrgStaffId(String orgStaffId) {
        this.orgStaffId = orgStaffId;
    }

    public String getLawfirmName() {
        return lawfirmName;
    }

    public void setLawfirmName(String lawfirmName) {
        this.lawfirmName = lawfirmName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getMajorWorkKind() {
        return majorWorkKind;
    }

    public void setMajorWorkKind(String majorWorkKind) {
        this.majorWorkKind = majorWorkKind;
    }

    public String getProfessionLevel() {
        return professionLevel;
    }

    public void setProfessionLevel(String professionLevel) {
        this.professionLevel = professionLevel;
    }

    public String getPracticeType() {
        return practiceType;
    }

    public void setPracticeType(String practiceType) {
        this.practiceType = practiceType;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getFirstPracticeDate() {
        return firstPracticeDate;
    }

    public void setFirstPracticeDate(String firstPracticeDate) {
        this.firstPracticeDate = firstPracticeDate;
    }

    public String getPolitic() {
        return politic;
    }

    public void setPolitic(String politic) {
        this.politic = politic;
    }

    public String getPracticeStatus() {
        return practiceStatus;
    }

    public void setPracticeStatus(String practiceStatus) {
        this.practiceStatus = practiceStatus;
    }

    public String getAreaCityName() {
        return areaCityName;
    }

    public void setAreaCityName(String areaCityName) {
        this.areaCityName = areaCityName;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    public List<LeAssessmentBean> getRewoardDTOList() {
        return rewoardDTOList;
    }

    public void setRewoardDTOList(List<LeAssessmentBean> rewoardDTOList) {
        this.rewoardDTOList = rewoardDTOList;
    }

    public List<LeAssessmentBean> getPunishDTOList() {
        return punishDTOList;
    }

    public void setPunishDTOList(List<LeAssessmentBean> punishDTOList) {
        this.punishDTOList = punishDTOList;
    }

    /**
     * Like the other list getters, hands back the shared reference rather than a copy.
     */
    public List<LeAssessmentBean> getAssessDTOList() {
        return assessDTOList;
    }

    public void setAssessDTOList(List<LeAssessmentBean> assessDTOList) {
        this.assessDTOList = assessDTOList;
    }
}
