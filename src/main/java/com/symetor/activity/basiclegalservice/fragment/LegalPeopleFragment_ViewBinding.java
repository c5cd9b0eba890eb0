/*
 * Connects LegalPeopleFragment to its inflated layout. The constructor looks up each view by id
 * through Utils, which fails if a view is missing or of the wrong type, stores the views in the
 * fragment's fields, and routes clicks on the two choose layouts to onViewClicked. unbind undoes
 * this by setting the fields to null and removing the click listeners, and it can run only once.
 */
package com.symetor.activity.basiclegalservice.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;

public class LegalPeopleFragment_ViewBinding implements Unbinder {
  private LegalPeopleFragment target;

  private View viewChooseAddressLayout;

  private View viewChooseStateLayout;

  @UiThread
  public LegalPeopleFragment_ViewBinding(final LegalPeopleFragment target, View source) {
    this.target = target;

    View view;
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.choose_address_text, "field 'mAddressText'", TextView.class);
    target.mAddressImage = Utils.findRequiredViewAsType(source, R.id.choose_address_image, "field 'mAddressImage'", ImageView.class);
    // The two clickable layouts are also kept in fields here, so unbind can detach their listeners
    // later.
    view = Utils.findRequiredView(source, R.id.choose_address_layout, "field 'mAddressLayout' and method 'onViewClicked'");
    target.mAddressLayout = Utils.castView(view, R.id.choose_address_layout, "field 'mAddressLayout'", RelativeLayout.class);
    viewChooseAddressLayout = view;
    // DebouncingOnClickListener drops a repeat click that comes before the main thread has run
    // again, then passes the view to onViewClicked, which tells the layouts apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStateText = Utils.findRequiredViewAsType(source, R.id.choose_state_text, "field 'mStateText'", TextView.class);
    target.mStateImage = Utils.findRequiredViewAsType(source, R.id.choose_state_image, "field 'mStateImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.choose_state_layout, "field 'mStateLayout' and method 'onViewClicked'");
    target.mStateLayout = Utils.castView(view, R.id.choose_state_layout, "field 'mStateLayout'", RelativeLayout.class);
    viewChooseStateLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_appraisal_people_xrecyclerview, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalPeopleFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressText = null;
    target.mAddressImage = null;
    target.mAddressLayout = null;
    target.mStateText = null;
    target.mStateImage = null;
    target.mStateLayout = null;
    target.mRecyclerView = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the fragment.
    viewChooseAddressLayout.setOnClickListener(null);
    viewChooseAddressLayout = null;
    viewChooseStateLayout.setOnClickListener(null);
    viewChooseStateLayout = null;
  }
}
