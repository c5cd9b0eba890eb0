/*
 * Attaches the fragment's recycler view field to the view with its id under the given root. unbind
 * clears that field, and a second unbind throws IllegalStateException.
 */
package com.symetor.activity.volunteer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class VolunteerTeamActFragment_ViewBinding implements Unbinder {
  private VolunteerTeamActFragment target;

  @UiThread
  public VolunteerTeamActFragment_ViewBinding(VolunteerTeamActFragment target, View source) {
    this.target = target;

    // Fails at bind time if the id is missing from the layout or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.volunteer_team_act_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerTeamActFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
