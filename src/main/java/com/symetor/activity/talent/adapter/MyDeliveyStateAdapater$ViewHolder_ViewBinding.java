/*
 * Copies the five views of one delivery-status row from the inflated item into
 * MyDeliveyStateAdapater.ViewHolder's fields, and later clears them. ButterKnife.bind in the
 * holder's constructor finds and calls this constructor, and unbind may run only once per binding.
 */
package com.symetor.activity.talent.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class MyDeliveyStateAdapater$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null to mark the binding as cleared.
   */
  private MyDeliveyStateAdapater.ViewHolder target;

  @UiThread
  public MyDeliveyStateAdapater$ViewHolder_ViewBinding(MyDeliveyStateAdapater.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception quoting the field description if the id is missing from
    // source or the view is of another type.
    target.mydeliveryRecycerviewIcon = Utils.findRequiredViewAsType(source, R.id.mydelivery_recycerview_icon, "field 'mydeliveryRecycerviewIcon'", ImageView.class);
    target.mydeliveryRecycerviewName = Utils.findRequiredViewAsType(source, R.id.mydelivery_recycerview_name, "field 'mydeliveryRecycerviewName'", TextView.class);
    target.mydeliveryRecycerviewAddress = Utils.findRequiredViewAsType(source, R.id.mydelivery_recycerview_address, "field 'mydeliveryRecycerviewAddress'", TextView.class);
    target.mydeliveryRecycerviewDate = Utils.findRequiredViewAsType(source, R.id.mydelivery_recycerview_date, "field 'mydeliveryRecycerviewDate'", TextView.class);
    target.mydeliveryRecycerviewState = Utils.findRequiredViewAsType(source, R.id.mydelivery_recycerview_state, "field 'mydeliveryRecycerviewState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDeliveyStateAdapater.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind call hits the check above.
    this.target = null;

    target.mydeliveryRecycerviewIcon = null;
    target.mydeliveryRecycerviewName = null;
    target.mydeliveryRecycerviewAddress = null;
    target.mydeliveryRecycerviewDate = null;
    target.mydeliveryRecycerviewState = null;
  }
}
