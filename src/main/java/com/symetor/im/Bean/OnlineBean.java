/*
 * Data holder for a consult reply, filled from JSON by Gson: a consult id, a chat status, one
 * nested ZWBean record and a list of ConsultCountentBean entries. Gson maps JSON keys to fields by
 * their exact Java names, so renaming a field such as ZW or consult_countent silently stops it
 * from being filled. Both classes implement Serializable, so instances can be written with Java
 * serialization.
 */
package com.symetor.im.Bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class OnlineBean implements Serializable{


    private String consultId;
    private String chatStatus;
    /**
     * Filled only from a JSON key spelled exactly "ZW"; if the key is absent this stays null.
     */
    private ZWBean ZW;
    /**
     * Null, not an empty list, when the JSON has no consult_countent key.
     */
    private List<ConsultCountentBean> consult_countent;

    /**
     * Builds a new Gson on each call. Keys missing from the JSON leave their fields null,
     * malformed JSON makes Gson throw JsonSyntaxException, and a null string yields null.
     */
    public static OnlineBean objectFromData(String str) {

        return new Gson().fromJson(str, OnlineBean.class);
    }

    public String getConsultId() {
        return consultId;
    }

    public void setConsultId(String consultId) {
        this.consultId = consultId;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public void setChatStatus(String chatStatus) {
        this.chatStatus = chatStatus;
    }

    public ZWBean getZW() {
        return ZW;
    }

    public void setZW(ZWBean ZW) {
        this.ZW = ZW;
    }

    public List<ConsultCountentBean> getConsult_countent() {
        return consult_countent;
    }

    public void setConsult_countent(List<ConsultCountentBean> consult_countent) {
        this.consult_countent = consult_countent;
    }

    public static class ZWBean implements Serializable {

        private String orgName;//机构名
        private String waiterName;//值班经理名
        /**
         * Kept as text rather than a boolean, so callers must compare it as a string.
         */
        private String isOnline;//是否在线
        private String ofUserDto;//经理人对应的用户,
        private String id;//值班经理ID
        private String orgId;//组织机构ID
        private String staffId;//经理人ID
        /**
         * A primitive int, so a missing key leaves 0 rather than null.
         */
        private int serialNo;//接待量

        /**
         * Parses a standalone ZW record in the same way as the outer objectFromData, with the same
         * null and missing-key behaviour.
         */
        public static ZWBean objectFromData(String str) {

            return new Gson().fromJson(str, ZWBean.class);
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getWaiterName() {
            return waiterName;
        }

        public void setWaiterName(String waiterName) {
            this.waiterName = waiterName;
        }

        public String getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(String isOnline) {
            this.isOnline = isOnline;
        }

        public String getOfUserDto() {
            return ofUserDto;
        }

        public void setOfUserDto(String ofUserDto) {
            this.ofUserDto = ofUserDto;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getStaffId() {
            return staffId;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public int getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(int serialNo) {
            this.serialNo = serialNo;
        }


    }

}
