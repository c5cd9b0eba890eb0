/*
 * Looks up the six views of a VpListAdapter row and stores them in the ViewHolder's fields: image,
 * title, view count, type, industry and address. unbind sets them back to null. The target field
 * serves as the guard: after the first unbind it is null, so a second call throws
 * IllegalStateException instead of clearing again.
 */
package com.symetor.activity.volunteerpoint.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class VpListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VpListAdapter.ViewHolder target;

  /**
   * A missing id or a wrong view type in source makes the constructor throw, with the field named
   * in the message.
   */
  @UiThread
  public VpListAdapter$ViewHolder_ViewBinding(VpListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.search_vp_image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.search_vp_title, "field 'mTitle'", TextView.class);
    target.mSeeNum = Utils.findRequiredViewAsType(source, R.id.search_vp_seeNum, "field 'mSeeNum'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.search_vp_type, "field 'mType'", TextView.class);
    target.mIndustry = Utils.findRequiredViewAsType(source, R.id.search_vp_industry, "field 'mIndustry'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.search_vp_address, "field 'mAddress'", TextView.class);
  }

  /**
   * Subclasses that override this method must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    VpListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mSeeNum = null;
    target.mType = null;
    target.mIndustry = null;
    target.mAddress = null;
  }
}
