/*
 * Carries the lists for one home screen: PublicReaderBean entries in pubInformationNewList and two
 * lists of NotaryOfficeBean, notaryOfficeList and advisoryNotaryOfficeList. Each list is null
 * until its setter runs, so readers have to check before iterating, and the two office lists are
 * set and read independently.
 */
package com.symetor.activity.notarization.bean;

import com.symetor.activity.law.bean.PublicReaderBean;

import java.util.List;

public class NotaryHomeBean {
    private List<PublicReaderBean> pubInformationNewList;

    private List<NotaryOfficeBean> notaryOfficeList;

    private List<NotaryOfficeBean> advisoryNotaryOfficeList;

    public List<PublicReaderBean> getPubInformationNewList() {
        return pubInformationNewList;
    }

    public void setPubInformationNewList(List<PublicReaderBean> pubInformationNewList) {
        this.pubInformationNewList = pubInformationNewList;
    }

    public List<NotaryOfficeBean> getNotaryOfficeList() {
        return notaryOfficeList;
    }

    public void setNotaryOfficeList(List<NotaryOfficeBean> notaryOfficeList) {
        this.notaryOfficeList = notaryOfficeList;
    }

    public List<NotaryOfficeBean> getAdvisoryNotaryOfficeList() {
        return advisoryNotaryOfficeList;
    }

    public void setAdvisoryNotaryOfficeList(List<NotaryOfficeBean> advisoryNotaryOfficeList) {
        this.advisoryNotaryOfficeList = advisoryNotaryOfficeList;
    }
}
