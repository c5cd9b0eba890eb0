/*
 * Holds one banner's image address and the link that goes with it.
 */
package com.symetor.activity.pub.bean;

public class BannerBean {
    private String imageUrl;
    private String link;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }
}
