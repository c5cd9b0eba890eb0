/*
 * Holds one chapter entry: ids, number, name, parent id, scores and a level. It imports no Gson
 * and has no factory, so instances are filled as elements of CatelogBean's list or through the
 * setters. Because it implements Serializable, it can be passed as a single object wherever Java
 * serialization is used.
 */
package com.symetor.activity.law.bean;

import java.io.Serializable;

public class ChapterBean implements Serializable {

    private String chapterId;
    /**
     * chapterNO is a String, so any comparison of it is textual: as text, "10" comes before "2".
     */
    private String chapterNO;
    private String chapterName;
    private String parentId;
    private int score;
    private int totleScore;
    private int cj;
    //是否是一级标签
    private int level;

    public int getCj() {
        return cj;
    }

    public void setCj(int cj) {
        this.cj = cj;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterNO() {
        return chapterNO;
    }

    public void setChapterNO(String chapterNO) {
        this.chapterNO = chapterNO;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }


    public int getTotleScore() {
        return totleScore;
    }

    public void setTotleScore(int totleScore) {
        this.totleScore = totleScore;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public String toString() {
        return "ChapterBean{" +
                "chapterId='" + chapterId + '\'' +
                ", chapterNO='" + chapterNO + '\'' +
                ", chapterName='" + chapterName + '\'' +
                ", parentId='" + parentId + '\'' +
                ", score=" + score +
                ", totleScore=" + totleScore +
                ", cj=" + cj +
                '}';
    }
}
