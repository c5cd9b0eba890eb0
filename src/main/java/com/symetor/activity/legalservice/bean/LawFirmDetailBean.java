/*
 * Holds the details of one law firm as plain fields with matching getters and setters and no other
 * logic. Most values are kept as strings, including the online flag and creation time, so any
 * parsing or formatting is left to callers. Three lists of LeAssessmentBean sit beside a list of
 * LawyerListBean, and setters store and getters return the very list references given, so changes
 * made through either side are shared.
 */
package com.symetor.activity.legalservice.bean;

import java.util.List;

public class LawFirmDetailBean {
    private String id;
    private String name;
    private String photo;
    private String officePhone;
    private String domicileFax;
    private String licenseNumber;
    private String executiveDirector;
    private String lawfirmType;
    private String sysCreatetime;
    private String directorName;
    /**
     * Boxed Integer, unlike famousNum, so it stays null when never set; reading it into an int
     * without a check throws NullPointerException.
     */
    private Integer lawyerNum;
    private String  officeAddress;
    private String briefIntroduction;
    /**
     * These three lists share the element type LeAssessmentBean and differ only by field; each is
     * null until its setter is called.
     */
    private List<LeAssessmentBean> rewoardDTOList;
    private List<LeAssessmentBean> punishDTOList;
    private List<LeAssessmentBean> assessDTOList;
    /**
     * Primitive fields default to false and 0 when unset, so an absent value can't be told from an
     * explicit false or zero.
     */
    private boolean famous;
    /**
     * Kept as a string rather than a boolean, so callers compare its text.
     */
    private String isOnline;
    private int famousNum;
    private String lawTraining;
    private String domicileArea;

    public String getDomicileArea() {
        return domicileArea;
    }

    public void setDomicileArea(String domicileArea) {
        this.domicileArea = domicileArea;
    }

    public String getLawTraining() {
        return lawTraining;
    }

    public void setLawTraining(String lawTraining) {
        this.lawTraining = lawTraining;
    }

    /**
     * Declared between accessors but part of the same state; null until setMobileLawyerDTOList is
     * called.
     */
    private List<LawyerListBean> mobileLawyerDTOList;

    public boolean isFamous() {
        return famous;
    }

    public void setFamous(boolean famous) {
        this.famous = famous;
    }

    public int getFamousNum() {
        return famousNum;
    }

    public void setFamousNum(int famousNum) {
        this.famousNum = famousNum;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getOfficePhone() {
        return officePhone;
    }

    public void setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
    }

    public String getDomicileFax() {
        return domicileFax;
    }

    public void setDomicileFax(String domicileFax) {
        this.domicileFax = domicileFax;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getExecutiveDirector() {
        return executiveDirector;
    }

    public void setExecutiveDirector(String executiveDirector) {
        this.executiveDirector = executiveDirector;
    }

    public String getLawfirmType() {
        return lawfirmType;
    }

    public void setLawfirmType(String lawfirmType) {
        this.lawfirmType = lawfirmType;
    }

    public String getSysCreatetime() {
        return sysCreatetime;
    }

    public void setSysCreatetime(String sysCreatetime) {
        this.sysCreatetime = sysCreatetime;
    }

    public String getDirectorName() {
        return directorName;
    }

    public void setDirectorName(String directorName) {
        this.directorName = directorName;
    }

    public Integer getLawyerNum() {
        return lawyerNum;
    }

    public void setLawyerNum(Integer lawyerNum) {
        this.lawyerNum = lawyerNum;
    }

    public String getOfficeAddress() {
        return officeAddress;
    }

    public void setOfficeAddress(String officeAddress) {
        this.officeAddress = officeAddress;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }


    /**
     * Returns the stored reference itself, not a copy, so adding to or clearing the result changes
     * this bean.
     */
    public List<LawyerListBean> getMobileLawyerDTOList() {
        return mobileLawyerDTOList;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list show through this
     * bean.
     */
    public void setMobileLawyerDTOList(List<LawyerListBean> mobileLawyerDTOList) {
        this.mobileLawyerDTOList = mobileLawyerDTOList;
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

    public List<LeAssessmentBean> getAssessDTOList() {
        return assessDTOList;
    }

    public void setAssessDTOList(List<LeAssessmentBean> assessDTOList) {
        this.assessDTOList = assessDTOList;
    }
}
