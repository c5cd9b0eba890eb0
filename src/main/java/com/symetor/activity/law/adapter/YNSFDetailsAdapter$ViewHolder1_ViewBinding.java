/*
 * Finds the five radio buttons of a tab row view and stores them in a
 * YNSFDetailsAdapter.ViewHolder1, then clears them again on unbind. The constructor runs on the UI
 * thread with the inflated row as source. After unbind, every bound field of the holder is null.
 */
package com.symetor.activity.law.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class YNSFDetailsAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private YNSFDetailsAdapter.ViewHolder1 target;

  @UiThread
  public YNSFDetailsAdapter$ViewHolder1_ViewBinding(YNSFDetailsAdapter.ViewHolder1 target,
      View source) {
    // The target is kept so that unbind can null the same holder's fields later.
    this.target = target;

    // Each lookup fails at bind time if the id is absent from the source view or the view is not a
    // RadioButton. The quoted field name is what the error reports.
    target.yasfDetailsViewTwoJbaq = Utils.findRequiredViewAsType(source, R.id.yasf_details_view_two_jbaq, "field 'yasfDetailsViewTwoJbaq'", RadioButton.class);
    target.yasfDetailsViewTwoResult = Utils.findRequiredViewAsType(source, R.id.yasf_details_view_two_result, "field 'yasfDetailsViewTwoResult'", RadioButton.class);
    target.yasfDetailsViewTwoAjpx = Utils.findRequiredViewAsType(source, R.id.yasf_details_view_two_ajpx, "field 'yasfDetailsViewTwoAjpx'", RadioButton.class);
    target.yasfDetailsViewTwoAjqs = Utils.findRequiredViewAsType(source, R.id.yasf_details_view_two_ajqs, "field 'yasfDetailsViewTwoAjqs'", RadioButton.class);
    target.yasfDetailsViewTwoText = Utils.findRequiredViewAsType(source, R.id.yasf_details_view_two_text, "field 'yasfDetailsViewTwoText'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YNSFDetailsAdapter.ViewHolder1 target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yasfDetailsViewTwoJbaq = null;
    target.yasfDetailsViewTwoResult = null;
    target.yasfDetailsViewTwoAjpx = null;
    target.yasfDetailsViewTwoAjqs = null;
    target.yasfDetailsViewTwoText = null;
  }
}
