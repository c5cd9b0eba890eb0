/*
 * Fills the five TextView fields of a consultation-row holder from its item view and clears them
 * on unbind. Each lookup uses findRequiredViewAsType, which fails with the quoted field name if
 * the id is absent or the view has another type. The row layout must therefore contain all five
 * ids. unbind nulls its target reference before clearing the fields, so calling it twice throws
 * IllegalStateException instead of silently doing nothing.
 */
package com.symetor.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class LeaveMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaveMessageAdapter.ViewHolder target;

  @UiThread
  public LeaveMessageAdapter$ViewHolder_ViewBinding(LeaveMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mBusinessNumber = Utils.findRequiredViewAsType(source, R.id.business_number, "field 'mBusinessNumber'", TextView.class);
    target.mEvaluateMessage = Utils.findRequiredViewAsType(source, R.id.evaluate_message, "field 'mEvaluateMessage'", TextView.class);
    target.mConsultType = Utils.findRequiredViewAsType(source, R.id.consult_type, "field 'mConsultType'", TextView.class);
    target.mHandleState = Utils.findRequiredViewAsType(source, R.id.handle_state, "field 'mHandleState'", TextView.class);
    target.mConsultTime = Utils.findRequiredViewAsType(source, R.id.consult_time, "field 'mConsultTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveMessageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the holder stop referencing the row's views after unbinding.
    target.mBusinessNumber = null;
    target.mEvaluateMessage = null;
    target.mConsultType = null;
    target.mHandleState = null;
    target.mConsultTime = null;
  }
}
