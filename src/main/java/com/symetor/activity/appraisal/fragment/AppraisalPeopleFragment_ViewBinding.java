/*
 * Connects the fragment's annotated fields to views found by id inside a given root view, and
 * routes clicks on both filter layouts to onViewClicked. The constructor looks up and casts each
 * view. unbind clears those fields and click listeners and can succeed only once.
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

public class AppraisalPeopleFragment_ViewBinding implements Unbinder {
  private AppraisalPeopleFragment target;

  private View addressLayoutView;
  private View qualificationLayoutView;

  @UiThread
  public AppraisalPeopleFragment_ViewBinding(final AppraisalPeopleFragment target, View source) {
    this.target = target;

    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.choose_address_text, "field 'mAddressText'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.choose_address_layout, "field 'mAddressLayout' and method 'onViewClicked'");
    target.mAddressLayout = Utils.castView(view, R.id.choose_address_layout, "field 'mAddressLayout'", RelativeLayout.class);
    // The layout view is kept so that unbind can remove its click listener later.
    addressLayoutView = view;
    // The debouncing listener drops a click that comes too soon after another one, which keeps a
    // double tap from opening a picker twice.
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
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_appraisal_people_xrecyclerview, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraisalPeopleFragment target = this.target;
    // target is set to null below, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressText = null;
    target.mAddressLayout = null;
    target.mAddressImage = null;
    target.mQualificationText = null;
    target.mQualificationLayout = null;
    target.mQualificationImage = null;
    target.mRecyclerView = null;

    // Removing the listeners stops the layout views from keeping references to the fragment after
    // unbinding.
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    qualificationLayoutView.setOnClickListener(null);
    qualificationLayoutView = null;
  }
}
