/*
 * Looks up the five views of a committee list row by id and stores them on the adapter's
 * ViewHolder; unbind clears them. A missing id or a wrong view type makes the lookup throw with
 * the field's name. unbind works once, since it nulls target and a second call throws.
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

public class MediationCommitteeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null afterwards.
   */
  private MediationCommitteeAdapter.ViewHolder target;

  @UiThread
  public MediationCommitteeAdapter$ViewHolder_ViewBinding(MediationCommitteeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.mediation_committee_image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mediation_committee_title, "field 'mTitle'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.mediation_committee_phone, "field 'mPhone'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.mediation_committee_address, "field 'mAddress'", TextView.class);
    // Taken as a plain View, so no type check is applied to the divider.
    target.mDivider = Utils.findRequiredView(source, R.id.mediation_committee_divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MediationCommitteeAdapter.ViewHolder target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mPhone = null;
    target.mAddress = null;
    target.mDivider = null;
  }
}
