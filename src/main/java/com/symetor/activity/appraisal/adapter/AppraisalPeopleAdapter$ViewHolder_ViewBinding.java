/*
 * Connects the four view fields of an AppraisalPeopleAdapter.ViewHolder to views found by id under
 * a row's root view, and nulls them on unbind. Every id must be present or the constructor throws.
 * unbind clears target first, so a second call throws.
 */
package com.symetor.activity.appraisal.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class AppraisalPeopleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppraisalPeopleAdapter.ViewHolder target;

  @UiThread
  public AppraisalPeopleAdapter$ViewHolder_ViewBinding(AppraisalPeopleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.legal_people_image, "field 'mImage'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.legal_people_name, "field 'mName'", TextView.class);
    target.mStation = Utils.findRequiredViewAsType(source, R.id.legal_people_station, "field 'mStation'", TextView.class);
    // The divider is looked up as a plain View with no type check, matching the holder's View
    // field.
    target.mDivider = Utils.findRequiredView(source, R.id.legal_people_divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraisalPeopleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mName = null;
    target.mStation = null;
    target.mDivider = null;
  }
}
