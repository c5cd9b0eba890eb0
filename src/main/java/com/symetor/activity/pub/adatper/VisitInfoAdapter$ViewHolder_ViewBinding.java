/*
 * Connects the five TextViews of a VisitInfoAdapter row holder to views in the item layout and
 * clears them on unbind. The constructor assigns each lookup result straight into the holder's
 * fields, so those fields cannot be private.
 */
package com.symetor.activity.pub.adatper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class VisitInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitInfoAdapter.ViewHolder target;

  @UiThread
  public VisitInfoAdapter$ViewHolder_ViewBinding(VisitInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view there that is not a TextView, makes the lookup throw while the
    // holder is being built.
    target.infoName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'infoName'", TextView.class);
    target.infoSex = Utils.findRequiredViewAsType(source, R.id.item_sex, "field 'infoSex'", TextView.class);
    target.infoRelationship = Utils.findRequiredViewAsType(source, R.id.item_relationship, "field 'infoRelationship'", TextView.class);
    target.infoCardId = Utils.findRequiredViewAsType(source, R.id.item_card_id, "field 'infoCardId'", TextView.class);
    target.infoPhone = Utils.findRequiredViewAsType(source, R.id.item_phone, "field 'infoPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitInfoAdapter.ViewHolder target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoName = null;
    target.infoSex = null;
    target.infoRelationship = null;
    target.infoCardId = null;
    target.infoPhone = null;
  }
}
