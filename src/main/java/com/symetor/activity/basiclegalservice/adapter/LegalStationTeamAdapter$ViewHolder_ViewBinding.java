/*
 * Ties a LegalStationTeamAdapter.ViewHolder to the image, name, licence-number and divider views
 * of a team-member row. Lookups fill the holder's fields in the constructor, and unbind nulls
 * them. The holder reaches this binding through ButterKnife.bind(this, itemView).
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

public class LegalStationTeamAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LegalStationTeamAdapter.ViewHolder target;

  @UiThread
  public LegalStationTeamAdapter$ViewHolder_ViewBinding(LegalStationTeamAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws when the row layout has no view with this id, or when a typed view is of
    // another class. The string names the field in that error.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.maintain_team_member_image, "field 'mImage'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.maintain_team_member_name, "field 'mName'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.maintain_team_member_number, "field 'mNumber'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.nota_office_divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalStationTeamAdapter.ViewHolder target = this.target;
    // The binding is usable once: a repeated unbind sees the null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mName = null;
    target.mNumber = null;
    target.mDivider = null;
  }
}
