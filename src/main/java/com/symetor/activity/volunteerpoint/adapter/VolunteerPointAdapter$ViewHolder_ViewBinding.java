/*
 * Looks up the image and title views inside a VolunteerPointAdapter row and assigns them to the
 * ViewHolder's fields. unbind sets them back to null and throws IllegalStateException if it is
 * called a second time.
 */
package com.symetor.activity.volunteerpoint.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class VolunteerPointAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VolunteerPointAdapter.ViewHolder target;

  /**
   * Either lookup throws when source lacks the id or the view there has a different type.
   */
  @UiThread
  public VolunteerPointAdapter$ViewHolder_ViewBinding(VolunteerPointAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.volunteer_point_image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.volunteer_point_title, "field 'mTitle'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version too.
   */
  @Override
  @CallSuper
  public void unbind() {
    VolunteerPointAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
  }
}
