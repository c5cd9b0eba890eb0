/*
 * Attaches the six views of a subordinate-organisation list item to
 * MediationCommitteeSubordinateAdapter.ViewHolder, and nulls them on unbind. The image and the
 * four text fields are looked up with a type check, while the divider is fetched as a plain View.
 * A missing id throws during binding, and a second unbind throws as well.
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

public class MediationCommitteeSubordinateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MediationCommitteeSubordinateAdapter.ViewHolder target;

  @UiThread
  public MediationCommitteeSubordinateAdapter$ViewHolder_ViewBinding(MediationCommitteeSubordinateAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mSuborImage = Utils.findRequiredViewAsType(source, R.id.mediation_committee_subor_image, "field 'mSuborImage'", ImageView.class);
    target.mSuborTitle = Utils.findRequiredViewAsType(source, R.id.mediation_committee_subor_title, "field 'mSuborTitle'", TextView.class);
    target.mSuborTime = Utils.findRequiredViewAsType(source, R.id.mediation_committee_subor_time, "field 'mSuborTime'", TextView.class);
    target.mSuborPhone = Utils.findRequiredViewAsType(source, R.id.mediation_committee_subor_phone, "field 'mSuborPhone'", TextView.class);
    target.mSuborAddress = Utils.findRequiredViewAsType(source, R.id.mediation_committee_subor_address, "field 'mSuborAddress'", TextView.class);
    // A plain View is enough for the divider, because the adapter only toggles its visibility.
    target.mSuborDivider = Utils.findRequiredView(source, R.id.mediation_committee_subor_divider, "field 'mSuborDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MediationCommitteeSubordinateAdapter.ViewHolder target = this.target;
    // target is nulled right after this check, so only the first unbind clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuborImage = null;
    target.mSuborTitle = null;
    target.mSuborTime = null;
    target.mSuborPhone = null;
    target.mSuborAddress = null;
    target.mSuborDivider = null;
  }
}
