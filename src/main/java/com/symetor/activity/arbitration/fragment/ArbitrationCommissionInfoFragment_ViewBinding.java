/*
 * Connects ArbitrationCommissionInfoFragment to its layout: the constructor finds each required
 * view by id, casts it to its field type and stores it on the fragment. It also gives the phone
 * and toggle views click listeners that forward to onViewClicked. unbind reverses all of it,
 * nulling the fragment fields and removing both listeners, and a second unbind throws
 * IllegalStateException.
 */
package com.symetor.activity.arbitration.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class ArbitrationCommissionInfoFragment_ViewBinding implements Unbinder {
  private ArbitrationCommissionInfoFragment target;

  /**
   * Holds the phone view so unbind can remove its click listener.
   */
  private View view2131296553;

  /**
   * Holds the summary toggle view for the same reason.
   */
  private View view2131296552;

  @UiThread
  public ArbitrationCommissionInfoFragment_ViewBinding(
      final ArbitrationCommissionInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mImage = Utils.findRequiredViewAsType(source, R.id.arbit_commission_image, "field 'mImage'", ImageView.class);
    target.mLegal = Utils.findRequiredViewAsType(source, R.id.arbit_commission_legal, "field 'mLegal'", TextView.class);
    // The phone view is looked up once, then cast and kept both on the fragment and here, because
    // it needs both a field and a listener.
    view = Utils.findRequiredView(source, R.id.arbit_commission_phone, "field 'mPhone' and method 'onViewClicked'");
    target.mPhone = Utils.castView(view, R.id.arbit_commission_phone, "field 'mPhone'", TextView.class);
    view2131296553 = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before calling
    // onViewClicked, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDate = Utils.findRequiredViewAsType(source, R.id.arbit_commission_date, "field 'mDate'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.arbit_commission_num, "field 'mNum'", TextView.class);
    target.mServiceTime = Utils.findRequiredViewAsType(source, R.id.arbit_commission_service_time, "field 'mServiceTime'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.arbit_commission_email, "field 'mEmail'", TextView.class);
    target.mSummary = Utils.findRequiredViewAsType(source, R.id.arbit_commission_summary, "field 'mSummary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.arbit_commission_open_close, "field 'mOpenClose' and method 'onViewClicked'");
    target.mOpenClose = Utils.castView(view, R.id.arbit_commission_open_close, "field 'mOpenClose'", TextView.class);
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.arbit_commission_address, "field 'mAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArbitrationCommissionInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.mImage = null;
    target.mLegal = null;
    target.mPhone = null;
    target.mDate = null;
    target.mNum = null;
    target.mServiceTime = null;
    target.mEmail = null;
    target.mSummary = null;
    target.mOpenClose = null;
    target.mAddress = null;

    // Removing the listeners drops their reference to the fragment, which they hold through the
    // captured target.
    view2131296553.setOnClickListener(null);
    view2131296553 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
  }
}
