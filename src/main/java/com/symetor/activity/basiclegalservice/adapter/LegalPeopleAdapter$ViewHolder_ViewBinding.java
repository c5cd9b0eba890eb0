/*
 * Ties a LegalPeopleAdapter.ViewHolder to the views of one row. The constructor finds four views
 * in the row and stores them in the holder's fields, and unbind clears them. The holder's
 * constructor reaches this class through ButterKnife.bind(this, itemView).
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

public class LegalPeopleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LegalPeopleAdapter.ViewHolder target;

  @UiThread
  public LegalPeopleAdapter$ViewHolder_ViewBinding(LegalPeopleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id, or if a typed lookup finds a view of
    // another class. The quoted text names the field in that error.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.legal_people_image, "field 'mImage'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.legal_people_name, "field 'mName'", TextView.class);
    target.mStation = Utils.findRequiredViewAsType(source, R.id.legal_people_station, "field 'mStation'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.legal_people_divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalPeopleAdapter.ViewHolder target = this.target;
    // Because the first call sets target to null, a second unbind throws rather than doing nothing
    // quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mName = null;
    target.mStation = null;
    target.mDivider = null;
  }
}
