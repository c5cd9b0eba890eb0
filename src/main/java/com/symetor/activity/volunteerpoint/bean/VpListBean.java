/*
 * Holds one volunteer entry as flat text and number fields, with paging counters and a list of
 * attached image beans stored next to them. Each private field has one plain getter and setter
 * that store or return the value unchanged, with no checks or conversions. String fields start as
 * null, int fields as 0 and the list as null, so a bean that was never filled reads back those
 * Java defaults.
 */
package com.symetor.activity.volunteerpoint.bean;

import java.util.List;

public class VpListBean {

    /**
     * Kept as an int, so a bean whose value was never set reads 0 here, the same as a real count
     * of zero.
     */
    private int volunteerLike;
    private String fid;
    private String fileName;
    private String gender;
    /**
     * The paging fields pageSize, totalCount, currPage and totalPage sit on each entry beside the
     * record data. Nothing in this class links them: for example, setting totalCount to 25 and
     * pageSize to 10 leaves totalPage at 0 until the caller sets it to 3.
     */
    private int pageSize;
    private String oid;
    private String villageName;
    private int totalCount;
    private String volunteerIntroduction;
    private String uid;
    private String volunteerAddress;
    private String cityName;
    private String unitDate;
    private String unitPerson;
    private String id;
    private String countyName;
    private String volunteerDeclaration;
    private String volunteerType;
    private String townName;
    private int currPage;
    private String unitName;
    /**
     * Unlike the camel-case fields around it, this name keeps its underscore, and so do its
     * accessors getJoin_date and setJoin_date; renaming the field without them splits the property
     * name.
     */
    private String join_date;
    private int totalPage;
    private String filePath;
    private String mobile;
    private String volunteerIndustry;
    private String unitAddress;
    private String unitCard;
    private String unitBusiness;
    private int volunteerClick;
    private String provanceName;
    private String volunteerName;
    private String name;
    private String fileType;
    /**
     * Age is held as text rather than a number, so no numeric range is enforced, and it may be
     * null or empty.
     */
    private String age;
    private String volunteerHowWork;

    /**
     * The field name starts with a capital letter, but its accessors use the usual
     * getUploadFilesList and setUploadFilesList names. It stays null until set, so callers must
     * check before iterating.
     */
    private List<VpImageBean> UploadFilesList;

    public int getVolunteerLike() {
        return volunteerLike;
    }

    public void setVolunteerLike(int volunteerLike) {
        this.volunteerLike = volunteerLike;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getVolunteerIntroduction() {
        return volunteerIntroduction;
    }

    public void setVolunteerIntroduction(String volunteerIntroduction) {
        this.volunteerIntroduction = volunteerIntroduction;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getVolunteerAddress() {
        return volunteerAddress;
    }

    public void setVolunteerAddress(String volunteerAddress) {
        this.volunteerAddress = volunteerAddress;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getUnitDate() {
        return unitDate;
    }

    public void setUnitDate(String unitDate) {
        this.unitDate = unitDate;
    }

    public String getUnitPerson() {
        return unitPerson;
    }

    public void setUnitPerson(String unitPerson) {
        this.unitPerson = unitPerson;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getVolunteerDeclaration() {
        return volunteerDeclaration;
    }

    public void setVolunteerDeclaration(String volunteerDeclaration) {
        this.volunteerDeclaration = volunteerDeclaration;
    }

    public String getVolunteerType() {
        return volunteerType;
    }

    public void setVolunteerType(String volunteerType) {
        this.volunteerType = volunteerType;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getJoin_date() {
        return join_date;
    }

    public void setJoin_date(String join_date) {
        this.join_date = join_date;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVolunteerIndustry() {
        return volunteerIndustry;
    }

    public void setVolunteerIndustry(String volunteerIndustry) {
        this.volunteerIndustry = volunteerIndustry;
    }

    public String getUnitAddress() {
        return unitAddress;
    }

    public void setUnitAddress(String unitAddress) {
        this.unitAddress = unitAddress;
    }

    public String getUnitCard() {
        return unitCard;
    }

    public void setUnitCard(String unitCard) {
        this.unitCard = unitCard;
    }

    public String getUnitBusiness() {
        return unitBusiness;
    }

    public void setUnitBusiness(String unitBusiness) {
        this.unitBusiness = unitBusiness;
    }

    public int getVolunteerClick() {
        return volunteerClick;
    }

    public void setVolunteerClick(int volunteerClick) {
        this.volunteerClick = volunteerClick;
    }

    public String getProvanceName() {
        return provanceName;
    }

    public void setProvanceName(String provanceName) {
        this.provanceName = provanceName;
    }

    public String getVolunteerName() {
        return volunteerName;
    }

    public void setVolunteerName(String volunteerName) {
        this.volunteerName = volunteerName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getVolunteerHowWork() {
        return volunteerHowWork;
    }

    public void setVolunteerHowWork(String volunteerHowWork) {
        this.volunteerHowWork = volunteerHowWork;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through the returned
     * reference are visible in this bean.
     */
    public List<VpImageBean> getUploadFilesList() {
        return UploadFilesList;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list also show up here;
     * passing null clears it.
     */
    public void setUploadFilesList(List<VpImageBean> UploadFilesList) {
        this.UploadFilesList = UploadFilesList;
    }

}
