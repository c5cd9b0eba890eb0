/*
 * Connects a ViewHolder's nine row views, including the status icon, to the views with matching
 * ids in the row layout, and clears them again on unbind. The constructor assigns every field.
 * unbind nulls the holder reference and all nine fields, and it throws if it is called a second
 * time.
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

public class LawHomeLatestAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until the first unbind, and its null value marks the
   * binding as released.
   */
  private LawHomeLatestAdapter.ViewHolder target;

  @UiThread
  public LawHomeLatestAdapter$ViewHolder_ViewBinding(LawHomeLatestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup casts to the class given last. A missing id or a view of another class raises
    // an exception whose message names the field in the third argument.
    target.itemLawHomeOneFront = Utils.findRequiredViewAsType(source, R.id.item_law_home_one_front, "field 'itemLawHomeOneFront'", ImageView.class);
    target.itemLawHomeOneType = Utils.findRequiredViewAsType(source, R.id.item_law_home_one_type, "field 'itemLawHomeOneType'", TextView.class);
    target.itemLawHomeOneTitle = Utils.findRequiredViewAsType(source, R.id.item_law_home_one_title, "field 'itemLawHomeOneTitle'", TextView.class);
    target.itemLawHomeOnePublisher = Utils.findRequiredViewAsType(source, R.id.item_law_home_one_publisher, "field 'itemLawHomeOnePublisher'", TextView.class);
    target.itemLawHomeOneDate = Utils.findRequiredViewAsType(source, R.id.item_law_home_one_date, "field 'itemLawHomeOneDate'", TextView.class);
    target.itemLawHomeOneSee = Utils.findRequiredViewAsType(source, R.id.item_law_home_one_see, "field 'itemLawHomeOneSee'", TextView.class);
    target.itemLawHomeOneZan = Utils.findRequiredViewAsType(source, R.id.item_law_home_one_zan, "field 'itemLawHomeOneZan'", TextView.class);
    target.itemLawHomeOneTrample = Utils.findRequiredViewAsType(source, R.id.item_law_home_one_trample, "field 'itemLawHomeOneTrample'", TextView.class);
    // The status icon is bound like the other fields, so the layout needs this id even for rows
    // that hide it.
    target.item_law_home_one_hdicon = Utils.findRequiredViewAsType(source, R.id.item_law_home_one_hdicon, "field 'item_law_home_one_hdicon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawHomeLatestAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLawHomeOneFront = null;
    target.itemLawHomeOneType = null;
    target.itemLawHomeOneTitle = null;
    target.itemLawHomeOnePublisher = null;
    target.itemLawHomeOneDate = null;
    target.itemLawHomeOneSee = null;
    target.itemLawHomeOneZan = null;
    target.itemLawHomeOneTrample = null;
    target.item_law_home_one_hdicon = null;
  }
}
