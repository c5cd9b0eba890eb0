/*
 * Binds the fragment's seven annotated view fields to views in an inflated layout and clears them
 * again on unbind. The constructor looks up each view by id and type, and unbind may be called
 * only once per binding.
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

public class ActivityFargment_ViewBinding implements Unbinder {
  private ActivityFargment target;

  /**
   * findRequiredViewAsType throws an exception naming the field if the id is missing from source
   * or the view has a different type, so the layout must contain all seven views.
   */
  @UiThread
  public ActivityFargment_ViewBinding(ActivityFargment target, View source) {
    this.target = target;

    target.area = Utils.findRequiredViewAsType(source, R.id.choose_address_layout, "field 'area'", RelativeLayout.class);
    target.industry = Utils.findRequiredViewAsType(source, R.id.choose_state_layout, "field 'industry'", RelativeLayout.class);
    target.chooseAddressText = Utils.findRequiredViewAsType(source, R.id.choose_address_text, "field 'chooseAddressText'", TextView.class);
    target.chooseStateText = Utils.findRequiredViewAsType(source, R.id.choose_state_text, "field 'chooseStateText'", TextView.class);
    target.fragmentScreenrecyc = Utils.findRequiredViewAsType(source, R.id.fragment_screenrecyc, "field 'fragmentScreenrecyc'", XRecyclerView.class);
    target.chooseAddressImage = Utils.findRequiredViewAsType(source, R.id.choose_address_image, "field 'chooseAddressImage'", ImageView.class);
    target.chooseStateImage = Utils.findRequiredViewAsType(source, R.id.choose_state_image, "field 'chooseStateImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes a second unbind throw instead of passing silently;
    // nulling the fields leaves the fragment holding no views once its view is gone.
    ActivityFargment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.area = null;
    target.industry = null;
    target.chooseAddressText = null;
    target.chooseStateText = null;
    target.fragmentScreenrecyc = null;
    target.chooseAddressImage = null;
    target.chooseStateImage = null;
  }
}
