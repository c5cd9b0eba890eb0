/*
 * Holds two int codes, albumCode and takePhoto, which the only constructor sets together. There is
 * no no-arg constructor, so each instance starts with both given, and the setters may change
 * either later.
 */
package com.symetor.activity.notarization.bean;

public class RequestCodeBean {
    private int albumCode;
    private int takePhoto;

    public RequestCodeBean(int albumCode, int take_photo) {
        super();
        this.albumCode = albumCode;
        this.takePhoto =take_photo;
    }

    public int getAlbumCode() {
        return albumCode;
    }

    public void setAlbumCode(int albumCode) {
        this.albumCode = albumCode;
    }

    public int getTakePhoto() {
        return takePhoto;
    }

    public void setTakePhoto(int take_photo) {
        this.takePhoto = take_photo;
    }

}
