/*
 * Assigns the six child views of a litigation case row to the fields of a
 * LitigationCaseAdapter.ViewHolder by looking each id up inside the source row. unbind clears
 * those fields again.
 */
package com.symetor.activity.legalservice.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class LitigationCaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LitigationCaseAdapter.ViewHolder target;

  @UiThread
  public LitigationCaseAdapter$ViewHolder_ViewBinding(LitigationCaseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Any id that is absent from the row, or that belongs to a view of another type, makes the
    // lookup throw with the field name, so the layout must define all six.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.litigation_case_title, "field 'mTitle'", TextView.class);
    target.mMark = Utils.findRequiredViewAsType(source, R.id.litigation_case_mark, "field 'mMark'", TextView.class);
    target.mMechanism = Utils.findRequiredViewAsType(source, R.id.litigation_case_mechanism, "field 'mMechanism'", TextView.class);
    target.mNo = Utils.findRequiredViewAsType(source, R.id.litigation_case_no, "field 'mNo'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.litigation_case_date, "field 'mDate'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.litigation_case_divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LitigationCaseAdapter.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMark = null;
    target.mMechanism = null;
    target.mNo = null;
    target.mDate = null;
    target.mDivider = null;
  }
}
