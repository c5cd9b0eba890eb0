/*
 * Connects a LawHomeNowMissionAdapter.ViewHolder to one inflated task row. The constructor
 * resolves seven child views by id into the holder's fields, and unbind clears them again.
 * ButterKnife.bind in the holder's constructor reaches this class, so every field is set before
 * the holder is returned.
 */
package com.symetor.activity.law.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class LawHomeNowMissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private LawHomeNowMissionAdapter.ViewHolder target;

  @UiThread
  public LawHomeNowMissionAdapter$ViewHolder_ViewBinding(LawHomeNowMissionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class, and names the field in the message.
    target.itemLawHomeNewMissionFront = Utils.findRequiredViewAsType(source, R.id.item_law_home_new_mission_front, "field 'itemLawHomeNewMissionFront'", ImageView.class);
    target.itemLawHomeNewMissionType = Utils.findRequiredViewAsType(source, R.id.item_law_home_new_mission_type, "field 'itemLawHomeNewMissionType'", TextView.class);
    target.itemLawHomeNewMissionTitle = Utils.findRequiredViewAsType(source, R.id.item_law_home_new_mission_title, "field 'itemLawHomeNewMissionTitle'", TextView.class);
    target.itemLawHomeNewMissionIndestry = Utils.findRequiredViewAsType(source, R.id.item_law_home_new_mission_indestry, "field 'itemLawHomeNewMissionIndestry'", TextView.class);
    target.itemLawHomeNewMissionExistCredits = Utils.findRequiredViewAsType(source, R.id.item_law_home_new_mission_exist_credits, "field 'itemLawHomeNewMissionExistCredits'", TextView.class);
    target.itemLawHomeNewMissionMoreCredits = Utils.findRequiredViewAsType(source, R.id.item_law_home_new_mission_more_credits, "field 'itemLawHomeNewMissionMoreCredits'", TextView.class);
    target.itemLawHomeNewMissionNeglect = Utils.findRequiredViewAsType(source, R.id.item_law_home_new_mission_neglect, "field 'itemLawHomeNewMissionNeglect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawHomeNowMissionAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing fields that are already empty.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the row's views.
    target.itemLawHomeNewMissionFront = null;
    target.itemLawHomeNewMissionType = null;
    target.itemLawHomeNewMissionTitle = null;
    target.itemLawHomeNewMissionIndestry = null;
    target.itemLawHomeNewMissionExistCredits = null;
    target.itemLawHomeNewMissionMoreCredits = null;
    target.itemLawHomeNewMissionNeglect = null;
  }
}
