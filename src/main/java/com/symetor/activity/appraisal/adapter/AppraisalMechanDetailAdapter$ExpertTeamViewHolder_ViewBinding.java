/*
 * Attaches the expert-team row's RecyclerView and heading TextView to an ExpertTeamViewHolder by
 * resource id, and unbind later nulls both fields. Binding runs on the UI thread, and each
 * instance can be unbound once.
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

public class AppraisalMechanDetailAdapter$ExpertTeamViewHolder_ViewBinding implements Unbinder {
  private AppraisalMechanDetailAdapter.ExpertTeamViewHolder target;

  @UiThread
  public AppraisalMechanDetailAdapter$ExpertTeamViewHolder_ViewBinding(
      AppraisalMechanDetailAdapter.ExpertTeamViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view is not of the requested class.
    target.mExpertTeamRecyclerView = Utils.findRequiredViewAsType(source, R.id.expert_team_recyclerview, "field 'mExpertTeamRecyclerView'", RecyclerView.class);
    target.mExpertTeamText = Utils.findRequiredViewAsType(source, R.id.expert_team_text, "field 'mExpertTeamText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraisalMechanDetailAdapter.ExpertTeamViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpertTeamRecyclerView = null;
    target.mExpertTeamText = null;
  }
}
