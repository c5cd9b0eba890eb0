/*
 * Holds one question: id, number, text, question type, a stored answer string and its OptionsBean
 * options. Only the answer has a setter, so it is the one field other code can replace after the
 * object exists. Every other field is read through a getter.
 */
package com.symetor.activity.law.bean;

import java.util.List;

public class TestNewBean {
    private String id;
    private String num;
    private String question;
    private String questionType;
    private String hisAnswer;
    private List<OptionsBean> lpQuestionAnswerList;

    public String getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getHisAnswer() {
        return hisAnswer;
    }

    public void setHisAnswer(String hisAnswer) {
        this.hisAnswer = hisAnswer;
    }

    public List<OptionsBean> getLpQuestionAnswerList() {
        return lpQuestionAnswerList;
    }
}
