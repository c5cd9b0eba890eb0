/*
 * Binds an InterpretationFragment's view fields to the views of a given layout and clears them
 * again. The constructor looks up each view by id and casts it to the field's type. unbind nulls
 * the same seven fields, so the two lists must change together when a field is added or removed.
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

public class InterpretationFragment_ViewBinding implements Unbinder {
  private InterpretationFragment target;

  /**
   * Each lookup throws an exception naming the field if source lacks the id or the view has
   * another type, so the layout must contain all seven ids.
   */
  @UiThread
  public InterpretationFragment_ViewBinding(InterpretationFragment target, View source) {
    this.target = target;

    target.area = Utils.findRequiredViewAsType(source, R.id.choose_address_layout, "field 'area'", RelativeLayout.class);
    target.industry = Utils.findRequiredViewAsType(source, R.id.choose_state_layout, "field 'industry'", RelativeLayout.class);
    target.areaText = Utils.findRequiredViewAsType(source, R.id.choose_address_text, "field 'areaText'", TextView.class);
    target.industryText = Utils.findRequiredViewAsType(source, R.id.choose_state_text, "field 'industryText'", TextView.class);
    target.fragmentScreenrecyc = Utils.findRequiredViewAsType(source, R.id.fragment_screenrecyc, "field 'fragmentScreenrecyc'", XRecyclerView.class);
    target.chooseAddressImage = Utils.findRequiredViewAsType(source, R.id.choose_address_image, "field 'chooseAddressImage'", ImageView.class);
    target.chooseStateImage = Utils.findRequiredViewAsType(source, R.id.choose_state_image, "field 'chooseStateImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterpretationFragment target = this.target;
    // target is cleared by the first call, so a second unbind on the same binding always fails
    // here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields lets this binding no longer reach the
    // fragment.
    this.target = null;

    target.area = null;
    target.industry = null;
    target.areaText = null;
    target.industryText = null;
    target.fragmentScreenrecyc = null;
    target.chooseAddressImage = null;
    target.chooseStateImage = null;
  }
}
