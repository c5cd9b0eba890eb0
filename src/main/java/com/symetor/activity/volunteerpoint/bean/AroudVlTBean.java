/*
 * Holds one record of a list of volunteer entries and moves it two ways. Gson parses it from JSON
 * through objectFromData. It is also flattened into an Android Parcel by writeToParcel and rebuilt
 * by CREATOR through the protected Parcel constructor. Both paths work on the same thirteen
 * fields, and the getters and setters only read and replace them. The Parcel path depends on
 * writeToParcel and the constructor handling the fields in one identical order.
 */
package com.symetor.activity.volunteerpoint.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class AroudVlTBean implements Parcelable {

    /**
     * volunteerLike, rownum and volunteerClick are ints and juli is a double, so a JSON key that
     * is absent leaves them at 0, while absent String fields stay null. A non-numeric JSON value
     * for any of them makes parsing throw.
     */
    private int volunteerLike;
    private String volunteerType;
    private String uploadFiles;
    /**
     * latitude and longitude are kept as Strings exactly as received, and nothing here converts or
     * checks them, so a caller doing numeric work must parse them and handle null.
     */
    private String latitude;
    private String mobile;
    private String volunteerIndustry;
    private int rownum;
    private String volunteerAddress;
    private int volunteerClick;
    private String volunteerName;
    private double juli;
    private String id;
    private String longitude;

    /**
     * Gson matches JSON keys to these field names, so renaming a field silently stops it being
     * filled. Returns null for null or empty input and throws JsonSyntaxException on malformed
     * JSON.
     */
    public static AroudVlTBean objectFromData(String str) {

        return new Gson().fromJson(str, AroudVlTBean.class);
    }

    /**
     * Reads the values back in the exact order writeToParcel wrote them. A Parcel stores values by
     * position, not by name, so swapping, dropping or inserting one read shifts every later field
     * onto the wrong data. objectFromData never comes through here, because Gson has no Parcel to
     * pass.
     */
    protected AroudVlTBean(Parcel in) {
        volunteerLike = in.readInt();
        volunteerType = in.readString();
        uploadFiles = in.readString();
        latitude = in.readString();
        mobile = in.readString();
        volunteerIndustry = in.readString();
        rownum = in.readInt();
        volunteerAddress = in.readString();
        volunteerClick = in.readInt();
        volunteerName = in.readString();
        juli = in.readDouble();
        id = in.readString();
        longitude = in.readString();
    }

    /**
     * Used by the Android framework to rebuild instances from a Parcel. newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<AroudVlTBean> CREATOR = new Creator<AroudVlTBean>() {
        @Override
        public AroudVlTBean createFromParcel(Parcel in) {
            return new AroudVlTBean(in);
        }

        @Override
        public AroudVlTBean[] newArray(int size) {
            return new AroudVlTBean[size];
        }
    };

    public int getVolunteerLike() {
        return volunteerLike;
    }

    public void setVolunteerLike(int volunteerLike) {
        this.volunteerLike = volunteerLike;
    }

    public String getVolunteerType() {
        return volunteerType;
    }

    public void setVolunteerType(String volunteerType) {
        this.volunteerType = volunteerType;
    }

    public String getUploadFiles() {
        return uploadFiles;
    }

    public void setUploadFiles(String uploadFiles) {
        this.uploadFiles = uploadFiles;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVolunteerIndustry() {
        return volunteerIndustry;
    }

    public void setVolunteerIndustry(String volunteerIndustry) {
        this.volunteerIndustry = volunteerIndustry;
    }

    public int getRownum() {
        return rownum;
    }

    public void setRownum(int rownum) {
        this.rownum = rownum;
    }

    public String getVolunteerAddress() {
        return volunteerAddress;
    }

    public void setVolunteerAddress(String volunteerAddress) {
        this.volunteerAddress = volunteerAddress;
    }

    public int getVolunteerClick() {
        return volunteerClick;
    }

    public void setVolunteerClick(int volunteerClick) {
        this.volunteerClick = volunteerClick;
    }

    public String getVolunteerName() {
        return volunteerName;
    }

    public void setVolunteerName(String volunteerName) {
        this.volunteerName = volunteerName;
    }

    public double getJuli() {
        return juli;
    }

    public void setJuli(double juli) {
        this.juli = juli;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Zero means the flattened form carries no file descriptors, which matches the fields: each
     * one is an int, a double or a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. Each field is written once, in the order the Parcel constructor reads
     * them, so a new field must be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(volunteerLike);
        dest.writeString(volunteerType);
        dest.writeString(uploadFiles);
        dest.writeString(latitude);
        dest.writeString(mobile);
        dest.writeString(volunteerIndustry);
        dest.writeInt(rownum);
        dest.writeString(volunteerAddress);
        dest.writeInt(volunteerClick);
        dest.writeString(volunteerName);
        dest.writeDouble(juli);
        dest.writeString(id);
        dest.writeString(longitude);
    }
}
