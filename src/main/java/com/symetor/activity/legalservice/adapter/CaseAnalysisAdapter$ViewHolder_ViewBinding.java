/*
 * Wires the five child views of a case analysis row into the matching fields of a
 * CaseAnalysisAdapter.ViewHolder, and clears them again in unbind. The constructor looks each view
 * up by id inside the source row and casts it to the field's type. unbind may run only once.
 */
package com.symetor.activity.legalservice.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class CaseAnalysisAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CaseAnalysisAdapter.ViewHolder target;

  @UiThread
  public CaseAnalysisAdapter$ViewHolder_ViewBinding(CaseAnalysisAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws an exception naming the field when the id is absent from
    // the row or the view has another type, so the row layout must contain all five ids.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.case_analysis_title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.case_analysis_mark_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mCaseNo = Utils.findRequiredViewAsType(source, R.id.case_analysis_no, "field 'mCaseNo'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.case_analysis_date, "field 'mDate'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.case_analysis_divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseAnalysisAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecyclerView = null;
    target.mCaseNo = null;
    target.mDate = null;
    target.mDivider = null;
  }
}
