/*
 * Describes one volunteer team: contact and profile strings, flags and counters, its member list
 * and a list of related activities. Each property is a plain field with a getter and setter that
 * store and return values unchanged. MaintainTeamInfoFragment reads the id, name, creation time,
 * contacts, address, slogan, profile, service directions and resume pictures from it to fill its
 * form.
 */
package com.symetor.activity.volunteer.bean;

import com.symetor.activity.law.bean.PublicReaderBean;

import java.util.List;

public class VolunteerTeamBean {

    /**
     * The fragment shows this value in an editable address field and sends the edited text back
     * under the key "address".
     */
    private String adress;
    /**
     * The fragment passes this to Long.parseLong, so it must hold a decimal number string or the
     * form fill throws.
     */
    private String createTime;
    private boolean famous;
    private int famousCount;
    private String id;
    private String linkman;
    private String logPic;

    /**
     * The personNum accessors sit above the field itself; like the other ints it defaults to 0
     * when never set.
     */
    public int getPersonNum() {
        return personNum;
    }

    public void setPersonNum(int personNum) {
        this.personNum = personNum;
    }

    private int personNum;
    /**
     * The fragment splits this on commas into picture paths and takes each path's file name,
     * without extension, as that picture's id.
     */
    private String resumePic;
    private int scoreSum;
    /**
     * A comma-separated list. The fragment checks each box whose label equals one of its entries,
     * so entries must match the labels exactly.
     */
    private String serviceDirect;
    private boolean team;
    private String teamName;
    private String teamProfile;
    private String teamSlogan;
    private String telphone;
    private boolean treads;
    /**
     * Both lists are null until their setters are called, and the getters return the stored
     * reference.
     */
    private List<VolunteerBean> list;
    private List<PublicReaderBean> lpActivityDTOList;

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isFamous() {
        return famous;
    }

    public void setFamous(boolean famous) {
        this.famous = famous;
    }

    public int getFamousCount() {
        return famousCount;
    }

    public void setFamousCount(int famousCount) {
        this.famousCount = famousCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLogPic() {
        return logPic;
    }

    public void setLogPic(String logPic) {
        this.logPic = logPic;
    }

    public String getResumePic() {
        return resumePic;
    }

    public void setResumePic(String resumePic) {
        this.resumePic = resumePic;
    }

    public int getScoreSum() {
        return scoreSum;
    }

    public void setScoreSum(int scoreSum) {
        this.scoreSum = scoreSum;
    }

    public String getServiceDirect() {
        return serviceDirect;
    }

    public void setServiceDirect(String serviceDirect) {
        this.serviceDirect = serviceDirect;
    }

    public boolean isTeam() {
        return team;
    }

    public void setTeam(boolean team) {
        this.team = team;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamProfile() {
        return teamProfile;
    }

    public void setTeamProfile(String teamProfile) {
        this.teamProfile = teamProfile;
    }

    public String getTeamSlogan() {
        return teamSlogan;
    }

    public void setTeamSlogan(String teamSlogan) {
        this.teamSlogan = teamSlogan;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public boolean isTreads() {
        return treads;
    }

    public void setTreads(boolean treads) {
        this.treads = treads;
    }

    public List<VolunteerBean> getList() {
        return list;
    }

    public void setList(List<VolunteerBean> list) {
        this.list = list;
    }

    public List<PublicReaderBean> getLpActivityDTOList() {
        return lpActivityDTOList;
    }

    public void setLpActivityDTOList(List<PublicReaderBean> lpActivityDTOList) {
        this.lpActivityDTOList = lpActivityDTOList;
    }
}
