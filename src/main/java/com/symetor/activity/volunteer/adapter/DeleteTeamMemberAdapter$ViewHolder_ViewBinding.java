/*
 * Binds the image, name, number and divider fields of a DeleteTeamMemberAdapter.ViewHolder to
 * views found by id in the row, and clears them on unbind. Each lookup throws if its id is absent
 * or the view has the wrong type. unbind nulls the holder reference before the fields, so calling
 * it twice throws IllegalStateException.
 */
package com.symetor.activity.volunteer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class DeleteTeamMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeleteTeamMemberAdapter.ViewHolder target;

  @UiThread
  public DeleteTeamMemberAdapter$ViewHolder_ViewBinding(DeleteTeamMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.maintain_team_member_image, "field 'mImage'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.maintain_team_member_name, "field 'mName'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.maintain_team_member_number, "field 'mNumber'", TextView.class);
    // The divider is fetched as a plain View without a type check, matching its declared field
    // type.
    target.mDivider = Utils.findRequiredView(source, R.id.nota_office_divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteTeamMemberAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mName = null;
    target.mNumber = null;
    target.mDivider = null;
  }
}
