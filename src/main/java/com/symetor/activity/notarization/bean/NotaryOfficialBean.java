/*
 * Read-only professional record of a notary: practising number and state, title, induction time,
 * political outlook, education and address, plus one integer flag.
 */
package com.symetor.activity.notarization.bean;

public class NotaryOfficialBean {
    private String practisingNum;
    private String practiceState;
    private String title;
    private String inductionTime;
    private String politicalOutlook;
    private String education;
    private String address;
    /**
     * This is the only numeric field, and an int that is never assigned reads as 0, so an unset
     * value cannot be told apart from 0.
     */
    private int isCfafn;

    public String getPractisingNum() {
        return practisingNum;
    }

    public String getPracticeState() {
        return practiceState;
    }

    public String getTitle() {
        return title;
    }

    public String getInductionTime() {
        return inductionTime;
    }

    public String getPoliticalOutlook() {
        return politicalOutlook;
    }

    public String getEducation() {
        return education;
    }

    public String getAddress() {
        return address;
    }

    public int getIsCfafn() {
        return isCfafn;
    }
}
