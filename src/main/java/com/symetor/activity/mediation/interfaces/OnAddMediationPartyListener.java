/*
 * Callback that passes a newly added mediation party.
 */
package com.symetor.activity.mediation.interfaces;

import com.symetor.activity.mediation.bean.MediationPartyBean;

public interface OnAddMediationPartyListener {
    void onAddParty(MediationPartyBean bean);
}
