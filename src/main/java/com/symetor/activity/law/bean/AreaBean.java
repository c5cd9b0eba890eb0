/*
 * Holds a mutable city code and city name. Being Serializable lets it be put into a Bundle or
 * Intent extra. ScreenAdapter uses its city value as a row label.
 */
package com.symetor.activity.law.bean;

import java.io.Serializable;

public class AreaBean implements Serializable {
    private String cityCode;
    private String city;

    public AreaBean() {
    }

    public AreaBean(String cityCode, String city) {
        this.cityCode = cityCode;
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
