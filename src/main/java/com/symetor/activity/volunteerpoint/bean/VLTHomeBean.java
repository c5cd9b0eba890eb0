/*
 * Groups two String figures and two lists of VLTHomeBeanItem, filled by Gson or by the setters.
 * Unlike the other beans here, it has no objectFromData of its own.
 */
package com.symetor.activity.volunteerpoint.bean;

import java.util.List;

/**
 * 志愿者点
 */

public class VLTHomeBean {

    /**
     * count and newAddThisMouth are Strings, so any arithmetic needs a parse by the caller, which
     * must handle null.
     */
    private String count;
    private String newAddThisMouth;
    /**
     * Both lists stay null when their keys are absent, and the getters return the stored list
     * itself.
     */
    private List<VLTHomeBeanItem> vsListNew;
    private List<VLTHomeBeanItem> vsListLike;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<VLTHomeBeanItem> getVsListNew() {
        return vsListNew;
    }

    public void setVsListNew(List<VLTHomeBeanItem> vsListHost) {
        this.vsListNew = vsListHost;
    }

    public List<VLTHomeBeanItem> getVsListLike() {
        return vsListLike;
    }

    public void setVsListLike(List<VLTHomeBeanItem> vsListLike) {
        this.vsListLike = vsListLike;
    }

    public String getNewAddThisMouth() {
        return newAddThisMouth;
    }

    public void setNewAddThisMouth(String newAddThisMouth) {
        this.newAddThisMouth = newAddThisMouth;
    }


}
