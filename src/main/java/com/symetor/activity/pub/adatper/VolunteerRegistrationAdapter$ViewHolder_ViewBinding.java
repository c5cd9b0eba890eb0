/*
 * Binds the name, phone and time TextViews of a VolunteerRegistrationAdapter row holder. It
 * releases them on unbind by nulling each field and the stored holder.
 */
package com.symetor.activity.pub.adatper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class VolunteerRegistrationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VolunteerRegistrationAdapter.ViewHolder target;

  @UiThread
  public VolunteerRegistrationAdapter$ViewHolder_ViewBinding(VolunteerRegistrationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a different view type under it.
    target.mName = Utils.findRequiredViewAsType(source, R.id.volunteer_register_name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.volunteer_register_phone, "field 'mPhone'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.volunteer_register_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerRegistrationAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because the holder was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mPhone = null;
    target.mTime = null;
  }
}
