package com.symetor.activity.legalservice.bean;

public class LeAssessmentBean {
    private String name;
    private String result;

    public String getName() {
        return name;
    }

    public String getResult() {
        return result;
    }
}
