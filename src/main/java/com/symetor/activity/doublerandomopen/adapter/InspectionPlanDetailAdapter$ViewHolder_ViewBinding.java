/*
 * Binds the check object, inspector and date text views of one plan detail row to an
 * InspectionPlanDetailAdapter view holder, and nulls them again on unbind. Every id is required,
 * so a row layout missing one makes the constructor throw. Unbinding twice throws, because the
 * first call clears the target.
 */
package com.symetor.activity.doublerandomopen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class InspectionPlanDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InspectionPlanDetailAdapter.ViewHolder target;

  @UiThread
  public InspectionPlanDetailAdapter$ViewHolder_ViewBinding(
      InspectionPlanDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mCheckObjectName = Utils.findRequiredViewAsType(source, R.id.check_object_name, "field 'mCheckObjectName'", TextView.class);
    target.mInspectorsName = Utils.findRequiredViewAsType(source, R.id.inspectors_name, "field 'mInspectorsName'", TextView.class);
    target.mCheckDate = Utils.findRequiredViewAsType(source, R.id.check_date, "field 'mCheckDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionPlanDetailAdapter.ViewHolder target = this.target;
    // Guards against a second unbind after the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckObjectName = null;
    target.mInspectorsName = null;
    target.mCheckDate = null;
  }
}
