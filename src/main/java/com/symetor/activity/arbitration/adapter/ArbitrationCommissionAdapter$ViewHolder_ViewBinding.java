/*
 * Connects an ArbitrationCommissionAdapter.ViewHolder to its item view. The constructor finds the
 * image, title, phone, address and divider views by id and assigns them to the holder, and unbind
 * sets all five back to null. A binder is good for one unbind; a second call throws
 * IllegalStateException.
 */
package com.symetor.activity.arbitration.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class ArbitrationCommissionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ArbitrationCommissionAdapter.ViewHolder target;

    @UiThread
    public ArbitrationCommissionAdapter$ViewHolder_ViewBinding(ArbitrationCommissionAdapter.ViewHolder target,
                                                               View source) {
        this.target = target;

        // Each typed lookup throws if the id is missing from source or the view found is not of
        // the given class; the quoted text names the field in that error.
        target.mImage = Utils.findRequiredViewAsType(source, R.id.arbitration_comm_image, "field 'mImage'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.arbitration_comm_title, "field 'mTitle'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.arbitration_comm_phone, "field 'mPhone'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.arbitration_comm_address, "field 'mAddress'", TextView.class);
        // The divider is fetched without a type because the holder field is a plain View.
        target.mDivider = Utils.findRequiredView(source, R.id.nota_office_divider, "field 'mDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ArbitrationCommissionAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so later calls fail fast at the
        // null check.
        this.target = null;

        target.mImage = null;
        target.mTitle = null;
        target.mPhone = null;
        target.mAddress = null;
        target.mDivider = null;
    }
}
