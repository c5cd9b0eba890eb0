/*
 * Parcelable record of one mediation committee, holding id, name, phone, address, head image, and
 * latitude and longitude as strings, so a list of them can travel between screens in an Intent or
 * Bundle. The Parcel constructor and writeToParcel must read and write the seven strings in the
 * same order. CREATOR is what the platform calls to rebuild single instances and arrays.
 */
package com.symetor.activity.mediation.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：调解委员会（列表项，地图页以 Parcelable 列表接收）
 */
public class MediationCommitteeBean implements Parcelable {
    private String id;
    private String committeeName;
    private String committeeTel;
    private String addres;
    private String headimg;
    private String latitude;
    private String longitude;

    public MediationCommitteeBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A new field must go at the
     * same position in both methods, or every later field is read into the wrong slot.
     */
    protected MediationCommitteeBean(Parcel in) {
        id = in.readString();
        committeeName = in.readString();
        committeeTel = in.readString();
        addres = in.readString();
        headimg = in.readString();
        latitude = in.readString();
        longitude = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(committeeName);
        dest.writeString(committeeTel);
        dest.writeString(addres);
        dest.writeString(headimg);
        dest.writeString(latitude);
        dest.writeString(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediationCommitteeBean> CREATOR = new Creator<MediationCommitteeBean>() {
        @Override
        public MediationCommitteeBean createFromParcel(Parcel in) {
            return new MediationCommitteeBean(in);
        }

        @Override
        public MediationCommitteeBean[] newArray(int size) {
            return new MediationCommitteeBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getCommitteeName() {
        return committeeName;
    }

    public String getCommitteeTel() {
        return committeeTel;
    }

    public String getAddres() {
        return addres;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
