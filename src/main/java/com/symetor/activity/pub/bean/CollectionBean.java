/*
 * Read-only record of one collected item. It has no setters or constructor, so its fields stay
 * null or false unless filled from outside the class.
 */
package com.symetor.activity.pub.bean;

public class CollectionBean {
    private String id;
    private String contentType;
    private String title;
    private boolean flag;
    private String businessCode;
    private String headImage;
    private String publicPersonName;
    /**
     * The collect date is kept as text, not parsed.
     */
    private String collectDate;

    public String getId() {
        return id;
    }

    public String getContentType() {
        return contentType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFlag() {
        return flag;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getPublicPersonName() {
        return publicPersonName;
    }

    public String getCollectDate() {
        return collectDate;
    }
}
