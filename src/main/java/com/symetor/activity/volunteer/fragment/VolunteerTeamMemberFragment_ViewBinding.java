/*
 * Binding object for VolunteerTeamMemberFragment: the constructor finds the member RecyclerView in
 * the inflated view and stores it in the fragment's field, and unbind sets that field back to
 * null.
 */
package com.symetor.activity.volunteer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class VolunteerTeamMemberFragment_ViewBinding implements Unbinder {
  private VolunteerTeamMemberFragment target;

  @UiThread
  public VolunteerTeamMemberFragment_ViewBinding(VolunteerTeamMemberFragment target, View source) {
    this.target = target;

    // The lookup fails if the layout has no view with this id, or if that view is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.volunteer_team_member_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerTeamMemberFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
