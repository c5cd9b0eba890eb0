/*
 * Looks up the image, name, business-scope text and divider views of an
 * ExpertTeamAdapter.ViewHolder under a row's root view and assigns them to the holder's fields.
 * Each lookup throws if its id is absent, naming the field in the message. unbind clears target
 * first and then nulls the fields, so calling it again throws IllegalStateException.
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

public class ExpertTeamAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpertTeamAdapter.ViewHolder target;

  @UiThread
  public ExpertTeamAdapter$ViewHolder_ViewBinding(ExpertTeamAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.expert_team_item_image, "field 'mImage'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.expert_team_item_name, "field 'mName'", TextView.class);
    target.mBusinessScope = Utils.findRequiredViewAsType(source, R.id.expert_team_item_business_scope, "field 'mBusinessScope'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.expert_team_item_divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertTeamAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mName = null;
    target.mBusinessScope = null;
    target.mDivider = null;
  }
}
