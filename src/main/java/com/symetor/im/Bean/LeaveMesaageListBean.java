/*
 * Holds one page of the "my consultations" list as parsed from a server response. No setters
 * exist, so the fields can only be filled reflectively, as a JSON library does, and callers just
 * read them.
 */
package com.symetor.im.Bean;

import java.util.List;

/**
 * 我的咨询（在线与留言）分页列表
 */
public class LeaveMesaageListBean {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * One online or left-message consultation; every value arrives as a string, including the
     * status and the date text.
     */
    public static class DatasBean {
        private String type;
        private String oid;
        private String businessNo;
        private String consultStatus;
        private String consultDateStr;
        private String remark;
        private String curDealOrgId;

        public String getType() {
            return type;
        }

        public String getOid() {
            return oid;
        }

        public String getBusinessNo() {
            return businessNo;
        }

        public String getConsultStatus() {
            return consultStatus;
        }

        public String getConsultDateStr() {
            return consultDateStr;
        }

        public String getRemark() {
            return remark;
        }

        public String getCurDealOrgId() {
            return curDealOrgId;
        }
    }
}
