/*
 * Connects a LawVideoAdapter.ViewHolder to its row layout. The constructor finds the thumbnail
 * ImageView and six TextViews by id and assigns them to the holder's fields, and unbind sets those
 * fields back to null. The constructor is marked for the UI thread, and a binding can be cleared
 * only once.
 */
package com.symetor.activity.lawsensibleperson.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class LawVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LawVideoAdapter.ViewHolder target;

  @UiThread
  public LawVideoAdapter$ViewHolder_ViewBinding(LawVideoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails with an exception when its id is absent from the source view or
    // the view has a different type. The layout must therefore hold all seven views with exactly
    // these types.
    target.mVideoItemImage = Utils.findRequiredViewAsType(source, R.id.video_item_image, "field 'mVideoItemImage'", ImageView.class);
    target.mVideoItemTitle = Utils.findRequiredViewAsType(source, R.id.video_item_title, "field 'mVideoItemTitle'", TextView.class);
    target.mVideoItemDate = Utils.findRequiredViewAsType(source, R.id.video_item_date, "field 'mVideoItemDate'", TextView.class);
    target.mVideoItemPublisher = Utils.findRequiredViewAsType(source, R.id.video_item_publisher, "field 'mVideoItemPublisher'", TextView.class);
    target.mVideoItemStatus = Utils.findRequiredViewAsType(source, R.id.video_item_status, "field 'mVideoItemStatus'", TextView.class);
    target.mVideoItemCate = Utils.findRequiredViewAsType(source, R.id.video_item_cate, "field 'mVideoItemCate'", TextView.class);
    target.mVideoItemTime = Utils.findRequiredViewAsType(source, R.id.video_item_time, "field 'mVideoItemTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawVideoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any second unbind finds null and throws instead of clearing the
    // fields again.
    this.target = null;

    target.mVideoItemImage = null;
    target.mVideoItemTitle = null;
    target.mVideoItemDate = null;
    target.mVideoItemPublisher = null;
    target.mVideoItemStatus = null;
    target.mVideoItemCate = null;
    target.mVideoItemTime = null;
  }
}
