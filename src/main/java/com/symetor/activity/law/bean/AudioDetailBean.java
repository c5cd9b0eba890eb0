/*
 * Holds the detail of one item: title, city, country and department names, publisher name, publish
 * time, view count, content, attachment id, url, and a question list, plus the collect, famous and
 * treads flags with their counts. Only the flags and the counts have setters, so they are the only
 * fields other code can change after the object exists.
 */
package com.symetor.activity.law.bean;

import java.util.List;

public class AudioDetailBean {
    private String title;
    private String cityName;
    private String countryName;
    private String depTypeName;
    private String publicPersonName;
    private String publishTime;
    private int viewNum;
    private String content;
    private String attachmentId;
    private String url;
    private boolean collect;
    private boolean famous;
    /**
     * A flag and its count are set through separate setters, so code that toggles famous must also
     * update famousNum itself to keep the two matched.
     */
    private int famousNum;
    private boolean treads;
    private int treadsNum;
    /**
     * Each entry carries its own options, stored answer and correctness flag, as defined in
     * LpInterpreQuestionDTOListBean.
     */
    private List<LpInterpreQuestionDTOListBean> lpQuestionList;

    public String getTitle() {
        return title;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getDepTypeName() {
        return depTypeName;
    }

    public String getPublicPersonName() {
        return publicPersonName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getViewNum() {
        return viewNum;
    }

    public String getContent() {
        return content;
    }

    public String getAttachmentId() {
        return attachmentId;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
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

    public List<LpInterpreQuestionDTOListBean> getLpQuestionList() {
        return lpQuestionList;
    }
}
