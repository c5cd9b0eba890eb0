/*
 * Groups a mediator's profile with reward, assessment and punishment lists that use beans from the
 * pub package. Fields start null, and the accessors store and return them unchanged.
 */
package com.symetor.activity.mediation.bean;

import com.symetor.activity.pub.bean.AssessmentBean;
import com.symetor.activity.pub.bean.PunishBean;
import com.symetor.activity.pub.bean.RewardBean;

import java.util.List;

public class MediatorDetailBean {
    /**
     * The profile is the full MediatorBasicBean, not the shorter MediatorBean used for list rows.
     */
    private MediatorBasicBean intfmediator;
    private List<RewardBean> intfrew;
    private List<AssessmentBean> intfann;
    private List<PunishBean> intfpun;
    public List<RewardBean> getIntfrew() {
        return intfrew;
    }
    public void setIntfrew(List<RewardBean> intfrew) {
        this.intfrew = intfrew;
    }
    public List<AssessmentBean> getIntfann() {
        return intfann;
    }
    public void setIntfann(List<AssessmentBean> intfann) {
        this.intfann = intfann;
    }
    public List<PunishBean> getIntfpun() {
        return intfpun;
    }
    public void setIntfpun(List<PunishBean> intfpun) {
        this.intfpun = intfpun;
    }
    public MediatorBasicBean getIntfmediator() {
        return intfmediator;
    }
    public void setIntfmediator(MediatorBasicBean intfmediator) {
        this.intfmediator = intfmediator;
    }
}
