/*
 * Holds one answer option as two strings, the option label and its text, with no parsing or checks
 * of its own.
 */
package com.symetor.activity.law.bean;

public class OptionsBean {
    //选项:A
    private String optionNum;
    //选项内容
    private String questionDESC;

    public String getOptionNum() {
        return optionNum;
    }

    public void setOptionNum(String optionNum) {
        this.optionNum = optionNum;
    }

    public String getQuestionDESC() {
        return questionDESC;
    }

    public void setQuestionDESC(String questionDESC) {
        this.questionDESC = questionDESC;
    }
}
