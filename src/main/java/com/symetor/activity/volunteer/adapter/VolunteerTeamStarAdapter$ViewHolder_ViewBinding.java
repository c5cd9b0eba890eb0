/*
 * Binds the image and name views of a team tile to the fields of
 * VolunteerTeamStarAdapter.ViewHolder by resource id, and clears them on unbind. unbind drops the
 * stored holder before nulling the two fields.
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

public class VolunteerTeamStarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VolunteerTeamStarAdapter.ViewHolder target;

  @UiThread
  public VolunteerTeamStarAdapter$ViewHolder_ViewBinding(VolunteerTeamStarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.volunteers_recyclerview_item_image, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.volunteers_recyclerview_item_name, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerTeamStarAdapter.ViewHolder target = this.target;
    // Because the target is cleared after this check, calling unbind twice throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextView = null;
  }
}
