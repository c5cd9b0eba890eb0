/*
 * Connects ModifyPasswordActivity's three EditText fields to the views with matching ids under a
 * root view, and nulls them again on unbind. A missing view or one of the wrong type makes binding
 * throw.
 */
package com.symetor.activity.pub.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class ModifyPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ModifyPasswordActivity target;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mPasswordOldText = Utils.findRequiredViewAsType(source, R.id.modify_password_old, "field 'mPasswordOldText'", EditText.class);
    target.mPasswordNewText = Utils.findRequiredViewAsType(source, R.id.modify_password_new, "field 'mPasswordNewText'", EditText.class);
    target.mPasswordNewConfirmText = Utils.findRequiredViewAsType(source, R.id.modify_password_new_confirm, "field 'mPasswordNewConfirmText'", EditText.class);
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // The cleared target marks the binding as finished, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasswordOldText = null;
    target.mPasswordNewText = null;
    target.mPasswordNewConfirmText = null;

    // The base binding is released only after this class's own fields are cleared.
    super.unbind();
  }
}
