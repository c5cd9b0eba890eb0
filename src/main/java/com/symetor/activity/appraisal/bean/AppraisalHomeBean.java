/*
 * Holds one category string and two lists of PublicReaderBean, one stored under an information
 * name and one under an activity name. Plain getters and setters store and return the list
 * references as given, with no copying or null checks.
 */
package com.symetor.activity.appraisal.bean;

import com.symetor.activity.law.bean.PublicReaderBean;

import java.util.List;

public class AppraisalHomeBean {
    private String gategory;
    private List<PublicReaderBean> lpInformationDTOList;
    private List<PublicReaderBean> lpActivityDTOList;

    public String getGategory() {
        return gategory;
    }

    public void setGategory(String gategory) {
        this.gategory = gategory;
    }

    public List<PublicReaderBean> getLpInformationDTOList() {
        return lpInformationDTOList;
    }

    public void setLpInformationDTOList(List<PublicReaderBean> lpInformationDTOList) {
        this.lpInformationDTOList = lpInformationDTOList;
    }

    public List<PublicReaderBean> getLpActivityDTOList() {
        return lpActivityDTOList;
    }

    public void setLpActivityDTOList(List<PublicReaderBean> lpActivityDTOList) {
        this.lpActivityDTOList = lpActivityDTOList;
    }
}
