/*
 * Binds the single mark TextView of a mark row to LawyerMarkAdapter.ViewHolder and releases it in
 * unbind, which may run only once.
 */
package com.symetor.activity.legalservice.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class LawyerMarkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LawyerMarkAdapter.ViewHolder target;

  @UiThread
  public LawyerMarkAdapter$ViewHolder_ViewBinding(LawyerMarkAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws with the field name if the row has no TextView with this id.
    target.mLawyerMark = Utils.findRequiredViewAsType(source, R.id.lawyer_mark, "field 'mLawyerMark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerMarkAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLawyerMark = null;
  }
}
