/*
 * Binds a LawsRegFragment's view fields to the views of a given layout and clears them again. The
 * constructor looks up each view by id and casts it to the field's type, and unbind nulls the same
 * seven fields. LawsRegFragment calls the binding through ButterKnife in onCreateView and unbind
 * in onDestroyView.
 */
package com.symetor.activity.law.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;

public class LawsRegFragment_ViewBinding implements Unbinder {
  private LawsRegFragment target;

  /**
   * Each lookup throws an exception naming the field if source lacks the id or the view has
   * another type, so the layout must contain all seven ids.
   */
  @UiThread
  public LawsRegFragment_ViewBinding(LawsRegFragment target, View source) {
    this.target = target;

    target.area = Utils.findRequiredViewAsType(source, R.id.choose_address_layout, "field 'area'", RelativeLayout.class);
    target.industry = Utils.findRequiredViewAsType(source, R.id.choose_state_layout, "field 'industry'", RelativeLayout.class);
    target.fragmentScreenrecyc = Utils.findRequiredViewAsType(source, R.id.fragment_screenrecyc, "field 'fragmentScreenrecyc'", XRecyclerView.class);
    target.chooseAddressText = Utils.findRequiredViewAsType(source, R.id.choose_address_text, "field 'chooseAddressText'", TextView.class);
    target.chooseStateText = Utils.findRequiredViewAsType(source, R.id.choose_state_text, "field 'chooseStateText'", TextView.class);
    target.chooseAddressImage = Utils.findRequiredViewAsType(source, R.id.choose_address_image, "field 'chooseAddressImage'", ImageView.class);
    target.chooseStateImage = Utils.findRequiredViewAsType(source, R.id.choose_state_image, "field 'chooseStateImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawsRegFragment target = this.target;
    // target is cleared by the first call, so unbinding twice always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer reaches the
    // fragment after unbind.
    this.target = null;

    target.area = null;
    target.industry = null;
    target.fragmentScreenrecyc = null;
    target.chooseAddressText = null;
    target.chooseStateText = null;
    target.chooseAddressImage = null;
    target.chooseStateImage = null;
  }
}
