/*
 * Wires an ArbitCommissionArbitratorAdapter.ViewHolder to its item view. The constructor looks up
 * the image and name views by id and stores them in the holder's fields, and unbind clears them
 * again. Each binder serves one holder, and unbind may run only once per binder.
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

//使用ButterKnife注解绑定类，效果类似于findViewById
public class ArbitCommissionArbitratorAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. unbind sets it to null, which also marks the bindings as released.
     */
    private ArbitCommissionArbitratorAdapter.ViewHolder target;

    @UiThread
    public ArbitCommissionArbitratorAdapter$ViewHolder_ViewBinding(ArbitCommissionArbitratorAdapter.ViewHolder target,
                                                                   View source) {
        this.target = target;

        // The lookup throws an exception naming the field if the id is absent from source or the
        // view found has another type.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.volunteers_recyclerview_item_image, "field 'mImageView'", ImageView.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.volunteers_recyclerview_item_name, "field 'mTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArbitCommissionArbitratorAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind call fails at the null check above.
        this.target = null;

        target.mImageView = null;
        target.mTextView = null;
    }
}
