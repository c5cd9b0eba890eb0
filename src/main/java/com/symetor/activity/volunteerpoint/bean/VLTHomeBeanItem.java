/*
 * Holds one entry of the lists in VLTHomeBean. Gson fills it either on its own through
 * objectFromData or as an element of one of those lists. Fields are read and replaced through
 * plain accessors with no checks.
 */
package com.symetor.activity.volunteerpoint.bean;

import com.google.gson.Gson;

public class VLTHomeBeanItem {

    /**
     * volunteerLike and volunteerClick are ints and default to 0 when their keys are absent. A
     * non-numeric JSON value for either one makes parsing throw.
     */
    private int volunteerLike;
    /**
     * fileName and filePath are separate Strings, and nothing here joins them, so callers decide
     * how to combine them and must handle null in either.
     */
    private String fileName;
    private String cityName;
    private int volunteerClick;
    private String volunteerName;
    private String filePath;
    private String volunteerIndustry;
    private String id;
    private String volunteerIntroduction;
    private String countyName;

    /**
     * Parses a single item, with field names matching JSON keys exactly. Null or empty input gives
     * null, and malformed JSON throws JsonSyntaxException.
     */
    public static VLTHomeBeanItem objectFromData(String str) {

        return new Gson().fromJson(str, VLTHomeBeanItem.class);
    }

    public int getVolunteerLike() {
        return volunteerLike;
    }

    public void setVolunteerLike(int volunteerLike) {
        this.volunteerLike = volunteerLike;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getVolunteerClick() {
        return volunteerClick;
    }

    public void setVolunteerClick(int volunteerClick) {
        this.volunteerClick = volunteerClick;
    }

    public String getVolunteerName() {
        return volunteerName;
    }

    public void setVolunteerName(String volunteerName) {
        this.volunteerName = volunteerName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getVolunteerIndustry() {
        return volunteerIndustry;
    }

    public void setVolunteerIndustry(String volunteerIndustry) {
        this.volunteerIndustry = volunteerIndustry;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVolunteerIntroduction() {
        return volunteerIntroduction;
    }

    public void setVolunteerIntroduction(String volunteerIntroduction) {
        this.volunteerIntroduction = volunteerIntroduction;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }


}
