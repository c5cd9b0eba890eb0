/*
 * Connects the views of an inflated layout to a ConsultingFragment's fields, and later clears
 * them. ButterKnife.bind in onCreateView creates this object, and onDestroyView calls its unbind.
 * Each lookup needs the id to be present with the expected view type, so the layout and these
 * fields must change together.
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

public class ConsultingFragment_ViewBinding implements Unbinder {
  private ConsultingFragment target;

  @UiThread
  public ConsultingFragment_ViewBinding(ConsultingFragment target, View source) {
    this.target = target;

    // If the id is missing or its view has another type, this throws with the quoted field name
    // instead of leaving the field null.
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
    ConsultingFragment target = this.target;
    // A second unbind finds target already cleared and throws, so onDestroyView must release each
    // binding only once.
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
