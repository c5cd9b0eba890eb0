/*
 * Carries one JSON object with listing details and a list of ChapterBean entries, built by
 * objectFromData through Gson. Gson reads the element type from the field's generic declaration,
 * so each element of the JSON array becomes a ChapterBean. If the key is missing, getList returns
 * null, not an empty list.
 */
package com.symetor.activity.law.bean;

import com.google.gson.Gson;

import java.util.List;

public class CatelogBean {

    private String url;
    private String cityName;
    private boolean collect;
    private String countyName;
    private String depTypeName;
    private String provinceName;
    private String publicPersonName;
    private String publishTime;
    private String title;
    private int viewNum;
    /**
     * getList and setList pass this same reference through without copying, so changes made
     * through either one show up in this bean.
     */
    private List<ChapterBean> list;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Builds a new Gson on each call; malformed JSON throws, and null or empty input yields null.
     */
    public static CatelogBean objectFromData(String str) {

        return new Gson().fromJson(str, CatelogBean.class);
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

    public String getDepTypeName() {
        return depTypeName;
    }

    public void setDepTypeName(String depTypeName) {
        this.depTypeName = depTypeName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getPublicPersonName() {
        return publicPersonName;
    }

    public void setPublicPersonName(String publicPersonName) {
        this.publicPersonName = publicPersonName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public List<ChapterBean> getList() {
        return list;
    }

    public void setList(List<ChapterBean> list) {
        this.list = list;
    }

}
