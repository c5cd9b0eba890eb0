/*
 * Read-only summary of one notary (id, name, photo, office and title) with no setters, so any
 * field that is never set reads as null.
 */
package com.symetor.activity.notarization.bean;

public class NotaryBean {
    private String id;
    private String name;
    private String photo;
    private String notarialOffice;
    private String title;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getNotarialOffice() {
        return notarialOffice;
    }

    public String getTitle() {
        return title;
    }
}
