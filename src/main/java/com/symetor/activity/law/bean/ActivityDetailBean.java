/*
 * Holds one activity's details as read from a JSON string. objectFromData hands the text to Gson,
 * which fills each field whose name matches a JSON key directly by reflection, so the setters are
 * not called while parsing. Keys missing from the JSON leave booleans false, ints 0 and strings
 * null. Every getter returns its field as stored except getActivityTitle, which turns two HTML
 * quote entities into curly quotes each time it is read.
 */
package com.symetor.activity.law.bean;

import com.google.gson.Gson;

public class ActivityDetailBean {

    /**
     * Field names serve as the JSON keys, since no other mapping is declared here; renaming any
     * field, adress included, makes Gson leave it at its default.
     */
    private boolean collect;
    private boolean join;
    private boolean enroll;
    private String activityImage;
    private String propagandasImage;
    private String activityTitle;
    private String activityType;
    private String cityName;
    private String countyName;
    private String focusCrowd;
    /**
     * Counts are plain ints: a missing key gives 0, and a JSON number outside the int range makes
     * Gson throw instead of wrapping around.
     */
    private int viewCount;
    private int volunteerNum;
    private int publicNum;
    private int maxJoinNum;
    /**
     * Start and end times stay as the text the JSON carried; nothing here parses them or checks
     * their format or order.
     */
    private String startTime;
    private String endTime;
    private String provinceName;
    private String hostOrganization;
    private String adress;
    private String activityProfile;
    private boolean famous;
    private int famousCount;
    private int publicEnrollNum;
    private int volunteerEnrollNum;

    /**
     * isVolunteer is held as a String, so its getter is getIsVolunteer rather than a boolean
     * is-accessor; a JSON true or false arriving here is stored as the text "true" or "false".
     */
    private String isVolunteer;
    private String url;
    /**
     * The registration window is kept as text like the other times, and nothing here relates it to
     * startTime or endTime.
     */
    private String registerTimeStart;
    private String registerTimeEnd;

    public String getRegisterTimeStart() {
        return registerTimeStart;
    }

    public void setRegisterTimeStart(String registerTimeStart) {
        this.registerTimeStart = registerTimeStart;
    }

    public String getRegisterTimeEnd() {
        return registerTimeEnd;
    }

    public void setRegisterTimeEnd(String registerTimeEnd) {
        this.registerTimeEnd = registerTimeEnd;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIsVolunteer() {
        return isVolunteer;
    }

    public void setIsVolunteer(String isVolunteer) {
        this.isVolunteer = isVolunteer;
    }

    /**
     * Builds a new Gson on each call and returns what it parses; malformed JSON makes Gson throw,
     * and a null or empty string gives null instead of an object.
     */
    public static ActivityDetailBean objectFromData(String str) {

        return new Gson().fromJson(str, ActivityDetailBean.class);
    }

    public String getActivityImage() {
        return activityImage;
    }

    public void setActivityImage(String activityImage) {
        this.activityImage = activityImage;
    }

    public String getActivityProfile() {
        return activityProfile;
    }

    public void setActivityProfile(String activityProfile) {
        this.activityProfile = activityProfile;
    }

    public String getActivityTitle() {
        // Only &ldquo; and &rdquo; are converted, so other HTML entities pass through; for
        // example, &ldquo;Law Day&rdquo; comes back as “Law Day”. The null check returns null
        // instead of throwing, and the field keeps the raw text, so the conversion repeats on
        // every read.
        return activityTitle == null ? null:activityTitle.replace("&ldquo;","“").replace("&rdquo;","”");

    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isEnroll() {
        return enroll;
    }

    public void setEnroll(boolean enroll) {
        this.enroll = enroll;
    }

    public boolean isFamous() {
        return famous;
    }

    public void setFamous(boolean famous) {
        this.famous = famous;
    }

    public int getFamousCount() {
        return famousCount;
    }

    public void setFamousCount(int famousCount) {
        this.famousCount = famousCount;
    }

    public String getFocusCrowd() {
        return focusCrowd;
    }

    public void setFocusCrowd(String focusCrowd) {
        this.focusCrowd = focusCrowd;
    }

    public String getHostOrganization() {
        return hostOrganization;
    }

    public void setHostOrganization(String hostOrganization) {
        this.hostOrganization = hostOrganization;
    }

    public boolean isJoin() {
        return join;
    }

    public void setJoin(boolean join) {
        this.join = join;
    }

    public int getMaxJoinNum() {
        return maxJoinNum;
    }

    public void setMaxJoinNum(int maxJoinNum) {
        this.maxJoinNum = maxJoinNum;
    }

    public String getPropagandasImage() {
        return propagandasImage;
    }

    public void setPropagandasImage(String propagandasImage) {
        this.propagandasImage = propagandasImage;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * Public and volunteer enroll counts are stored separately, as are publicNum and volunteerNum;
     * nothing here sums them or compares them with maxJoinNum.
     */
    public int getPublicEnrollNum() {
        return publicEnrollNum;
    }

    public void setPublicEnrollNum(int publicEnrollNum) {
        this.publicEnrollNum = publicEnrollNum;
    }

    public int getPublicNum() {
        return publicNum;
    }

    public void setPublicNum(int publicNum) {
        this.publicNum = publicNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getVolunteerEnrollNum() {
        return volunteerEnrollNum;
    }

    public void setVolunteerEnrollNum(int volunteerEnrollNum) {
        this.volunteerEnrollNum = volunteerEnrollNum;
    }

    public int getVolunteerNum() {
        return volunteerNum;
    }

    public void setVolunteerNum(int volunteerNum) {
        this.volunteerNum = volunteerNum;
    }
}
