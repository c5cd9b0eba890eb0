/*
 * Connects SearchMediatorFragment's view fields to the matching views in the inflated layout, each
 * looked up as a required view of the expected type. The address layout is also given a debouncing
 * click listener that calls the fragment's onViewClicked. unbind reverses this: it sets each field
 * back to null and removes that listener. It may be called only once.
 */
package com.symetor.activity.mediation.fragment;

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

public class SearchMediatorFragment_ViewBinding implements Unbinder {
  private SearchMediatorFragment target;

  /**
   * Holds the address layout so unbind can remove its click listener after the fragment's field
   * has been cleared.
   */
  private View view2131296638;

  @UiThread
  public SearchMediatorFragment_ViewBinding(final SearchMediatorFragment target, View source) {
    this.target = target;

    View view;
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.choose_address_text, "field 'mAddressText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_act_xrecyclerview, "field 'mRecyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.choose_address_layout, "field 'mAddressLayout' and method 'onViewClicked'");
    target.mAddressLayout = Utils.castView(view, R.id.choose_address_layout, "field 'mAddressLayout'", RelativeLayout.class);
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mAddressImage = Utils.findRequiredViewAsType(source, R.id.choose_address_image, "field 'mAddressImage'", ImageView.class);
    target.chooseStateText = Utils.findRequiredViewAsType(source, R.id.choose_state_text, "field 'chooseStateText'", TextView.class);
    target.chooseStateImage = Utils.findRequiredViewAsType(source, R.id.choose_state_image, "field 'chooseStateImage'", ImageView.class);
    target.chooseStateLayout = Utils.findRequiredViewAsType(source, R.id.choose_state_layout, "field 'chooseStateLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMediatorFragment target = this.target;
    // Guards against a second unbind: target is set to null straight after this check, so any
    // later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressText = null;
    target.mRecyclerView = null;
    target.mAddressLayout = null;
    target.mAddressImage = null;
    target.chooseStateText = null;
    target.chooseStateImage = null;
    target.chooseStateLayout = null;

    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
