/*
 * Connects the views of an inflated layout to a BroadcostFragment's package-visible fields, and
 * later clears them. The constructor looks up seven view ids in the source view and casts each one
 * to its field's type, so it must run after the layout has been inflated. unbind sets the same
 * fields back to null.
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

public class BroadcostFragment_ViewBinding implements Unbinder {
  private BroadcostFragment target;

  @UiThread
  public BroadcostFragment_ViewBinding(BroadcostFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or holds
    // another view type. A layout change therefore fails here, not later as a null field.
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
    BroadcostFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
