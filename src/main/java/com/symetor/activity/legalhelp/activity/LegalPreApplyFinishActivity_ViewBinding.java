/*
 * Binds the countdown label of LegalPreApplyFinishActivity to its mPreApplyTime field and clears
 * the field on unbind. The one-argument constructor looks the label up from the window's decor
 * view. A missing or wrongly typed view fails at bind time, and a second unbind throws.
 */
package com.symetor.activity.legalhelp.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class LegalPreApplyFinishActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LegalPreApplyFinishActivity target;

  @UiThread
  public LegalPreApplyFinishActivity_ViewBinding(LegalPreApplyFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalPreApplyFinishActivity_ViewBinding(LegalPreApplyFinishActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws, naming the field, if the label is absent or is not a TextView.
    target.mPreApplyTime = Utils.findRequiredViewAsType(source, R.id.legal_pre_apply_time, "field 'mPreApplyTime'", TextView.class);
  }

  @Override
  public void unbind() {
    LegalPreApplyFinishActivity target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreApplyTime = null;

    super.unbind();
  }
}
