/*
 * Holds one question with its id, text, type, options, stored answer and correctness flag. Only
 * the answer and the flag can be changed after the object exists.
 */
package com.symetor.activity.law.bean;

import java.util.List;

public class LpInterpreQuestionDTOListBean {
    private String questionId;
    private String question;
    private String contentType;
    private String alreadAnswer;
    private boolean tureAnswer;
    private List<OptionsBean> list;

    /**
     * Never returns null. A null answer reads as "", so an unanswered question can be detected
     * with isEmpty alone.
     */
    public String getAlreadAnswer() {
        return alreadAnswer == null ? "" : alreadAnswer;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

    public String getContentType() {
        return contentType;
    }

    public void setAlreadAnswer(String alreadAnswer) {
        this.alreadAnswer = alreadAnswer;
    }

    public boolean isTureAnswer() {
        return tureAnswer;
    }

    public void setTureAnswer(boolean tureAnswer) {
        this.tureAnswer = tureAnswer;
    }

    public List<OptionsBean> getList() {
        return list;
    }
}
