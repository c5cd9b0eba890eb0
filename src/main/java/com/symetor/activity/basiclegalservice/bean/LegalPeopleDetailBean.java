/*
 * Detail record for one basic legal service worker. LegalPeopleDetailActivity reads it with Gson
 * from its code 100 reply and keeps it for the life of the screen. Only famous and famousNum can
 * change afterwards, through the setters that the like handler calls.
 */
package com.symetor.activity.basiclegalservice.bean;

import com.symetor.activity.mediation.bean.RewardName;

import java.util.List;

/**
 * 基层法律服务工作者详情
 */
public class LegalPeopleDetailBean {
    private String id;
    private String name;
    private String referral;
    private String practisingNum;
    private String contactPhone;
    private String address;
    private String introduction;
    /**
     * When a like succeeds, the activity sets famous to true and adds one to famousNum; for
     * example, 12 becomes 13.
     */
    private boolean famous;
    private int famousNum;
    /**
     * "1" picks the online consultation label. Any other value, null included, picks the message
     * label.
     */
    private String isOnline;
    private List<BasicRawerBean> lsRewardsDTOList;
    private List<BasicRawerBean> lsLevelDTOList;
    private List<RewardName> lsPunishmentDTOList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getReferral() {
        return referral;
    }

    public String getPractisingNum() {
        return practisingNum;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getAddress() {
        return address;
    }

    public String getIntroduction() {
        return introduction;
    }

    public boolean isFamous() {
        return famous;
    }

    public void setFamous(boolean famous) {
        this.famous = famous;
    }

    public int getFamousNum() {
        return famousNum;
    }

    public void setFamousNum(int famousNum) {
        this.famousNum = famousNum;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public List<BasicRawerBean> getLsRewardsDTOList() {
        return lsRewardsDTOList;
    }

    public List<BasicRawerBean> getLsLevelDTOList() {
        return lsLevelDTOList;
    }

    public List<RewardName> getLsPunishmentDTOList() {
        return lsPunishmentDTOList;
    }
}
