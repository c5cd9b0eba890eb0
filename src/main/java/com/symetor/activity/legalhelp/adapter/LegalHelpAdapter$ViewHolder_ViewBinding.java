/*
 * Looks up the six views of one legal-help list row by id and stores them in the ViewHolder's
 * fields. unbind clears the same six fields. The quoted descriptions appear in the exception
 * thrown when a required id is missing from the row layout.
 */
package com.symetor.activity.legalhelp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

/**
 * No base binding is chained, so unbind only clears this holder's fields.
 */
public class LegalHelpAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LegalHelpAdapter.ViewHolder target;

    @UiThread
    public LegalHelpAdapter$ViewHolder_ViewBinding(LegalHelpAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mImage = Utils.findRequiredViewAsType(source, R.id.legal_help_image, "field 'mImage'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.legal_help_title, "field 'mTitle'", TextView.class);
        target.mConsult = Utils.findRequiredViewAsType(source, R.id.legal_help_consult, "field 'mConsult'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.legal_help_phone, "field 'mPhone'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.legal_help_address, "field 'mAddress'", TextView.class);
        // The divider is kept as a plain View, so no type check is made on it.
        target.mDivider = Utils.findRequiredView(source, R.id.legal_help_divider, "field 'mDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LegalHelpAdapter.ViewHolder target = this.target;
        // Calling unbind a second time throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;
        target.mTitle = null;
        target.mConsult = null;
        target.mPhone = null;
        target.mAddress = null;
        target.mDivider = null;
    }
}
