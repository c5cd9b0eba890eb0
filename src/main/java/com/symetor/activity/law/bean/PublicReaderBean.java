/*
 * Read-only holder for one list entry: ids, title, content type, two person names, publish, start
 * and end times, several int counts, a publicBook int, two image strings, a business code and an
 * activity title. getContentType is the only getter that changes what it returns, by mapping null
 * to "".
 */
package com.symetor.activity.law.bean;

public class PublicReaderBean {
    private String id;
    private String contentId;
    private String title;
    private String contentType;
    private String publicPersonName;
    private String publishPersonName;
    private String publishTime;
    private String startTime;
    private String endTime;
    /**
     * viewNum and viewCount, like famousNum and famousCount, are separate fields. Each getter
     * returns its own value as stored, with no rule linking the pairs.
     */
    private int viewNum;
    private int famousNum;
    private int treadsNum;
    private int viewCount;
    private int famousCount;
    private int publicBook;
    private String headImage;
    private String propagandasImage;
    private String businessCode;
    private String activityTitle;

    /**
     * Returns "" instead of null, so equals and switch work on it without a null check.
     */
    public String getContentType() {
        return contentType == null ? "" : contentType;
    }

    public String getId() {
        return id;
    }

    public String getContentId() {
        return contentId;
    }

    public String getTitle() {
        return title;
    }

    public String getPublicPersonName() {
        return publicPersonName;
    }

    public String getPublishPersonName() {
        return publishPersonName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getViewNum() {
        return viewNum;
    }

    public int getFamousNum() {
        return famousNum;
    }

    public int getTreadsNum() {
        return treadsNum;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getFamousCount() {
        return famousCount;
    }

    public int getPublicBook() {
        return publicBook;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getPropagandasImage() {
        return propagandasImage;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getActivityTitle() {
        return activityTitle;
    }
}
