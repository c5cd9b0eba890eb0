/*
 * Fills the search fragment's view fields from the layout and sends clicks on its two filter
 * layouts to the fragment's onViewClicked. The constructor binds each id, and both layout views
 * are also kept in fields so unbind can detach their listeners. unbind clears every field and may
 * be called only once.
 */
package com.symetor.activity.volunteer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;

public class SearchActFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private SearchActFragment target;

    /**
     * These are kept only so unbind can remove the click listeners they were given.
     */
    private View mAddressLayoutView;
    private View mStateLayoutView;

    @UiThread
    public SearchActFragment_ViewBinding(SearchActFragment target, View source) {
        this.target = target;

        target.mAddressText = Utils.findRequiredViewAsType(source, R.id.choose_address_text, "field 'mAddressText'", TextView.class);
        // The view is looked up untyped so the same object can be cast into mAddressLayout and
        // also kept for listener removal.
        View view = Utils.findRequiredView(source, R.id.choose_address_layout, "field 'mAddressLayout' and method 'onViewClicked'");
        target.mAddressLayout = Utils.castView(view, R.id.choose_address_layout, "field 'mAddressLayout'", RelativeLayout.class);
        mAddressLayoutView = view;
        // Both layouts call the same onViewClicked, passing the clicked view, which the fragment
        // tells apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mAddressImage = Utils.findRequiredViewAsType(source, R.id.choose_address_image, "field 'mAddressImage'", ImageView.class);
        target.mStateText = Utils.findRequiredViewAsType(source, R.id.choose_state_text, "field 'mStateText'", TextView.class);
        // The local view variable is reused for the state layout after the address layout's
        // listener has been attached.
        view = Utils.findRequiredView(source, R.id.choose_state_layout, "field 'mStateLayout' and method 'onViewClicked'");
        target.mStateLayout = Utils.castView(view, R.id.choose_state_layout, "field 'mStateLayout'", RelativeLayout.class);
        mStateLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mStateImage = Utils.findRequiredViewAsType(source, R.id.choose_state_image, "field 'mStateImage'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_act_xrecyclerview, "field 'mRecyclerView'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActFragment target = this.target;
        // Refuses a second unbind instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAddressText = null;
        target.mAddressLayout = null;
        target.mAddressImage = null;
        target.mStateText = null;
        target.mStateLayout = null;
        target.mStateImage = null;
        target.mRecyclerView = null;

        // Both listeners capture target, so they are removed to keep the layout views from holding
        // on to the fragment.
        mAddressLayoutView.setOnClickListener(null);
        mAddressLayoutView = null;
        mStateLayoutView.setOnClickListener(null);
        mStateLayoutView = null;
    }
}
