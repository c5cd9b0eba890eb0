/*
 * Binds the five views of one mediator list row to the fields of a MediatorAdapter.ViewHolder,
 * then clears them on request. The constructor looks each view up by id under the row's root view
 * and writes it into the holder; unbind drops the holder and all five references.
 */
package com.symetor.activity.mediation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class MediatorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MediatorAdapter.ViewHolder target;

  @UiThread
  public MediatorAdapter$ViewHolder_ViewBinding(MediatorAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the row layout or the view has another
    // type, and the quoted field name appears in that error.
    target.mMediatorImage = Utils.findRequiredViewAsType(source, R.id.mediator_item_image, "field 'mMediatorImage'", ImageView.class);
    target.mMediatorStar = Utils.findRequiredViewAsType(source, R.id.mediator_star, "field 'mMediatorStar'", ImageView.class);
    target.mMediatorName = Utils.findRequiredViewAsType(source, R.id.mediator_item_name, "field 'mMediatorName'", TextView.class);
    target.mMediatorOrganization = Utils.findRequiredViewAsType(source, R.id.mediator_Organization, "field 'mMediatorOrganization'", TextView.class);
    // The divider is kept as a plain View, so no type cast is checked for it.
    target.mMediatorDivider = Utils.findRequiredView(source, R.id.mediator_item_divider, "field 'mMediatorDivider'");
  }

  @CallSuper
  @Override
  public void unbind() {
    MediatorAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMediatorImage = null;
    target.mMediatorStar = null;
    target.mMediatorName = null;
    target.mMediatorOrganization = null;
    target.mMediatorDivider = null;
  }
}
