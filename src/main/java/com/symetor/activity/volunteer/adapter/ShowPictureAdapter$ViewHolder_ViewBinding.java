/*
 * Binds the single image field of a ShowPictureAdapter.ViewHolder to the view with its id in the
 * row, throwing if that view is missing or not an ImageView. unbind clears the field, and a second
 * unbind throws because the holder reference is nulled first.
 */
package com.symetor.activity.volunteer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class ShowPictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShowPictureAdapter.ViewHolder target;

  @UiThread
  public ShowPictureAdapter$ViewHolder_ViewBinding(ShowPictureAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.show_picture_item_image, "field 'mImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPictureAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
  }
}
