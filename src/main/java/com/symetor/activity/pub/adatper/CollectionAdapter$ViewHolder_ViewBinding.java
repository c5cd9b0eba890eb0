/*
 * Connects a CollectionAdapter.ViewHolder to the views of its row layout. The constructor finds
 * six views in source by id and stores them in the holder's fields, and unbind sets those same
 * fields back to null. The holder is kept in target between the two calls, so unbind can succeed
 * only once.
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

public class CollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses null here to detect a repeated
   * call.
   */
  private CollectionAdapter.ViewHolder target;

  @UiThread
  public CollectionAdapter$ViewHolder_ViewBinding(CollectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted field name goes into that error message.
    target.mCollectImage = Utils.findRequiredViewAsType(source, R.id.collect_image, "field 'mCollectImage'", ImageView.class);
    target.mCollectMark = Utils.findRequiredViewAsType(source, R.id.collect_mark, "field 'mCollectMark'", TextView.class);
    target.mCollectTitle = Utils.findRequiredViewAsType(source, R.id.collect_title, "field 'mCollectTitle'", TextView.class);
    target.mCollectPublisher = Utils.findRequiredViewAsType(source, R.id.collect_publisher, "field 'mCollectPublisher'", TextView.class);
    target.mCollectTime = Utils.findRequiredViewAsType(source, R.id.collect_time, "field 'mCollectTime'", TextView.class);
    // The divider is taken as a plain View, so only its presence is checked.
    target.mCollectDivider = Utils.findRequiredView(source, R.id.collect_divider, "field 'mCollectDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCollectImage = null;
    target.mCollectMark = null;
    target.mCollectTitle = null;
    target.mCollectPublisher = null;
    target.mCollectTime = null;
    target.mCollectDivider = null;
  }
}
