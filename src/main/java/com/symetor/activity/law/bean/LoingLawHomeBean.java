/*
 * Groups two lists: content entries (ListBean) and exam results (TestResult). LpHomeExamDTOSBean,
 * an exam record with ids, times and scores, is declared alongside them. The nested classes are
 * static, so each can be built without an outer instance. Every class here exposes getters only.
 */
package com.symetor.activity.law.bean;

import java.util.List;

public class LoingLawHomeBean {
    private List<ListBean> list;
    private List<TestResult> pageList;

    public List<ListBean> getList() {
        return list;
    }

    public List<TestResult> getPageList() {
        return pageList;
    }

    /**
     * One content entry: id, title, type, header image, a publicBook int, department name, and the
     * studyScore and canScore ints.
     */
    public static class ListBean {
        private String contentId;
        private String title;
        private String contentType;
        private String headImage;
        private int publicBook;
        private String depTypeName;
        private int studyScore;
        private int canScore;

        /**
         * Returns "" instead of null, so callers can call equals or switch on the type without a
         * null check.
         */
        public String getContentType() {
            return contentType == null ? "" : contentType;
        }

        public String getContentId() {
            return contentId;
        }

        public String getTitle() {
            return title;
        }

        public String getHeadImage() {
            return headImage;
        }

        public int getPublicBook() {
            return publicBook;
        }

        public String getDepTypeName() {
            return depTypeName;
        }

        public int getStudyScore() {
            return studyScore;
        }

        public int getCanScore() {
            return canScore;
        }
    }

    /**
     * Exam record with examId, sessionId, name, start time, the effectivHandTime and
     * effectivLoginIme ints, four score ints and a result string.
     */
    public static class LpHomeExamDTOSBean {
        private String examId;
        private String sessionId;
        private String examName;
        private String startTime;
        private int effectivHandTime;
        private int effectivLoginIme;
        private int score;
        private int otherScore;
        private int totleScore;
        private int compulsoryScore;
        private String result;

        public String getExamId() {
            return examId;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getExamName() {
            return examName;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getEffectivHandTime() {
            return effectivHandTime;
        }

        public int getEffectivLoginIme() {
            return effectivLoginIme;
        }

        public int getScore() {
            return score;
        }

        public int getOtherScore() {
            return otherScore;
        }

        public int getTotleScore() {
            return totleScore;
        }

        public int getCompulsoryScore() {
            return compulsoryScore;
        }

        public String getResult() {
            return result;
        }
    }

    /**
     * Every field, including examScore, is a String, so a caller that needs a number must parse it
     * and handle text that does not parse.
     */
    public static class TestResult {
        private String examName;
        private String examDate;
        private String examScore;
        private String examResult;
        private String examStatus;

        public String getExamName() {
            return examName;
        }

        public String getExamDate() {
            return examDate;
        }

        public String getExamScore() {
            return examScore;
        }

        public String getExamResult() {
            return examResult;
        }

        public String getExamStatus() {
            return examStatus;
        }
    }
}
