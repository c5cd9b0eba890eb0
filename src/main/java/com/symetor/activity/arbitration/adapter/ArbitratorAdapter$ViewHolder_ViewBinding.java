/*
 * Binds an ArbitratorAdapter.ViewHolder to its item view by finding the photo, name, gender and
 * commission views by id and putting them in the holder's fields; unbind nulls them. The binder
 * keeps the holder only until unbind, and a second unbind throws IllegalStateException because the
 * target is already gone.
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

public class ArbitratorAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ArbitratorAdapter.ViewHolder target;

    @UiThread
    public ArbitratorAdapter$ViewHolder_ViewBinding(ArbitratorAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, with the quoted field
        // name in the message.
        target.mArbitratorImage = Utils.findRequiredViewAsType(source, R.id.arbitrator_image, "field 'mArbitratorImage'", ImageView.class);
        target.mArbitratorName = Utils.findRequiredViewAsType(source, R.id.arbitrator_name, "field 'mArbitratorName'", TextView.class);
        target.mArbitratorSex = Utils.findRequiredViewAsType(source, R.id.arbitrator_sex, "field 'mArbitratorSex'", TextView.class);
        target.mArbitratorCommission = Utils.findRequiredViewAsType(source, R.id.arbitrator_commission, "field 'mArbitratorCommission'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArbitratorAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first is what makes a repeated unbind fail at the check above.
        this.target = null;

        target.mArbitratorImage = null;
        target.mArbitratorName = null;
        target.mArbitratorSex = null;
        target.mArbitratorCommission = null;
    }
}
