/*
 * Carries one training record as six string properties (an id, an organization name, a training
 * item, a target crowd, and begin and end times), each read and written through a plain getter and
 * setter with no parsing or checks.
 */
package com.symetor.activity.volunteer.bean;

public class TrainBean {
    private String crowd;
    private String id;
    private String orgName;
    /**
     * Both times are kept as strings exactly as given; nothing here parses or compares them, so
     * their format is whatever the setter received.
     */
    private String trainBegintime;
    private String trainEndtime;
    private String trainItem;

    public String getCrowd() {
        return crowd;
    }

    public void setCrowd(String crowd) {
        this.crowd = crowd;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getTrainBegintime() {
        return trainBegintime;
    }

    public void setTrainBegintime(String trainBegintime) {
        this.trainBegintime = trainBegintime;
    }

    public String getTrainEndtime() {
        return trainEndtime;
    }

    public void setTrainEndtime(String trainEndtime) {
        this.trainEndtime = trainEndtime;
    }

    public String getTrainItem() {
        return trainItem;
    }

    public void setTrainItem(String trainItem) {
        this.trainItem = trainItem;
    }
}
