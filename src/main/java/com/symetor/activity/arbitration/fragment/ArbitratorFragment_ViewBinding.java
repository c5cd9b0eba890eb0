/*
 * Ties ArbitratorFragment to its layout. On construction it looks up the XRecyclerView by id and
 * assigns it to the fragment, and unbind later sets that field back to null.
 */
package com.symetor.activity.arbitration.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;

public class ArbitratorFragment_ViewBinding implements Unbinder {
    private ArbitratorFragment target;

    @UiThread
    public ArbitratorFragment_ViewBinding(ArbitratorFragment target, View source) {
        this.target = target;

        // Fails with an exception if the id is absent from the layout or names a view that is not
        // an XRecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_arbitrator_recyclerview, "field 'mRecyclerView'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArbitratorFragment target = this.target;
        // Unbinding twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
