/*
 * Holds the details of one basic legal service station as plain fields with getters: contact and
 * address data, an introduction, a like flag and count, three record lists and a list of staff
 * entries. Only famous and famousNum have setters, so they are the only values that can change
 * after the object is filled.
 */
package com.symetor.activity.basiclegalservice.bean;

import com.symetor.activity.mediation.bean.RewardName;

import java.util.List;

/**
 * 基层法律服务所详情
 */
public class BasicLegalDetailBean {
    private String id;
    private String referral;
    private String name;
    private String contactPhone;
    private String address;
    private String principal;
    private String manageOrg;
    private String sysCreatetime;
    private String city;
    private String county;
    private String introduction;
    /**
     * The like flag and count can be updated in place through their setters, without rebuilding
     * the object.
     */
    private boolean famous;
    private int famousNum;
    /**
     * Kept as a String rather than a boolean, so readers compare it against a text value.
     */
    private String isOnline;
    /**
     * The rewards and level lists share the year/level BasicRawerBean element, while the
     * punishment list uses RewardName.
     */
    private List<BasicRawerBean> lsRewardsDTOList;
    private List<BasicRawerBean> lsLevelDTOList;
    private List<RewardName> lsPunishmentDTOList;
    /**
     * Each entry is a nested LsStaffDTOListBean.
     */
    private List<LsStaffDTOListBean> lsStaffDTOList;

    public String getId() {
        return id;
    }

    public String getReferral() {
        return referral;
    }

    public String getName() {
        return name;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getAddress() {
        return address;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getManageOrg() {
        return manageOrg;
    }

    public String getSysCreatetime() {
        return sysCreatetime;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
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

    public List<LsStaffDTOListBean> getLsStaffDTOList() {
        return lsStaffDTOList;
    }

    /**
     * One read-only staff entry inside the station details: id, name, photo string and practising
     * number.
     */
    public static class LsStaffDTOListBean {
        private String id;
        private String name;
        private String photo;
        private String practisingNum;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPractisingNum() {
            return practisingNum;
        }
    }
}
