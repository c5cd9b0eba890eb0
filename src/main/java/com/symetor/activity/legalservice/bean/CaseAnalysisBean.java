package com.symetor.activity.legalservice.bean;

public class CaseAnalysisBean {
    private String caseName;
    private int viewNum;
    private String recommendDate;
    private String keyWords;

    public String getCaseName() {
        return caseName;
    }

    public int getViewNum() {
        return viewNum;
    }

    public String getRecommendDate() {
        return recommendDate;
    }

    public String getKeyWords() {
        return keyWords;
    }
}
