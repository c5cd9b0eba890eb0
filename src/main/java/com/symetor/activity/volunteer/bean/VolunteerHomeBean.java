/*
 * Bundles the four lists a volunteer home screen shows: volunteers, volunteer teams, and two lists
 * of PublicReaderBean items for information and activities. The constructor takes all four at once
 * and the setters replace them one at a time. Lists are stored as passed, so changes made through
 * a caller's reference show up here.
 */
package com.symetor.activity.volunteer.bean;

import com.symetor.activity.law.bean.PublicReaderBean;

import java.util.List;

public class VolunteerHomeBean {
    private List<VolunteerBean> volunteerDTOList;
    private List<VolunteerTeamBean> volunteerTeamDTOList;
    private List<PublicReaderBean> informationDTOList;
    private List<PublicReaderBean> activityDTOList;

    /**
     * Argument order matters: the last two lists share a type, so swapping the information and
     * activity arguments still compiles.
     */
    public VolunteerHomeBean(List<VolunteerBean> volunteerDTOList, List<VolunteerTeamBean> volunteerTeamDTOList, List<PublicReaderBean> informationDTOList, List<PublicReaderBean> activityDTOList) {
        this.volunteerDTOList = volunteerDTOList;
        this.volunteerTeamDTOList = volunteerTeamDTOList;
        this.informationDTOList = informationDTOList;
        this.activityDTOList = activityDTOList;
    }

    public List<VolunteerBean> getVolunteerDTOList() {
        return volunteerDTOList;
    }

    public void setVolunteerDTOList(List<VolunteerBean> volunteerDTOList) {
        this.volunteerDTOList = volunteerDTOList;
    }

    public List<VolunteerTeamBean> getVolunteerTeamDTOList() {
        return volunteerTeamDTOList;
    }

    public void setVolunteerTeamDTOList(List<VolunteerTeamBean> volunteerTeamDTOList) {
        this.volunteerTeamDTOList = volunteerTeamDTOList;
    }

    public List<PublicReaderBean> getInformationDTOList() {
        return informationDTOList;
    }

    public void setInformationDTOList(List<PublicReaderBean> informationDTOList) {
        this.informationDTOList = informationDTOList;
    }

    public List<PublicReaderBean> getActivityDTOList() {
        return activityDTOList;
    }

    public void setActivityDTOList(List<PublicReaderBean> activityDTOList) {
        this.activityDTOList = activityDTOList;
    }


}
