/*
 * Ties the fragment's RecyclerView field to a view found in the given layout on construction, and
 * clears it again when unbind is called.
 */
package com.symetor.activity.talent.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class AllDeliveryFragment_ViewBinding implements Unbinder {
  private AllDeliveryFragment target;

  @UiThread
  public AllDeliveryFragment_ViewBinding(AllDeliveryFragment target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not a RecyclerView, so the layout must
    // contain it.
    target.mydeliveryRecycerview = Utils.findRequiredViewAsType(source, R.id.mydelivery_recycerview, "field 'mydeliveryRecycerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllDeliveryFragment target = this.target;
    // target is nulled before the field is cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mydeliveryRecycerview = null;
  }
}
