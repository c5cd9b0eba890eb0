/*
 * Connects ArbitrationCommissionMemberFragment to its layout. The constructor finds the recycler
 * view by id and stores it in the fragment's field, and unbind clears that field again.
 */
package com.symetor.activity.arbitration.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class ArbitrationCommissionMemberFragment_ViewBinding implements Unbinder {
    private ArbitrationCommissionMemberFragment target;

    @UiThread
    public ArbitrationCommissionMemberFragment_ViewBinding(ArbitrationCommissionMemberFragment target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or the view is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.arbit_commission_arbitrator_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArbitrationCommissionMemberFragment target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
