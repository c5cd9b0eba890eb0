/*
 * Binds the four view fields of a LabelAdapter.ViewHolder to the icon, name, delete and add views
 * of one row. unbind nulls them all again, and only once.
 */
package com.symetor.activity.pub.adatper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class LabelAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind marks the bindings as cleared.
   */
  private LabelAdapter.ViewHolder target;

  @UiThread
  public LabelAdapter$ViewHolder_ViewBinding(LabelAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.label_item_icon, "field 'mIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.label_item_name, "field 'mName'", TextView.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.label_item_delete, "field 'mDelete'", ImageView.class);
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.label_item_add, "field 'mAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mName = null;
    target.mDelete = null;
    target.mAdd = null;
  }
}
