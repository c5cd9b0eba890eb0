/*
 * Holds four boolean flags that objectFromData parses from a JSON string with Gson. A key missing
 * from the JSON leaves its flag false, so a false getter cannot tell an explicit false from a
 * missing key. Malformed JSON throws, and null or empty input returns null.
 */
package com.symetor.activity.law.bean;

import com.google.gson.Gson;

public class ThereStateBean {

    private boolean collect;
    private boolean collectSuccess;
    private boolean famous;
    private boolean treads;

    public static ThereStateBean objectFromData(String str) {

        return new Gson().fromJson(str, ThereStateBean.class);
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public boolean isCollectSuccess() {
        return collectSuccess;
    }

    public void setCollectSuccess(boolean collectSuccess) {
        this.collectSuccess = collectSuccess;
    }

    public boolean isFamous() {
        return famous;
    }

    public void setFamous(boolean famous) {
        this.famous = famous;
    }

    public boolean isTreads() {
        return treads;
    }

    public void setTreads(boolean treads) {
        this.treads = treads;
    }
}
