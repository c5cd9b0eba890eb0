/*
 * Holds the four lists behind the mediation home page: the information news and activity lists as
 * PublicReaderBean, intfNearCommittee as MediationCommitteeBean and intfGuidecase as
 * MediationCaseBean.
 */
package com.symetor.activity.mediation.bean;

import com.symetor.activity.law.bean.PublicReaderBean;

import java.util.List;

/**
 * 描述：调解主页
 */

public class MediationHomeBean {
    /**
     * Each list is null until set, and setters keep the caller's list object, so later changes to
     * that list show through the getter.
     */
    private List<PublicReaderBean> intfPubInformationNews;
    private List<PublicReaderBean> intfPubActivity;
    private List<MediationCommitteeBean> intfNearCommittee;
    private List<MediationCaseBean> intfGuidecase;

    public List<PublicReaderBean> getIntfPubInformationNews() {
        return intfPubInformationNews;
    }

    public void setIntfPubInformationNews(List<PublicReaderBean> intfPubInformationNews) {
        this.intfPubInformationNews = intfPubInformationNews;
    }

    public List<PublicReaderBean> getIntfPubActivity() {
        return intfPubActivity;
    }

    public void setIntfPubActivity(List<PublicReaderBean> intfPubActivity) {
        this.intfPubActivity = intfPubActivity;
    }

    public List<MediationCommitteeBean> getIntfNearCommittee() {
        return intfNearCommittee;
    }

    public void setIntfNearCommittee(List<MediationCommitteeBean> intfNearCommittee) {
        this.intfNearCommittee = intfNearCommittee;
    }

    public List<MediationCaseBean> getIntfGuidecase() {
        return intfGuidecase;
    }

    public void setIntfGuidecase(List<MediationCaseBean> intfGuidecase) {
        this.intfGuidecase = intfGuidecase;
    }
}
