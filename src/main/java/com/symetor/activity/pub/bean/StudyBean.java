/*
 * Describes one study item: title, head image, content id and type, a department type name and two
 * integer scores, each with a getter and setter.
 */
package com.symetor.activity.pub.bean;

public  class StudyBean {
        /**
         * Primitive int, so it reads as 0 until set rather than null like the string fields.
         */
        private int canScore;
        private String headImage;
        private String title;
        /**
         * Also an int defaulting to 0; canScore and studyScore are stored separately, and any
         * comparison between them is left to callers.
         */
        private int studyScore;
        private String contentType;
        private String contentId;
        private String depTypeName;

    public int getCanScore() {
        return canScore;
    }

    public void setCanScore(int canScore) {
        this.canScore = canScore;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getDepTypeName() {
        return depTypeName;
    }

    public void setDepTypeName(String depTypeName) {
        this.depTypeName = depTypeName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getStudyScore() {
        return studyScore;
    }

    public void setStudyScore(int studyScore) {
        this.studyScore = studyScore;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
