/*
 * Attaches each of VolunteerTeamInfoFragment's eleven view fields to the view with the matching id
 * under the given root, and unbind sets all of them back to null. Each binding serves one bind and
 * one unbind; unbinding twice throws IllegalStateException. target is cleared first, so the
 * fragment cannot be reached through this object afterwards.
 */
package com.symetor.activity.volunteer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class VolunteerTeamInfoFragment_ViewBinding implements Unbinder {
  private VolunteerTeamInfoFragment target;

  @UiThread
  public VolunteerTeamInfoFragment_ViewBinding(VolunteerTeamInfoFragment target, View source) {
    this.target = target;

    // Each required lookup fails at bind time if its id is missing from the layout or the view has
    // another type. A layout change that drops one of these ids therefore shows up as soon as the
    // fragment creates its view.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.volunteer_team_title, "field 'mTitle'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.volunteer_team_image, "field 'mImage'", ImageView.class);
    target.mContacts = Utils.findRequiredViewAsType(source, R.id.volunteer_team_contacts, "field 'mContacts'", TextView.class);
    target.mContactsPhone = Utils.findRequiredViewAsType(source, R.id.volunteer_team_contacts_phone, "field 'mContactsPhone'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.volunteer_team_date, "field 'mDate'", TextView.class);
    target.mIntegral = Utils.findRequiredViewAsType(source, R.id.volunteer_team_integral, "field 'mIntegral'", TextView.class);
    target.mDirection = Utils.findRequiredViewAsType(source, R.id.volunteer_team_direction, "field 'mDirection'", TextView.class);
    target.mSlogan = Utils.findRequiredViewAsType(source, R.id.volunteer_team_slogan, "field 'mSlogan'", TextView.class);
    target.mIntroduce = Utils.findRequiredViewAsType(source, R.id.volunteer_team_introduce, "field 'mIntroduce'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.volunteer_team_address, "field 'mAddress'", TextView.class);
    target.mPictureRecyclerView = Utils.findRequiredViewAsType(source, R.id.volunteer_team_picture, "field 'mPictureRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the check and the nulling below
    // still reach the fragment.
    VolunteerTeamInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mImage = null;
    target.mContacts = null;
    target.mContactsPhone = null;
    target.mDate = null;
    target.mIntegral = null;
    target.mDirection = null;
    target.mSlogan = null;
    target.mIntroduce = null;
    target.mAddress = null;
    target.mPictureRecyclerView = null;
  }
}
