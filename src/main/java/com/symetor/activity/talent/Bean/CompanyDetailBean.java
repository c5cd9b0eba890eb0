/*
 * Company details that CompanyDetailActivity fills from its response with Gson; with no setters or
 * constructor, the fields are set only by reflection and stay null when absent.
 */
package com.symetor.activity.talent.Bean;

public class CompanyDetailBean {
    private String orgName;
    private String photo;
    private String address;
    private String telephone;
    private String orgProfile;

    public String getOrgName() {
        return orgName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getAddress() {
        return address;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getOrgProfile() {
        return orgProfile;
    }
}
