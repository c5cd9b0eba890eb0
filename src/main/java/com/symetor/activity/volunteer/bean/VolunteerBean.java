/*
 * Plain record of one volunteer's profile. It has twenty-six String fields, each returned
 * unchanged by its getter, and the class defines no setters or constructor. In the shown code,
 * VolunteerAdapter reads only the name and the image, to fill a grid cell.
 */
package com.symetor.activity.volunteer.bean;

public class VolunteerBean {
    private String id;
    private String volName;
    private String volNo;
    /**
     * Stored as text like every other field, so using score or birthday as a number or date means
     * parsing it first and handling null or malformed text.
     */
    private String score;
    /**
     * VolunteerAdapter passes this to ShowImageUtil.showImageView unchanged; its format is
     * interpreted there.
     */
    private String image;
    private String sex;
    private String birthday;
    private String idcode;
    private String educBg;
    private String poliStat;
    private String firstCareer;
    private String company;
    private String specialty;
    private String serviceRegion;
    private String mobile;
    private String address;
    private String qq;
    private String wechat;
    private String email;
    private String zipcode;
    /**
     * City and county each carry a code and a name side by side; nothing here checks that the pair
     * matches.
     */
    private String cityCode;
    private String cityName;
    private String countryCode;
    private String countyName;
    private String certificates;
    private String volserviceType;

    /**
     * Any field never written comes back as null, so display code must handle null.
     */
    public String getId() {
        return id;
    }

    public String getVolName() {
        return volName;
    }

    public String getVolNo() {
        return volNo;
    }

    public String getScore() {
        return score;
    }

    public String getImage() {
        return image;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getIdcode() {
        return idcode;
    }

    public String getEducBg() {
        return educBg;
    }

    public String getPoliStat() {
        return poliStat;
    }

    public String getFirstCareer() {
        return firstCareer;
    }

    public String getCompany() {
        return company;
    }

    public String getSpecialty() {
        return specialty;
    }

    public String getServiceRegion() {
        return serviceRegion;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getQq() {
        return qq;
    }

    public String getWechat() {
        return wechat;
    }

    public String getEmail() {
        return email;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getCertificates() {
        return certificates;
    }

    public String getVolserviceType() {
        return volserviceType;
    }
}
