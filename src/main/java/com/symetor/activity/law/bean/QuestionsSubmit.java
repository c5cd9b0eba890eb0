/*
 * Holds one question id, an answer string and whether that answer counts as correct. It has
 * getters only.
 */
package com.symetor.activity.law.bean;

public class QuestionsSubmit {
    private String questionId;
    private String answer;
    private boolean trueAnswer;

    public String getQuestionId() {
        return questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isTrueAnswer() {
        return trueAnswer;
    }
}
