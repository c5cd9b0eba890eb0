/*
 * Binds SearchLegalHelpActivity's address text, address layout, address image and XRecyclerView
 * from a root view into the activity's fields, and sends taps on the address layout to
 * onViewClicked. unbind undoes this: it nulls the same fields, detaches the click listener and
 * then hands off to the base binding's unbind.
 */
package com.symetor.activity.legalhelp.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class SearchLegalHelpActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SearchLegalHelpActivity target;

    /**
     * Kept so unbind can remove the click listener from the same view that received it.
     */
    private View addressLayoutView;

    @UiThread
    public SearchLegalHelpActivity_ViewBinding(SearchLegalHelpActivity target) {
        // Uses the window's decor view as the root, so every id is looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchLegalHelpActivity_ViewBinding(final SearchLegalHelpActivity target, View source) {
        // Base bindings are made first, before this class fills its own fields.
        super(target, source);
        this.target = target;

        target.mAddressText = Utils.findRequiredViewAsType(source, R.id.choose_address_text, "field 'mAddressText'", TextView.class);
        // A missing id throws here, and the quoted description names the field and method in the
        // error message.
        View view = Utils.findRequiredView(source, R.id.choose_address_layout, "field 'mAddressLayout' and method 'onViewClicked'");
        target.mAddressLayout = Utils.castView(view, R.id.choose_address_layout, "field 'mAddressLayout'", RelativeLayout.class);
        addressLayoutView = view;
        // DebouncingOnClickListener merges rapid repeated taps, so a double tap calls
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mAddressImage = Utils.findRequiredViewAsType(source, R.id.choose_address_image, "field 'mAddressImage'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.legal_help_recyclerview, "field 'mRecyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchLegalHelpActivity target = this.target;
        // A second unbind fails here, so fields are never cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAddressText = null;
        target.mAddressLayout = null;
        target.mAddressImage = null;
        target.mRecyclerView = null;

        addressLayoutView.setOnClickListener(null);
        addressLayoutView = null;

        // Called last, after this class's own fields and listener are released.
        super.unbind();
    }
}
