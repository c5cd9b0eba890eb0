/*
 * Connects the fragment's four view fields to views found by id in the inflated layout, and routes
 * clicks on the address layout to onViewClicked. The fragment's onDestroyView calls unbind through
 * its stored Unbinder, which undoes both steps.
 */
package com.symetor.activity.appraisal.fragment;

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

public class AppraisalMechanismFragment_ViewBinding implements Unbinder {
  private AppraisalMechanismFragment target;

  private View chooseAddressLayoutView;

  @UiThread
  public AppraisalMechanismFragment_ViewBinding(final AppraisalMechanismFragment target,
      View source) {
    this.target = target;

    View view;
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.choose_address_text, "field 'mAddressText'", TextView.class);
    // The address layout view is kept in chooseAddressLayoutView so unbind can remove its
    // listener; the debouncing listener drops rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.choose_address_layout, "field 'mAddressLayout' and method 'onViewClicked'");
    target.mAddressLayout = Utils.castView(view, R.id.choose_address_layout, "field 'mAddressLayout'", RelativeLayout.class);
    chooseAddressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAddressImage = Utils.findRequiredViewAsType(source, R.id.choose_address_image, "field 'mAddressImage'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_xrecyclerview, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraisalMechanismFragment target = this.target;
    // Clearing target first makes a second unbind call fail with IllegalStateException instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressText = null;
    target.mAddressLayout = null;
    target.mAddressImage = null;
    target.mRecyclerView = null;

    // Removing the listener stops the view from calling back into the fragment after its fields
    // are null.
    chooseAddressLayoutView.setOnClickListener(null);
    chooseAddressLayoutView = null;
  }
}
