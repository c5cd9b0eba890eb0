/*
 * Binds DelegationFinishActivity's countdown label from a root view into mDelegationTime. unbind
 * clears it again, and both steps chain to the base activity binding.
 */
package com.symetor.activity.legalservice.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class DelegationFinishActivity_ViewBinding extends BaseActivity_ViewBinding {
    private DelegationFinishActivity target;

    @UiThread
    public DelegationFinishActivity_ViewBinding(DelegationFinishActivity target) {
        // Looks the label up under the window's decor view, which covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DelegationFinishActivity_ViewBinding(DelegationFinishActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mDelegationTime = Utils.findRequiredViewAsType(source, R.id.delegation_time, "field 'mDelegationTime'", TextView.class);
    }

    @Override
    public void unbind() {
        DelegationFinishActivity target = this.target;
        // A second unbind throws here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDelegationTime = null;

        // Base bindings are released after this class's own field.
        super.unbind();
    }
}
