/*
 * Connects the activity's recycview field to its view and releases it later. The one-argument
 * constructor searches the window's decor view. unbind clears its target reference first, so a
 * second call throws IllegalStateException. It then nulls the field and lets the base binding
 * release its own views.
 */
package com.symetor.im.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class LeaveMessageListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LeaveMessageListActivity target;

  @UiThread
  public LeaveMessageListActivity_ViewBinding(LeaveMessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveMessageListActivity_ViewBinding(LeaveMessageListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails with the quoted field name if R.id.recycview is missing or is not a RecyclerView.
    target.recycview = Utils.findRequiredViewAsType(source, R.id.recycview, "field 'recycview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LeaveMessageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycview = null;

    super.unbind();
  }
}
