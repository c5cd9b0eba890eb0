// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.pub.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  @UiThread
  public ContactFragment_ViewBinding(ContactFragment target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or is not a RecyclerView, and the message names
    // the field.
    target.contactFragmentRecycerview = Utils.findRequiredViewAsType(source, R.id.contact_fragment_recycerview, "field 'contactFragmentRecycerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactFragment target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field lets the fragment release the RecyclerView after its view is gone.
    target.contactFragmentRecycerview = null;
  }
}
