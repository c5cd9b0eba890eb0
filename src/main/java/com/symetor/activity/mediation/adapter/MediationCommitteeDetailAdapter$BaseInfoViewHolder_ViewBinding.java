/*
 * Attaches the four views of the committee base-info row to a BaseInfoViewHolder, and detaches
 * them again later. The constructor finds each view by id in the row layout and stores it on the
 * holder. unbind reverses this once and throws on a second call.
 */
package com.symetor.activity.mediation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class MediationCommitteeDetailAdapter$BaseInfoViewHolder_ViewBinding implements Unbinder {
  private MediationCommitteeDetailAdapter.BaseInfoViewHolder target;

  @UiThread
  public MediationCommitteeDetailAdapter$BaseInfoViewHolder_ViewBinding(MediationCommitteeDetailAdapter.BaseInfoViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class. The quoted field name identifies the field in that error.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.appraisal_mechan_details_image, "field 'mImageView'", ImageView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.appraisal_mechan_details_title, "field 'mTitleText'", TextView.class);
    target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.appraisal_mechan_details_phone, "field 'mPhoneText'", TextView.class);
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.appraisal_mechan_details_address, "field 'mAddressText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediationCommitteeDetailAdapter.BaseInfoViewHolder target = this.target;
    // target is nulled just after this check, so a repeated unbind throws here instead of clearing
    // the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTitleText = null;
    target.mPhoneText = null;
    target.mAddressText = null;
  }
}
