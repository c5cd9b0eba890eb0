/*
 * Read-only holder of a question id, an answer string and an int index. It has getters and no
 * setters.
 */
package com.symetor.activity.law.bean;

public class HisBean {
    private String questionId;
    private String historyAnswer;
    private int index;

    public String getQuestionId() {
        return questionId;
    }

    public String getHistoryAnswer() {
        return historyAnswer;
    }

    public int getIndex() {
        return index;
    }
}
