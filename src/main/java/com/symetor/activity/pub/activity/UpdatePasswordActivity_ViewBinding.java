// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.pub.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the two new-password fields and the save button of the password screen, and clears them on
 * unbind. A second unbind throws.
 */
public class UpdatePasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdatePasswordActivity target;

  /**
   * Kept so unbind can detach the save button's listener.
   */
  private View view2131297299;

  @UiThread
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or wrong view type throws immediately, with the field name in the message.
    target.mPasswordNewText = Utils.findRequiredViewAsType(source, R.id.modify_password_new, "field 'mPasswordNewText'", EditText.class);
    target.mPasswordConfirmText = Utils.findRequiredViewAsType(source, R.id.modify_password_new_confirm, "field 'mPasswordConfirmText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_modify_save, "method 'onViewClicked'");
    view2131297299 = view;
    // Quick repeated taps on save are debounced. The handler takes no view argument because only
    // this one view routes to it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasswordNewText = null;
    target.mPasswordConfirmText = null;

    // Detaching the listener releases its captured reference to the activity.
    view2131297299.setOnClickListener(null);
    view2131297299 = null;

    super.unbind();
  }
}
