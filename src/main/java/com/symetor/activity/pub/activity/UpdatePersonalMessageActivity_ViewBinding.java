/*
 * Connects UpdatePersonalMessageActivity's mEditText to its layout view and releases it on unbind.
 * The one-argument constructor uses the window's decor view as the search root. unbind clears the
 * field before the parent's bindings and throws if called a second time.
 */
package com.symetor.activity.pub.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class UpdatePersonalMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdatePersonalMessageActivity target;

  @UiThread
  public UpdatePersonalMessageActivity_ViewBinding(UpdatePersonalMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePersonalMessageActivity_ViewBinding(UpdatePersonalMessageActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Fails at once if personal_signature_edittext is missing from the source view or is not an
    // EditText.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.personal_signature_edittext, "field 'mEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    UpdatePersonalMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;

    super.unbind();
  }
}
