/*
 * Attaches the thirteen views of the official-info row to an OfficialInfoViewHolder and later
 * releases them. The constructor looks up ten TextViews and three RecyclerViews in the source view
 * by resource id. unbind nulls the same thirteen fields, so the holder stops referencing the row's
 * views.
 */
package com.symetor.activity.appraisal.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class AppraisalMechanDetailAdapter$OfficialInfoViewHolder_ViewBinding implements Unbinder {
  private AppraisalMechanDetailAdapter.OfficialInfoViewHolder target;

  @UiThread
  public AppraisalMechanDetailAdapter$OfficialInfoViewHolder_ViewBinding(
      AppraisalMechanDetailAdapter.OfficialInfoViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws an exception that
    // names the field, so the layout must contain all thirteen ids.
    target.mNature = Utils.findRequiredViewAsType(source, R.id.appraisal_mechan_details_nature, "field 'mNature'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.appraisal_mechan_details_name, "field 'mName'", TextView.class);
    target.mBusiness = Utils.findRequiredViewAsType(source, R.id.appraisal_mechan_details_business, "field 'mBusiness'", TextView.class);
    target.mFirsttime = Utils.findRequiredViewAsType(source, R.id.appraisal_mechan_details_firsttime, "field 'mFirsttime'", TextView.class);
    target.mEffective = Utils.findRequiredViewAsType(source, R.id.appraisal_mechanism_detail_effective, "field 'mEffective'", TextView.class);
    target.mLicenseKey = Utils.findRequiredViewAsType(source, R.id.appraisal_mechanism_detail_license_key, "field 'mLicenseKey'", TextView.class);
    target.mCompetentOrgan = Utils.findRequiredViewAsType(source, R.id.appraisal_mechanism_detail_competent_organ, "field 'mCompetentOrgan'", TextView.class);
    target.mIssueDate = Utils.findRequiredViewAsType(source, R.id.appraisal_mechanism_detail_issue_date, "field 'mIssueDate'", TextView.class);
    // These three lists are bound as RecyclerView; the adapter later fills each one with a
    // RewardInfoAdapter.
    target.mRewardRecyclerView = Utils.findRequiredViewAsType(source, R.id.appraisal_mechan_details_reward, "field 'mRewardRecyclerView'", RecyclerView.class);
    target.mAssessmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.appraisal_mechanism_detail_assessment, "field 'mAssessmentRecyclerView'", RecyclerView.class);
    target.mPunishRecyclerView = Utils.findRequiredViewAsType(source, R.id.appraisal_mechanism_detail_punish, "field 'mPunishRecyclerView'", RecyclerView.class);
    // The summary and its expand/collapse toggle, which the adapter drives through setMaxLines.
    target.mSummary = Utils.findRequiredViewAsType(source, R.id.appraisal_mechanism_detail_summary, "field 'mSummary'", TextView.class);
    target.mOpenClose = Utils.findRequiredViewAsType(source, R.id.appraisal_mechan_details_open_close, "field 'mOpenClose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraisalMechanDetailAdapter.OfficialInfoViewHolder target = this.target;
    // The binding is one-shot: unbinding again throws IllegalStateException, and target is nulled
    // first so that later calls reach this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNature = null;
    target.mName = null;
    target.mBusiness = null;
    target.mFirsttime = null;
    target.mEffective = null;
    target.mLicenseKey = null;
    target.mCompetentOrgan = null;
    target.mIssueDate = null;
    target.mRewardRecyclerView = null;
    target.mAssessmentRecyclerView = null;
    target.mPunishRecyclerView = null;
    target.mSummary = null;
    target.mOpenClose = null;
  }
}
