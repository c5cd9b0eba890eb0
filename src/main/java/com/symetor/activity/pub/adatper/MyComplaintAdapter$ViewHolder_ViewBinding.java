/*
 * Binds the six view fields of a MyComplaintAdapter.ViewHolder to the text and divider views of
 * one complaint row. The constructor runs Butter Knife's required lookups, which throw when an id
 * is absent or has another type. unbind nulls every field and clears the target.
 */
package com.symetor.activity.pub.adatper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class MyComplaintAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind means the bindings are cleared.
   */
  private MyComplaintAdapter.ViewHolder target;

  @UiThread
  public MyComplaintAdapter$ViewHolder_ViewBinding(MyComplaintAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mComplaintObject = Utils.findRequiredViewAsType(source, R.id.complaint_object, "field 'mComplaintObject'", TextView.class);
    target.mComplaintTime = Utils.findRequiredViewAsType(source, R.id.complaint_time, "field 'mComplaintTime'", TextView.class);
    target.mComplaintAcceptOrgan = Utils.findRequiredViewAsType(source, R.id.complaint_accept_organ, "field 'mComplaintAcceptOrgan'", TextView.class);
    target.mComplaintType = Utils.findRequiredViewAsType(source, R.id.complaint_type, "field 'mComplaintType'", TextView.class);
    target.mComplaintResult = Utils.findRequiredViewAsType(source, R.id.complaint_result, "field 'mComplaintResult'", TextView.class);
    // Looked up without a type check, because the divider field is a plain View.
    target.mComplaintDivider = Utils.findRequiredView(source, R.id.complaint_divider, "field 'mComplaintDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyComplaintAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise null fields of an already released
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mComplaintObject = null;
    target.mComplaintTime = null;
    target.mComplaintAcceptOrgan = null;
    target.mComplaintType = null;
    target.mComplaintResult = null;
    target.mComplaintDivider = null;
  }
}
