/*
 * Attaches the mediator row's RecyclerView and heading TextView to a MediatorViewHolder from the
 * inflated layout, and nulls both fields on unbind. The lookup throws if either id is missing or
 * has the wrong type. A second unbind throws because the first one nulls target.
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

public class MediationCommitteeDetailAdapter$MediatorViewHolder_ViewBinding implements Unbinder {
  private MediationCommitteeDetailAdapter.MediatorViewHolder target;

  @UiThread
  public MediationCommitteeDetailAdapter$MediatorViewHolder_ViewBinding(MediationCommitteeDetailAdapter.MediatorViewHolder target, View source) {
    this.target = target;

    target.mMediatorRecyclerView = Utils.findRequiredViewAsType(source, R.id.expert_team_recyclerview, "field 'mMediatorRecyclerView'", RecyclerView.class);
    target.mMediatorText = Utils.findRequiredViewAsType(source, R.id.expert_team_text, "field 'mMediatorText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediationCommitteeDetailAdapter.MediatorViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMediatorRecyclerView = null;
    target.mMediatorText = null;
  }
}
