/*
 * Groups one notary office's details: a staffId, a famous flag with a count, reward and punishment
 * lists, the office's notaries as NotaryBean entries, and the two nested beans notaryOfficeMap and
 * officialMap. It holds no logic. Lists and nested beans stay null until set, the flag defaults to
 * false and famousNum to 0.
 */
package com.symetor.activity.notarization.bean;

import com.symetor.activity.pub.bean.PunishBean;
import com.symetor.activity.pub.bean.RewardBean;

import java.util.List;

public class NotaryOfficeDetailBean {
    private String staffId;      //员工Id
    private boolean isFamous;    //true 名公证
    private int famousNum;
    //员工奖励
    private List<RewardBean> rewardCommendList;
    //员工惩罚
    private List<PunishBean> punishmentManageList;

    //公证员列表
    private List<NotaryBean> notaryPersonList;
    //公证处信息
    private NotaryOfficeMapBean notaryOfficeMap;
    /**
     * This is a NotaryOfficialMapBean, a different type from the NotaryOfficialBean that
     * NotaryDetailBean keeps under the same field name.
     */
    private NotaryOfficialMapBean officialMap;

    /**
     * isFamous/setFamous and isIsFamous/setIsFamous are two accessor pairs over the one isFamous
     * field, so a value written through either pair is read back by both.
     */
    public boolean isFamous() {
        return isFamous;
    }

    public void setFamous(boolean famous) {
        isFamous = famous;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public boolean isIsFamous() {
        return isFamous;
    }

    public void setIsFamous(boolean famous) {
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
     * Elements are the shared PunishBean, unlike NotaryDetailBean, which lists NotaryPunishBean.
     */
    public List<PunishBean> getPunishmentManageList() {
        return punishmentManageList;
    }

    public void setPunishmentManageList(List<PunishBean> punishmentManageList) {
        this.punishmentManageList = punishmentManageList;
    }

    public List<NotaryBean> getNotaryPersonList() {
        return notaryPersonList;
    }

    public void setNotaryPersonList(List<NotaryBean> notaryPersonList) {
        this.notaryPersonList = notaryPersonList;
    }

    public NotaryOfficeMapBean getNotaryOfficeMap() {
        return notaryOfficeMap;
    }

    public void setNotaryOfficeMap(NotaryOfficeMapBean notaryOfficeMap) {
        this.notaryOfficeMap = notaryOfficeMap;
    }

    public NotaryOfficialMapBean getOfficialMap() {
        return officialMap;
    }

    public void setOfficialMap(NotaryOfficialMapBean officialMap) {
        this.officialMap = officialMap;
    }

}
