/*
 * Binds the member fragment's single RecyclerView field to the inflated layout and clears it on
 * unbind. The constructor does the lookup, and unbind may be called only once.
 */
package com.symetor.activity.volunteer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class MaintainTeamMemberFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private MaintainTeamMemberFragment target;

    @UiThread
    public MaintainTeamMemberFragment_ViewBinding(MaintainTeamMemberFragment target, View source) {
        this.target = target;

        // Throws, naming the field, if the id is missing from source or is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.maintain_team_member_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaintainTeamMemberFragment target = this.target;
        // Refuses a second unbind rather than clearing the field again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
