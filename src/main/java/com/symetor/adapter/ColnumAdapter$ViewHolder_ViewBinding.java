/*
 * Fills the two view fields of a ColnumAdapter row holder when constructed, and clears them in
 * unbind. Each view is looked up by id under source and cast to its type.
 */
package com.symetor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class ColnumAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ColnumAdapter.ViewHolder target;

  @UiThread
  public ColnumAdapter$ViewHolder_ViewBinding(ColnumAdapter.ViewHolder target, View source) {
    this.target = target;

    // The string argument is the field description that the lookup puts into its error when the id
    // is missing or the view has the wrong type.
    target.itemColnumIcon = Utils.findRequiredViewAsType(source, R.id.item_colnum_icom, "field 'itemColnumIcon'", ImageView.class);
    target.itemColnumName = Utils.findRequiredViewAsType(source, R.id.item_colnum_name, "field 'itemColnumName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColnumAdapter.ViewHolder target = this.target;
    // unbind works only once: target is nulled first, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemColnumIcon = null;
    target.itemColnumName = null;
  }
}
