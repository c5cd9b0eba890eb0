/*
 * Collects the parameters of a chosen matter: its id and name, purposes, translation language,
 * place of use, number of copies and the parties involved. Callers fill it through setters, and
 * only the name and the party list can be read back.
 */
package com.symetor.activity.notarization.bean;

import java.util.List;

public class MatterParameterBean {
    private String matterId;
    private String matterName;
    private String purposes;
    private String translationLanguage;
    private String usePlace;
    /**
     * The copy count is kept as a string, so no numeric range is checked.
     */
    private String copiesNum;
    /**
     * The setter stores the caller's list by reference, so later changes to that list show up
     * here; the field is null until setPartyList is called.
     */
    private List<NotaryPartyBean> partyList;

    public void setMatterId(String matterId) {
        this.matterId = matterId;
    }

    public String getMatterName() {
        return matterName;
    }

    public void setMatterName(String matterName) {
        this.matterName = matterName;
    }

    public void setPurposes(String purposes) {
        this.purposes = purposes;
    }

    public void setTranslationLanguage(String translationLanguage) {
        this.translationLanguage = translationLanguage;
    }

    public void setUsePlace(String usePlace) {
        this.usePlace = usePlace;
    }

    public void setCopiesNum(String copiesNum) {
        this.copiesNum = copiesNum;
    }

    public List<NotaryPartyBean> getPartyList() {
        return partyList;
    }

    public void setPartyList(List<NotaryPartyBean> partyList) {
        this.partyList = partyList;
    }
}
