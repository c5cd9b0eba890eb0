/*
 * Holds the detail of one item: title, province, city, country, department and publisher names,
 * publish time, view count, four content strings, url, and a question list, plus the collect,
 * famous and treads flags with their counts. Its fields match AudioDetailBean's except for the
 * province name and the three extra content strings, and it has no attachment id. Only the flags
 * and the counts have setters.
 */
package com.symetor.activity.law.bean;

import java.util.List;

public class YASFDetailBean {
    private String title;
    private String provinceName;
    private String cityName;
    private String countryName;
    private String depTypeName;
    private String publicPersonName;
    private String publishTime;
    private int viewNum;
    private String content;
    /**
     * content1 to content3 sit beside content as independent fields. Each getter returns its
     * string as stored, with no null mapping, so callers must handle null.
     */
    private String content1;
    private String content2;
    private String content3;
    private String url;
    private boolean collect;
    private boolean famous;
    private int famousNum;
    private boolean treads;
    /**
     * Each flag and its count are set separately, so code that toggles famous or treads must also
     * adjust the matching count.
     */
    private int treadsNum;
    private List<LpInterpreQuestionDTOListBean> lpQuestionList;

    public String getTitle() {
        return title;
    }

    public String getProvinceName() {
        return provinceName;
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

    public String getContent1() {
        return content1;
    }

    public String getContent2() {
        return content2;
    }

    public String getContent3() {
        return content3;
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
