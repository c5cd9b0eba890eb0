/*
 * Carries the details of one left message, read-only: its business type, the question asked, and
 * the answer along with the name of whoever answered it.
 */
package com.symetor.activity.notarization.bean;

public class LeaveMessageDetailBean {
    private String businessTypeName;
    private String question;
    private String answerContent;
    private String answerName;

    public String getBusinessTypeName() {
        return businessTypeName;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public String getAnswerName() {
        return answerName;
    }
}
