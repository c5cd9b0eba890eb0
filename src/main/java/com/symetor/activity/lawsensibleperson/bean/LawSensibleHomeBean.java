/*
 * Plain data holder for a user's home summary in this activity: point counts, learned hours,
 * configured point values, and name and status strings. Every field has a matching getter and
 * setter that store or return the value unchanged, with no checks or derived values. Any total,
 * such as totalPoints, is only what the caller set; it is never recomputed here from answerPoint,
 * commentPoint, coursePoint or questionPoint.
 */
package com.symetor.activity.lawsensibleperson.bean;

public class LawSensibleHomeBean {

    private String address;
    /**
     * Int counters read 0 when never set, so here an unset value and a real zero look the same;
     * the String fields stay null instead.
     */
    private int answerPoint;
    private int commentPoint;
    private int coursePoint;
    private String excellentPerson;
    /**
     * Hours and point configs are stored separately for the must-learn and select-learn groups,
     * and nothing in this class links or compares them.
     */
    private int mustLearnHour;
    private int mustLearnPointsConfig;
    private String name;
    /**
     * Kept as a String, as are excellentPerson and userTermStatus, so any check on them must
     * compare text values.
     */
    private String qualified;
    private int questionPoint;
    private int score;
    private int selectLearnHour;
    private int selectLearnPointsConfig;
    private int totalPoints;
    private String userTermStatus;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAnswerPoint() {
        return answerPoint;
    }

    public void setAnswerPoint(int answerPoint) {
        this.answerPoint = answerPoint;
    }

    public int getCommentPoint() {
        return commentPoint;
    }

    public void setCommentPoint(int commentPoint) {
        this.commentPoint = commentPoint;
    }

    public int getCoursePoint() {
        return coursePoint;
    }

    public void setCoursePoint(int coursePoint) {
        this.coursePoint = coursePoint;
    }

    public String getExcellentPerson() {
        return excellentPerson;
    }

    public void setExcellentPerson(String excellentPerson) {
        this.excellentPerson = excellentPerson;
    }

    public int getMustLearnHour() {
        return mustLearnHour;
    }

    public void setMustLearnHour(int mustLearnHour) {
        this.mustLearnHour = mustLearnHour;
    }

    public int getMustLearnPointsConfig() {
        return mustLearnPointsConfig;
    }

    public void setMustLearnPointsConfig(int mustLearnPointsConfig) {
        this.mustLearnPointsConfig = mustLearnPointsConfig;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQualified() {
        return qualified;
    }

    public void setQualified(String qualified) {
        this.qualified = qualified;
    }

    public int getQuestionPoint() {
        return questionPoint;
    }

    public void setQuestionPoint(int questionPoint) {
        this.questionPoint = questionPoint;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getSelectLearnHour() {
        return selectLearnHour;
    }

    public void setSelectLearnHour(int selectLearnHour) {
        this.selectLearnHour = selectLearnHour;
    }

    public int getSelectLearnPointsConfig() {
        return selectLearnPointsConfig;
    }

    public void setSelectLearnPointsConfig(int selectLearnPointsConfig) {
        this.selectLearnPointsConfig = selectLearnPointsConfig;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public String getUserTermStatus() {
        return userTermStatus;
    }

    public void setUserTermStatus(String userTermStatus) {
        this.userTermStatus = userTermStatus;
    }
}
