/*
 * Connects the six child views of a law firm row to the fields of a LawFirmAdapter.ViewHolder,
 * looking each one up by id inside the source row, and releases them in unbind. The binding keeps
 * its holder only until unbind, which may run once.
 */
package com.symetor.activity.legalservice.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class LawFirmAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LawFirmAdapter.ViewHolder target;

  @UiThread
  public LawFirmAdapter$ViewHolder_ViewBinding(LawFirmAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type, so the row layout must define every one of these ids.
    target.mLawFirmImage = Utils.findRequiredViewAsType(source, R.id.law_firm_image, "field 'mLawFirmImage'", ImageView.class);
    target.mLawFirmTitle = Utils.findRequiredViewAsType(source, R.id.law_firm_title, "field 'mLawFirmTitle'", TextView.class);
    target.mLawFirmOnline = Utils.findRequiredViewAsType(source, R.id.law_firm_online, "field 'mLawFirmOnline'", TextView.class);
    target.mLawFirmPhone = Utils.findRequiredViewAsType(source, R.id.law_firm_phone, "field 'mLawFirmPhone'", TextView.class);
    target.mLawFirmAddress = Utils.findRequiredViewAsType(source, R.id.law_firm_address, "field 'mLawFirmAddress'", TextView.class);
    target.mLawFirmDivider = Utils.findRequiredView(source, R.id.law_firm_divider, "field 'mLawFirmDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LawFirmAdapter.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLawFirmImage = null;
    target.mLawFirmTitle = null;
    target.mLawFirmOnline = null;
    target.mLawFirmPhone = null;
    target.mLawFirmAddress = null;
    target.mLawFirmDivider = null;
  }
}
