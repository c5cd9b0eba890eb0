/*
 * Binds the title, direction, organizer, date and divider fields of a TrainAdapter.ViewHolder to
 * views looked up by id in the row, and nulls them on unbind. Each typed lookup throws if its id
 * is absent or the view is not a TextView. unbind clears the holder reference first, so a second
 * unbind throws IllegalStateException.
 */
package com.symetor.activity.volunteer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class TrainAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private TrainAdapter.ViewHolder target;

  @UiThread
  public TrainAdapter$ViewHolder_ViewBinding(TrainAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.my_train_title, "field 'mTitle'", TextView.class);
    target.mDirection = Utils.findRequiredViewAsType(source, R.id.my_train_direction, "field 'mDirection'", TextView.class);
    target.mOrganizer = Utils.findRequiredViewAsType(source, R.id.my_train_organizer, "field 'mOrganizer'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.my_train_date, "field 'mDate'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.my_train_divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDirection = null;
    target.mOrganizer = null;
    target.mDate = null;
    target.mDivider = null;
  }
}
