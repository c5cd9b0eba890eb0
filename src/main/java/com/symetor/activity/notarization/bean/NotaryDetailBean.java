/*
 * Groups what is known about one notary: a staffId, a famous flag with a count, reward and
 * punishment lists, basic data in a NotaryBasicBean and office data in a NotaryOfficialBean. There
 * are only accessors. Lists and nested beans stay null until set, the flag defaults to false and
 * famousNum to 0.
 */
package com.symetor.activity.notarization.bean;

import com.symetor.activity.pub.bean.RewardBean;

import java.util.List;

public class NotaryDetailBean {
    private String staffId;      //员工Id
    private boolean isFamous;    //true 名公证
    private int famousNum;

    //员工奖励
    private List<RewardBean> rewardCommendList;
    //员工惩罚
    private List<NotaryPunishBean> punishmentManageList;

    //公证员基本信息
    private NotaryBasicBean notaryPersonMap;
    //公证处信息
    private NotaryOfficialBean officialMap;


    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    /**
     * For the boolean field isFamous, the accessor pair is isFamous() and setFamous, and the
     * setter name drops the is prefix.
     */
    public boolean isFamous() {
        return isFamous;
    }

    public void setFamous(boolean famous) {
        isFamous = famous;
    }

    public int getFamousNum() {
        return famousNum;
    }

    public void setFamousNum(int famousNum) {
        this.famousNum = famousNum;
    }

    public List<RewardBean> getRewardCommendList() {
        return rewardCommendList;
    }

    public void setRewardCommendList(List<RewardBean> rewardCommendList) {
        this.rewardCommendList = rewardCommendList;
    }

    /**
     * Elements are this package's NotaryPunishBean, not the shared PunishBean that
     * NotaryOfficeDetailBean lists.
     */
    public List<NotaryPunishBean> getPunishmentManageList() {
        return punishmentManageList;
    }

    public void setPunishmentManageList(List<NotaryPunishBean> punishmentManageList) {
        this.punishmentManageList = punishmentManageList;
    }

    public NotaryBasicBean getNotaryPersonMap() {
        return notaryPersonMap;
    }

    public void setNotaryPersonMap(NotaryBasicBean notaryPersonMap) {
        this.notaryPersonMap = notaryPersonMap;
    }

    public NotaryOfficialBean getOfficialMap() {
        return officialMap;
    }

    public void setOfficialMap(NotaryOfficialBean officialMap) {
        this.officialMap = officialMap;
    }
}
