/*
 * Attaches the four views of the base-info row to a BaseInfoViewHolder by resource id and later
 * detaches them. The constructor fills the holder's image, title, phone and address fields from
 * the source view, and unbind sets them back to null.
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

public class AppraisalMechanDetailAdapter$BaseInfoViewHolder_ViewBinding implements Unbinder {
  private AppraisalMechanDetailAdapter.BaseInfoViewHolder target;

  @UiThread
  public AppraisalMechanDetailAdapter$BaseInfoViewHolder_ViewBinding(
      AppraisalMechanDetailAdapter.BaseInfoViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field when the id is absent from source or
    // the view has another class.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.appraisal_mechan_details_image, "field 'mImageView'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.appraisal_mechan_details_title, "field 'mTitle'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.appraisal_mechan_details_phone, "field 'mPhone'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.appraisal_mechan_details_address, "field 'mAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraisalMechanDetailAdapter.BaseInfoViewHolder target = this.target;
    // A second unbind throws; target is cleared before the fields, so any later call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTitle = null;
    target.mPhone = null;
    target.mAddress = null;
  }
}
