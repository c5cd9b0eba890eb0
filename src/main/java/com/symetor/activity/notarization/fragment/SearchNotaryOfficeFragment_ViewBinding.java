/*
 * Connects the fragment's seven annotated view fields to views found in the inflated layout, and
 * routes clicks on the address and state rows to onViewClicked. The constructor does the binding
 * and unbind reverses it, clearing the fields and the listeners. The fragment receives this object
 * as an Unbinder from ButterKnife.bind and calls unbind from onDestroyView.
 */
package com.symetor.activity.notarization.fragment;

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

public class SearchNotaryOfficeFragment_ViewBinding implements Unbinder {
  private SearchNotaryOfficeFragment target;

  /**
   * Kept only so that unbind can detach the click listener it set.
   */
  private View addressLayoutView;

  private View qualificationLayoutView;

  @UiThread
  public SearchNotaryOfficeFragment_ViewBinding(final SearchNotaryOfficeFragment target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or the view has a different type; the quoted
    // text names the field in that error.
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.choose_address_text, "field 'mAddressText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_address_layout, "field 'mAddressLayout' and method 'onViewClicked'");
    target.mAddressLayout = Utils.castView(view, R.id.choose_address_layout, "field 'mAddressLayout'", RelativeLayout.class);
    addressLayoutView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so one tap
    // triggers one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAddressImage = Utils.findRequiredViewAsType(source, R.id.choose_address_image, "field 'mAddressImage'", ImageView.class);
    target.mQualificationText = Utils.findRequiredViewAsType(source, R.id.choose_state_text, "field 'mQualificationText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_state_layout, "field 'mQualificationLayout' and method 'onViewClicked'");
    target.mQualificationLayout = Utils.castView(view, R.id.choose_state_layout, "field 'mQualificationLayout'", RelativeLayout.class);
    qualificationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mQualificationImage = Utils.findRequiredViewAsType(source, R.id.choose_state_image, "field 'mQualificationImage'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_notary_xrecyclerview, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNotaryOfficeFragment target = this.target;
    // A second unbind fails, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a failure partway through still marks the
    // bindings as released.
    this.target = null;

    target.mAddressText = null;
    target.mAddressLayout = null;
    target.mAddressImage = null;
    target.mQualificationText = null;
    target.mQualificationLayout = null;
    target.mQualificationImage = null;
    target.mRecyclerView = null;

    // Removing the listeners stops the views from keeping references to the fragment through the
    // anonymous click handlers.
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    qualificationLayoutView.setOnClickListener(null);
    qualificationLayoutView = null;
  }
}
