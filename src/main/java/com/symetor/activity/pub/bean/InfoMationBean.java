/*
 * Read-only record of one published item for display. The two counts are ints, so missing values
 * read as zero, while the publish time stays text.
 */
package com.symetor.activity.pub.bean;

public class InfoMationBean {
    private String title;
    private String headImage;
    private String publishTime;
    private String publicPersonName;
    private int viewNum;
    private int famousNum;
    /**
     * Two identifiers are kept, businessCode and contentId, and neither is derived from the other
     * here.
     */
    private String businessCode;
    private String contentId;

    public String getTitle() {
        return title;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPublicPersonName() {
        return publicPersonName;
    }

    public int getViewNum() {
        return viewNum;
    }

    public int getFamousNum() {
        return famousNum;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getContentId() {
        return contentId;
    }
}
