/*
 * Binds OnlineDelegationActivity's name, firm and content views to its fields and attaches a
 * debounced listener to the submit view. That listener calls the activity's no-argument
 * onViewClicked, so the clicked view is not passed on. The submit view is kept here only so unbind
 * can detach its listener. unbind nulls the fields, removes the listener and then calls the base
 * unbind, and it throws if called a second time.
 */
package com.symetor.activity.legalservice.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class OnlineDelegationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OnlineDelegationActivity target;

  /**
   * Holds the submit view only so its listener can be removed in unbind.
   */
  private View view2131296739;

  @UiThread
  public OnlineDelegationActivity_ViewBinding(OnlineDelegationActivity target) {
    // The decor view is the search root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineDelegationActivity_ViewBinding(final OnlineDelegationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mDelegationNameText = Utils.findRequiredViewAsType(source, R.id.delegation_name, "field 'mDelegationNameText'", TextView.class);
    target.mDelegationFirmText = Utils.findRequiredViewAsType(source, R.id.delegation_firm, "field 'mDelegationFirmText'", TextView.class);
    target.mDelegationContentText = Utils.findRequiredViewAsType(source, R.id.delegation_content, "field 'mDelegationContentText'", EditText.class);
    // The submit view has a handler but no field, so it is found as a plain View without a cast.
    view = Utils.findRequiredView(source, R.id.delegation_submit, "method 'onViewClicked'");
    view2131296739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no parameters, so the clicked view p0 is dropped here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OnlineDelegationActivity target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDelegationNameText = null;
    target.mDelegationFirmText = null;
    target.mDelegationContentText = null;

    // The listener captures target, so it is removed before the reference is dropped.
    view2131296739.setOnClickListener(null);
    view2131296739 = null;

    super.unbind();
  }
}
