/*
 * Holds two lists of PublicReaderBean items, one under an information name and one under an
 * activity name, with plain getters and setters. The setters store the list passed in as it is, so
 * the caller and this bean share the same list object.
 */
package com.symetor.activity.basiclegalservice.bean;

import com.symetor.activity.law.bean.PublicReaderBean;

import java.util.List;

public class BasicLegalHomeBean {

    private List<PublicReaderBean> lpInformationDTOList;
    private List<PublicReaderBean> lpActivityDTOList;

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
