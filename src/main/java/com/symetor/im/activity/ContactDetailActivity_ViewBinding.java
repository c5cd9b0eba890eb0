/*
 * Connects ContactDetailActivity's six view fields to the views in its layout. The constructor
 * looks up each id under a root view and assigns the result to the activity's field.
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind nulls the same
 * fields and the stored target, so a second call fails.
 */
package com.symetor.im.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class ContactDetailActivity_ViewBinding extends BaseActivity_ViewBinding{
  private ContactDetailActivity target;

  @UiThread
  public ContactDetailActivity_ViewBinding(ContactDetailActivity target) {
    // Uses the window's decor view as the root to search under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactDetailActivity_ViewBinding(ContactDetailActivity target, View source) {
      // Binds the base class's views before this class assigns its own.
      super(target,source);
    this.target = target;

    target.contactDetailImage = Utils.findRequiredViewAsType(source, R.id.contact_detail_image, "field 'contactDetailImage'", ImageView.class);
    target.contactDetailName = Utils.findRequiredViewAsType(source, R.id.contact_detail_name, "field 'contactDetailName'", TextView.class);
    target.contactDetailSig = Utils.findRequiredViewAsType(source, R.id.contact_detail_sig, "field 'contactDetailSig'", TextView.class);
    target.contactDetailProfessiocn = Utils.findRequiredViewAsType(source, R.id.contact_detail_professiocn, "field 'contactDetailProfessiocn'", TextView.class);
    target.contactDetailCompany = Utils.findRequiredViewAsType(source, R.id.contact_detail_company, "field 'contactDetailCompany'", TextView.class);
    target.contactDetailSubmit = Utils.findRequiredViewAsType(source, R.id.contact_detail_submit, "field 'contactDetailSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    ContactDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise find the target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactDetailImage = null;
    target.contactDetailName = null;
    target.contactDetailSig = null;
    target.contactDetailProfessiocn = null;
    target.contactDetailCompany = null;
    target.contactDetailSubmit = null;
    // The base class's views are released only after this class's own fields are cleared.
    super.unbind();
  }
}
