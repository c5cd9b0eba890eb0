/*
 * Looks up the eight views of a case list row by id and stores them on the adapter's ViewHolder,
 * then clears them again on unbind. Each lookup fails with an exception naming the field when the
 * id is missing or has the wrong type. unbind can run once; after it the target reference is null,
 * so a second call throws.
 */
package com.symetor.activity.mediation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class MediationCaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is how a repeated unbind is detected.
   */
  private MediationCaseAdapter.ViewHolder target;

  @UiThread
  public MediationCaseAdapter$ViewHolder_ViewBinding(MediationCaseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mediation_case_title, "field 'mTitle'", TextView.class);
    target.mMark = Utils.findRequiredViewAsType(source, R.id.mediation_case_mark, "field 'mMark'", TextView.class);
    target.mPublisher = Utils.findRequiredViewAsType(source, R.id.mediation_case_publisher, "field 'mPublisher'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.mediation_case_time, "field 'mTime'", TextView.class);
    target.mSee = Utils.findRequiredViewAsType(source, R.id.mediation_case_see, "field 'mSee'", TextView.class);
    target.mZan = Utils.findRequiredViewAsType(source, R.id.mediation_case_zan, "field 'mZan'", TextView.class);
    target.mCai = Utils.findRequiredViewAsType(source, R.id.mediation_case_cai, "field 'mCai'", TextView.class);
    // The divider is kept as a plain View, so only its presence is checked, not its type.
    target.mDivider = Utils.findRequiredView(source, R.id.mediation_case_divider, "field 'mDivider'");
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after the reference is dropped.
    MediationCaseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMark = null;
    target.mPublisher = null;
    target.mTime = null;
    target.mSee = null;
    target.mZan = null;
    target.mCai = null;
    target.mDivider = null;
  }
}
