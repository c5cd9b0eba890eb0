/*
 * Fills the single text view field of a PopWindGridInstryAdapter row holder when constructed, and
 * clears it in unbind. The view is looked up by id and cast to TextView.
 */
package com.symetor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class PopWindGridInstryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopWindGridInstryAdapter.ViewHolder target;

  @UiThread
  public PopWindGridInstryAdapter$ViewHolder_ViewBinding(PopWindGridInstryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.popwinowGridItemRecycName = Utils.findRequiredViewAsType(source, R.id.popwinow_grid_item_recyc_name, "field 'popwinowGridItemRecycName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopWindGridInstryAdapter.ViewHolder target = this.target;
    // Target is nulled before the field is cleared, so a repeat call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popwinowGridItemRecycName = null;
  }
}
