/*
 * Fills the image and delete-icon fields of a MaterialUploadAdapter row holder from its item view,
 * failing if either id is missing or not an ImageView. unbind nulls both fields once; a second
 * call throws IllegalStateException.
 */
package com.symetor.activity.notarization.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class MaterialUploadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaterialUploadAdapter.ViewHolder target;

  @UiThread
  public MaterialUploadAdapter$ViewHolder_ViewBinding(MaterialUploadAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.material_upload_image, "field 'mImage'", ImageView.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.material_upload_delete, "field 'mDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialUploadAdapter.ViewHolder target = this.target;
    // this.target doubles as the bound flag: it is cleared before the fields, so later calls
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mDelete = null;
  }
}
