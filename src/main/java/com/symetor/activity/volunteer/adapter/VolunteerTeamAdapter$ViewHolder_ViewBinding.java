/*
 * Binds each of the eight child views of a team row to its field in
 * VolunteerTeamAdapter.ViewHolder, and clears them again on unbind. The constructor looks up every
 * view in the row's root by resource id and assigns it to the holder. unbind drops the stored
 * holder and then sets each of those fields to null.
 */
package com.symetor.activity.volunteer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class VolunteerTeamAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind is detected.
   */
  private VolunteerTeamAdapter.ViewHolder target;

  @UiThread
  public VolunteerTeamAdapter$ViewHolder_ViewBinding(VolunteerTeamAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup names its field in the description string, which the library puts in the error
    // it raises when the id is missing from the row or the view is not of the given class.
    target.mTeamItemImage = Utils.findRequiredViewAsType(source, R.id.team_item_image, "field 'mTeamItemImage'", ImageView.class);
    target.mTeamItemTitle = Utils.findRequiredViewAsType(source, R.id.team_item_title, "field 'mTeamItemTitle'", TextView.class);
    target.mTeamItemMemebers = Utils.findRequiredViewAsType(source, R.id.team_item_memebers, "field 'mTeamItemMemebers'", TextView.class);
    target.mTeamItemServiceDirection = Utils.findRequiredViewAsType(source, R.id.team_item_service_direction, "field 'mTeamItemServiceDirection'", TextView.class);
    target.mTeamItemLayoute = Utils.findRequiredViewAsType(source, R.id.team_item_layoute, "field 'mTeamItemLayoute'", RelativeLayout.class);
    target.mTeamItemMaintain = Utils.findRequiredViewAsType(source, R.id.team_item_maintain, "field 'mTeamItemMaintain'", Button.class);
    target.mTeamItemCancellation = Utils.findRequiredViewAsType(source, R.id.team_item_cancellation, "field 'mTeamItemCancellation'", Button.class);
    target.mTeamItemQuit = Utils.findRequiredViewAsType(source, R.id.team_item_quit, "field 'mTeamItemQuit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerTeamAdapter.ViewHolder target = this.target;
    // The target is read, checked and cleared before any field is nulled, so a second unbind
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTeamItemImage = null;
    target.mTeamItemTitle = null;
    target.mTeamItemMemebers = null;
    target.mTeamItemServiceDirection = null;
    target.mTeamItemLayoute = null;
    target.mTeamItemMaintain = null;
    target.mTeamItemCancellation = null;
    target.mTeamItemQuit = null;
  }
}
