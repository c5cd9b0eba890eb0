/*
 * Ties a LegalStationAdapter.ViewHolder to the five views of one station row: image, title, phone,
 * address and divider. The constructor looks each view up and stores it in the holder, and unbind
 * releases them. The holder reaches this class through ButterKnife.bind(this, itemView) in its
 * constructor.
 */
package com.symetor.activity.basiclegalservice.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class LegalStationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LegalStationAdapter.ViewHolder target;

  @UiThread
  public LegalStationAdapter$ViewHolder_ViewBinding(LegalStationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of the wrong class for a typed lookup, makes the lookup throw. The
    // quoted field name is used in that error message.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.legal_station_item_image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.legal_station_item_title, "field 'mTitle'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.appraisal_mechanism_phone, "field 'mPhone'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.appraisal_mechanism_address, "field 'mAddress'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.appraisal_mechanism_divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalStationAdapter.ViewHolder target = this.target;
    // Once unbind has run, target is null, so calling it again throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mPhone = null;
    target.mAddress = null;
    target.mDivider = null;
  }
}
