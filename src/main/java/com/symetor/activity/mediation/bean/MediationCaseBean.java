/*
 * Serializable read-only record of one mediation case: title, publisher, publish time, the counts
 * viewNum, famousNum and treadsNum, the famous flag and the content text. It has no setters, so
 * its fields are filled by deserialization or reflection.
 */
package com.symetor.activity.mediation.bean;

import java.io.Serializable;

/**
 * 描述：调解案例
 */
public class MediationCaseBean implements Serializable {
    private String title;
    private String publisher;
    private String publishTime;
    private int viewNum;
    private int famousNum;
    private int treadsNum;
    private boolean famous;
    private String content;


    public String getTitle() {
        return title;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getPublishTime() {
        return publishTime;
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

    public boolean isFamous() {
        return famous;
    }

    public String getContent() {
        return content;
    }
}
