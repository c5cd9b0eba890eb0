/*
 * Fills the eleven view fields of an OfficialInfoViewHolder from the official-info row layout and
 * nulls them again on unbind. Seven TextViews and four RecyclerViews come from the same source
 * view: five labelled fields, the summary, its toggle, and the reward, assessment, punishment and
 * subordinate lists. The adapter fills them in getView. unbind may run only once: it captures
 * target, clears the field, then drops each view reference from the holder.
 */
package com.symetor.activity.mediation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class MediationCommitteeDetailAdapter$OfficialInfoViewHolder_ViewBinding implements Unbinder {
  private MediationCommitteeDetailAdapter.OfficialInfoViewHolder target;

  @UiThread
  public MediationCommitteeDetailAdapter$OfficialInfoViewHolder_ViewBinding(MediationCommitteeDetailAdapter.OfficialInfoViewHolder target,
      View source) {
    this.target = target;

    target.mType = Utils.findRequiredViewAsType(source, R.id.mediation_committee_type, "field 'mType'", TextView.class);
    target.mDirector = Utils.findRequiredViewAsType(source, R.id.mediation_committee_director, "field 'mDirector'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.mediation_committee_time, "field 'mTime'", TextView.class);
    target.mSuperior = Utils.findRequiredViewAsType(source, R.id.mediation_committee_superior, "field 'mSuperior'", TextView.class);
    target.mArea = Utils.findRequiredViewAsType(source, R.id.mediation_committee_area, "field 'mArea'", TextView.class);
    // The three list fields are typed as RecyclerView. A layout that uses these ids for another
    // widget class therefore fails here at bind time, not later when the adapter sets a layout
    // manager.
    target.mRewardRecyclerView = Utils.findRequiredViewAsType(source, R.id.mediation_committee_reward, "field 'mRewardRecyclerView'", RecyclerView.class);
    target.mAssessmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.mediation_committee_assessment, "field 'mAssessmentRecyclerView'", RecyclerView.class);
    target.mPunishRecyclerView = Utils.findRequiredViewAsType(source, R.id.mediation_committee_punish, "field 'mPunishRecyclerView'", RecyclerView.class);
    target.mSummary = Utils.findRequiredViewAsType(source, R.id.mediation_committee_summary, "field 'mSummary'", TextView.class);
    // The toggle is bound alongside the summary because getView reads the summary's line count and
    // updates both views together.
    target.mOpenClose = Utils.findRequiredViewAsType(source, R.id.mediation_committee_details_open_close, "field 'mOpenClose'", TextView.class);
    target.mSubordinateRecyclerView = Utils.findRequiredViewAsType(source, R.id.mediation_committee_subordinate, "field 'mSubordinateRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediationCommitteeDetailAdapter.OfficialInfoViewHolder target = this.target;
    // A repeated call throws, since target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mType = null;
    target.mDirector = null;
    target.mTime = null;
    target.mSuperior = null;
    target.mArea = null;
    target.mRewardRecyclerView = null;
    target.mAssessmentRecyclerView = null;
    target.mPunishRecyclerView = null;
    target.mSummary = null;
    target.mOpenClose = null;
    target.mSubordinateRecyclerView = null;
  }
}
