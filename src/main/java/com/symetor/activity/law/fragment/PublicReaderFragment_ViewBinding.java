/*
 * Connects PublicReaderFragment's annotated fields to views found by id in the inflated layout,
 * and unbind clears them again. The fragment creates it through ButterKnife.bind and calls unbind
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

public class PublicReaderFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the same fragment's fields; set to null once unbound.
   */
  private PublicReaderFragment target;

  @UiThread
  public PublicReaderFragment_ViewBinding(PublicReaderFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing view or one of the wrong type fails here, and the quoted
    // field name is used in the error message.
    target.publicReaderRecyc = Utils.findRequiredViewAsType(source, R.id.public_reader_recyc, "field 'publicReaderRecyc'", XRecyclerView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.choose_address_layout, "field 'area'", RelativeLayout.class);
    target.industry = Utils.findRequiredViewAsType(source, R.id.choose_state_layout, "field 'industry'", RelativeLayout.class);
    target.chooseAddressText = Utils.findRequiredViewAsType(source, R.id.choose_address_text, "field 'chooseAddressText'", TextView.class);
    target.chooseStateText = Utils.findRequiredViewAsType(source, R.id.choose_state_text, "field 'chooseStateText'", TextView.class);
    target.chooseAddressImage = Utils.findRequiredViewAsType(source, R.id.choose_address_image, "field 'chooseAddressImage'", ImageView.class);
    target.chooseStateImage = Utils.findRequiredViewAsType(source, R.id.choose_state_image, "field 'chooseStateImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicReaderFragment target = this.target;
    // A second call throws because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicReaderRecyc = null;
    target.area = null;
    target.industry = null;
    target.chooseAddressText = null;
    target.chooseStateText = null;
    target.chooseAddressImage = null;
    target.chooseStateImage = null;
  }
}
