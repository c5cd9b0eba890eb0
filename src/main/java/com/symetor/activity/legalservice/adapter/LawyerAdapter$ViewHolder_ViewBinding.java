/*
 * Links the seven child views of a lawyer row, including the nested RecyclerView for marks, to the
 * fields of a LawyerAdapter.ViewHolder. Each view is found by its id inside the source row, and
 * unbind sets all seven fields back to null.
 */
package com.symetor.activity.legalservice.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class LawyerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LawyerAdapter.ViewHolder target;

  @UiThread
  public LawyerAdapter$ViewHolder_ViewBinding(LawyerAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the field name in its
    // message, so the row layout must carry all seven ids.
    target.mLawyerImage = Utils.findRequiredViewAsType(source, R.id.lawyer_image, "field 'mLawyerImage'", ImageView.class);
    target.mLawyerName = Utils.findRequiredViewAsType(source, R.id.lawyer_name, "field 'mLawyerName'", TextView.class);
    target.mLawyerDelegation = Utils.findRequiredViewAsType(source, R.id.lawyer_delegation, "field 'mLawyerDelegation'", TextView.class);
    target.mLawyerOnline = Utils.findRequiredViewAsType(source, R.id.lawyer_online, "field 'mLawyerOnline'", TextView.class);
    target.mLawyerLawFirm = Utils.findRequiredViewAsType(source, R.id.lawyer_law_firm, "field 'mLawyerLawFirm'", TextView.class);
    target.mMarkRecyclerView = Utils.findRequiredViewAsType(source, R.id.lawyer_mark_recyclerview, "field 'mMarkRecyclerView'", RecyclerView.class);
    target.mLawyerDivider = Utils.findRequiredView(source, R.id.lawyer_divider, "field 'mLawyerDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerAdapter.ViewHolder target = this.target;
    // Because target is cleared first, unbind works once and throws on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLawyerImage = null;
    target.mLawyerName = null;
    target.mLawyerDelegation = null;
    target.mLawyerOnline = null;
    target.mLawyerLawFirm = null;
    target.mMarkRecyclerView = null;
    target.mLawyerDivider = null;
  }
}
