/*
 * Holds a mutable country code and country name. ScreenAdapter labels a row with the country
 * value.
 */
package com.symetor.activity.law.bean;

public class CityBean {
    private String countryCode;
    private String country;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
