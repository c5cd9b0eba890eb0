/*
 * Holds one consultation item parsed from JSON by objectFromData. Gson matches keys to field names
 * by reflection and leaves absent booleans false, ints 0 and strings null. Every getter returns
 * its field as stored except getTitle, which swaps two HTML quote entities for curly quotes on
 * each read. The nested PubishTimeBean has its own Gson factory but declares no fields.
 */
package com.symetor.activity.law.bean;

import com.google.gson.Gson;

public class ConsultDeatilBean {

    private String headImage;
    private String id;
    private int viewNum;
    private String cityName;
    private boolean collect;
    private String content;
    /**
     * The JSON keys must match the field names exactly, countryName, proviceName and pubishTime
     * included; a key spelled any other way leaves its field unset.
     */
    private String countryName;
    private String depTypeName;
    private boolean famous;
    private int famousNum;
    private String proviceName;
    /**
     * pubishTime is a String, so the value under this key is read as text, and a JSON object there
     * would make Gson throw.
     */
    private String pubishTime;
    private String publicPersonName;
    private String title;
    /**
     * The flags famous and treads and the counts famousNum and treadsNum are each filled from
     * their own keys; nothing here derives a count from a flag.
     */
    private boolean treads;
    private int treadsNum;
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Builds a new Gson on each call; malformed JSON throws, and null or empty input yields null.
     */
    public static ConsultDeatilBean objectFromData(String str) {

        return new Gson().fromJson(str, ConsultDeatilBean.class);
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getDepTypeName() {
        return depTypeName;
    }

    public void setDepTypeName(String depTypeName) {
        this.depTypeName = depTypeName;
    }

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

    public String getProviceName() {
        return proviceName;
    }

    public void setProviceName(String proviceName) {
        this.proviceName = proviceName;
    }

    public String getPubishTime() {
        return pubishTime;
    }

    public void setPubishTime(String pubishTime) {
        this.pubishTime = pubishTime;
    }

    public String getPublicPersonName() {
        return publicPersonName;
    }

    public void setPublicPersonName(String publicPersonName) {
        this.publicPersonName = publicPersonName;
    }

    public String getTitle() {
        // Converts only &ldquo; and &rdquo;, so &ldquo;Q&rdquo; becomes “Q”; a null title returns
        // null instead of throwing.
        return title == null ? null:title.replace("&ldquo;","“").replace("&rdquo;","”");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isTreads() {
        return treads;
    }

    public void setTreads(boolean treads) {
        this.treads = treads;
    }

    public int getTreadsNum() {
        return treadsNum;
    }

    public void setTreadsNum(int treadsNum) {
        this.treadsNum = treadsNum;
    }

    public static class PubishTimeBean {

        /**
         * No fields are declared, so Gson keeps none of the JSON members and any JSON object
         * yields an empty instance.
         */
        public static PubishTimeBean objectFromData(String str) {

            return new Gson().fromJson(str, PubishTimeBean.class);
        }
    }
}
