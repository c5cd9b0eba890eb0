/*
 * Wires an AppraisalMechanismAdapter.ViewHolder's view fields to the child views of an inflated
 * row, and clears them again later. The constructor looks up each id under the given source view
 * and stores the result on the holder. unbind nulls those same fields and drops the holder
 * reference, so it can run only once for each binding.
 */
package com.symetor.activity.appraisal.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class AppraisalMechanismAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppraisalMechanismAdapter.ViewHolder target;

  @UiThread
  public AppraisalMechanismAdapter$ViewHolder_ViewBinding(AppraisalMechanismAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.appraisal_mechanism_image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.appraisal_mechanism_title, "field 'mTitle'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.appraisal_mechanism_address, "field 'mAddress'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.appraisal_mechanism_phone, "field 'mPhone'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.appraisal_mechanism_divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraisalMechanismAdapter.ViewHolder target = this.target;
    // target is cleared before the fields are, so a second unbind call finds it null and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mAddress = null;
    target.mPhone = null;
    target.mDivider = null;
  }
}
