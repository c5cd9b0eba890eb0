/*
 * Binds the reason EditText of VpCancelActivity and sends clicks on the submit view to its
 * onViewClicked. unbind clears both and throws if it is called again.
 */
package com.symetor.activity.volunteerpoint.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class VpCancelActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VpCancelActivity target;

  /**
   * Kept only so unbind can detach the submit listener.
   */
  private View view2131296601;

  @UiThread
  public VpCancelActivity_ViewBinding(VpCancelActivity target) {
    // Uses the activity window's decor view as the root for looking up ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VpCancelActivity_ViewBinding(final VpCancelActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mReasonText = Utils.findRequiredViewAsType(source, R.id.cancel_vp_reason, "field 'mReasonText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_vp_submit, "method 'onViewClicked'");
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VpCancelActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReasonText = null;

    view2131296601.setOnClickListener(null);
    view2131296601 = null;

    super.unbind();
  }
}
