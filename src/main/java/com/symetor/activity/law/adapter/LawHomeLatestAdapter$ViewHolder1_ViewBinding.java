/*
 * Connects a ViewHolder1's eight row views to the views with matching ids inside the row layout,
 * and later clears them. The constructor fills every field from the source view. unbind drops the
 * target and nulls the same fields, and it may run only once per binding.
 */
package com.symetor.activity.law.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class LawHomeLatestAdapter$ViewHolder1_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private LawHomeLatestAdapter.ViewHolder1 target;

  @UiThread
  public LawHomeLatestAdapter$ViewHolder1_ViewBinding(LawHomeLatestAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if source lacks the id or holds a view
    // of another class, so the row layout must contain all eight ids.
    target.itemLawHomeTwoFront = Utils.findRequiredViewAsType(source, R.id.item_law_home_two_front, "field 'itemLawHomeTwoFront'", ImageView.class);
    target.itemLawHomeTwoType = Utils.findRequiredViewAsType(source, R.id.item_law_home_two_type, "field 'itemLawHomeTwoType'", TextView.class);
    target.itemLawHomeTwoTitle = Utils.findRequiredViewAsType(source, R.id.item_law_home_two_title, "field 'itemLawHomeTwoTitle'", TextView.class);
    target.itemLawHomeTwoPublisher = Utils.findRequiredViewAsType(source, R.id.item_law_home_two_publisher, "field 'itemLawHomeTwoPublisher'", TextView.class);
    target.itemLawHomeTwoDate = Utils.findRequiredViewAsType(source, R.id.item_law_home_two_date, "field 'itemLawHomeTwoDate'", TextView.class);
    target.itemLawHomeTwoSee = Utils.findRequiredViewAsType(source, R.id.item_law_home_two_see, "field 'itemLawHomeTwoSee'", TextView.class);
    target.itemLawHomeTwoZan = Utils.findRequiredViewAsType(source, R.id.item_law_home_two_zan, "field 'itemLawHomeTwoZan'", TextView.class);
    target.itemLawHomeTwoTrample = Utils.findRequiredViewAsType(source, R.id.item_law_home_two_trample, "field 'itemLawHomeTwoTrample'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawHomeLatestAdapter.ViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so any later unbind call takes the exception branch
    // above.
    this.target = null;

    target.itemLawHomeTwoFront = null;
    target.itemLawHomeTwoType = null;
    target.itemLawHomeTwoTitle = null;
    target.itemLawHomeTwoPublisher = null;
    target.itemLawHomeTwoDate = null;
    target.itemLawHomeTwoSee = null;
    target.itemLawHomeTwoZan = null;
    target.itemLawHomeTwoTrample = null;
  }
}
