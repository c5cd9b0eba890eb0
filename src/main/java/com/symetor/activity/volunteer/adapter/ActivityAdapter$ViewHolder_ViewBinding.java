/*
 * Binds each view field of an ActivityAdapter.ViewHolder to a child of the inflated row view, and
 * later clears those fields again. The constructor looks up every id in the source view and casts
 * it to the field's type. unbind drops the holder reference before nulling the fields, so a second
 * call to it throws instead of passing silently.
 */
package com.symetor.activity.volunteer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class ActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null afterwards means the bindings have been cleared.
   */
  private ActivityAdapter.ViewHolder target;

  @UiThread
  public ActivityAdapter$ViewHolder_ViewBinding(ActivityAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the quoted field name goes into that error. The divider below uses findRequiredView
    // because its field is a plain View.
    target.mAcitvityImage = Utils.findRequiredViewAsType(source, R.id.acitvity_image, "field 'mAcitvityImage'", ImageView.class);
    target.mActivityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'mActivityTitle'", TextView.class);
    target.mActivityMark = Utils.findRequiredViewAsType(source, R.id.acitvity_mark, "field 'mActivityMark'", TextView.class);
    target.mActivityPublisher = Utils.findRequiredViewAsType(source, R.id.activity_publisher, "field 'mActivityPublisher'", TextView.class);
    target.mActivityTime = Utils.findRequiredViewAsType(source, R.id.activity_time, "field 'mActivityTime'", TextView.class);
    target.mActivitySee = Utils.findRequiredViewAsType(source, R.id.activity_see, "field 'mActivitySee'", TextView.class);
    target.mActivityZan = Utils.findRequiredViewAsType(source, R.id.activity_zan, "field 'mActivityZan'", TextView.class);
    target.mNotaInfoDivider = Utils.findRequiredView(source, R.id.nota_info_divider, "field 'mNotaInfoDivider'");
    target.mActivityState = Utils.findRequiredViewAsType(source, R.id.activity_state, "field 'mActivityState'", ImageView.class);
    target.mMaintain = Utils.findRequiredViewAsType(source, R.id.acitvity_item_maintain, "field 'mMaintain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityAdapter.ViewHolder target = this.target;
    // The reference is cleared before the fields, so this check trips on any later unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAcitvityImage = null;
    target.mActivityTitle = null;
    target.mActivityMark = null;
    target.mActivityPublisher = null;
    target.mActivityTime = null;
    target.mActivitySee = null;
    target.mActivityZan = null;
    target.mNotaInfoDivider = null;
    target.mActivityState = null;
    target.mMaintain = null;
  }
}
