/*
 * Holds three separate lists of volunteer teams (all, created and joined), each exposed through a
 * plain getter and setter that store and return the list reference as given.
 */
package com.symetor.activity.volunteer.bean;

import java.util.List;

public class AllTeamBean {
    private List<VolunteerTeamBean> allTeam;

    public List<VolunteerTeamBean> getAllTeam() {
        return allTeam;
    }

    public void setAllTeam(List<VolunteerTeamBean> allTeam) {
        this.allTeam = allTeam;
    }

    public List<VolunteerTeamBean> getCreatTeam() {
        return creatTeam;
    }

    public void setCreatTeam(List<VolunteerTeamBean> creatTeam) {
        this.creatTeam = creatTeam;
    }

    public List<VolunteerTeamBean> getJoinTeam() {
        return joinTeam;
    }

    public void setJoinTeam(List<VolunteerTeamBean> joinTeam) {
        this.joinTeam = joinTeam;
    }

    /**
     * Declared below the accessors that use them; both stay null until their setters are called.
     */
    private List<VolunteerTeamBean> creatTeam;
    private List<VolunteerTeamBean> joinTeam;
}
