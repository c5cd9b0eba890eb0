/*
 * Holds an exam id, description, int duration and question list. Each LpQuestionListBean carries a
 * question's id, number, text, content type and OptionsBean list, which is the same option type
 * the option adapters display.
 */
package com.symetor.activity.law.bean;

import java.util.List;

public class TestBean {
    private String examId;
    private String examDesc;
    private int duration;
    private List<LpQuestionListBean> lpQuestionList;

    public String getExamId() {
        return examId;
    }

    public String getExamDesc() {
        return examDesc;
    }

    public int getDuration() {
        return duration;
    }

    public List<LpQuestionListBean> getLpQuestionList() {
        return lpQuestionList;
    }

    public static class LpQuestionListBean {
        private String questionId;
        /**
         * The question number is a String, so sorting on it is textual unless it is parsed first:
         * "10" comes before "9".
         */
        private String questionNum;
        private String question;
        private String contentType;
        private List<OptionsBean> list;

        public String getQuestionId() {
            return questionId;
        }

        public String getQuestionNum() {
            return questionNum;
        }

        public String getQuestion() {
            return question;
        }

        public String getContentType() {
            return contentType;
        }

        public List<OptionsBean> getList() {
            return list;
        }
    }
}
