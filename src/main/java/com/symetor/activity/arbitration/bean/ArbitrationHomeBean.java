/*
 * Carries two lists as one value: ArbitrationCommissionBean entries and PublicReaderBean entries.
 * Each getter returns the stored reference and each setter stores the given list as is, so both
 * stay null until set and callers share the same list.
 */
package com.symetor.activity.arbitration.bean;

import com.symetor.activity.law.bean.PublicReaderBean;

import java.util.List;

public class ArbitrationHomeBean {

    private List<com.symetor.activity.arbitration.bean.ArbitrationCommissionBean> commissionList;
    private List<PublicReaderBean> infomationList;

    public List<com.symetor.activity.arbitration.bean.ArbitrationCommissionBean> getCommissionList() {
        return commissionList;
    }

    public void setCommissionList(List<com.symetor.activity.arbitration.bean.ArbitrationCommissionBean> commissionList) {
        this.commissionList = commissionList;
    }

    public List<PublicReaderBean> getInfomationList() {
        return infomationList;
    }

    public void setInfomationList(List<PublicReaderBean> infomationList) {
        this.infomationList = infomationList;
    }
}
