/*
 * Binds the four text views of one plan list row to the fields of a DoubleRandomOpenAdapter view
 * holder and clears them again on unbind. The row view passed as source must contain all four ids,
 * or the constructor throws. After the first unbind the target is null, so a second call throws
 * IllegalStateException.
 */
package com.symetor.activity.doublerandomopen.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class DoubleRandomOpenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DoubleRandomOpenAdapter.ViewHolder target;

  @UiThread
  public DoubleRandomOpenAdapter$ViewHolder_ViewBinding(DoubleRandomOpenAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mInspectionPlanName = Utils.findRequiredViewAsType(source, R.id.inspection_plan_name, "field 'mInspectionPlanName'", TextView.class);
    target.mInspectionPlanTime = Utils.findRequiredViewAsType(source, R.id.inspection_plan_time, "field 'mInspectionPlanTime'", TextView.class);
    target.mOrganizationName = Utils.findRequiredViewAsType(source, R.id.organization_name, "field 'mOrganizationName'", TextView.class);
    target.mDepartmentName = Utils.findRequiredViewAsType(source, R.id.department_name, "field 'mDepartmentName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local first lets the field be nulled before the holder's fields are
    // cleared.
    DoubleRandomOpenAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInspectionPlanName = null;
    target.mInspectionPlanTime = null;
    target.mOrganizationName = null;
    target.mDepartmentName = null;
  }
}
