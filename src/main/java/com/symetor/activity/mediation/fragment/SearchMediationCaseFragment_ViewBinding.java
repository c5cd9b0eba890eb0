/*
 * Connects SearchMediationCaseFragment's annotated fields to views found by id in the inflated
 * layout, and routes clicks on the area row to onViewClicked. The constructor looks up each view
 * as a required view of the expected type. unbind reverses this: it clears the fragment's view
 * fields, removes the click listener and refuses to run twice.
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

public class SearchMediationCaseFragment_ViewBinding implements Unbinder {
  private SearchMediationCaseFragment target;

  /**
   * The area row is kept here so unbind can remove the click listener set on it.
   */
  private View view2131296638;

  @UiThread
  public SearchMediationCaseFragment_ViewBinding(final SearchMediationCaseFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail with an error naming the field when the id is missing from the layout
    // or the view has a different type.
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.choose_address_text, "field 'mAddressText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_address_layout, "field 'mAddressLayout' and method 'onViewClicked'");
    target.mAddressLayout = Utils.castView(view, R.id.choose_address_layout, "field 'mAddressLayout'", RelativeLayout.class);
    view2131296638 = view;
    // A debounced listener forwards taps on the area row to the fragment's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mAddressImage = Utils.findRequiredViewAsType(source, R.id.choose_address_image, "field 'mAddressImage'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_info_xrecyclerview, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMediationCaseFragment target = this.target;
    // Clearing target first makes any second call fail here, before it touches fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressText = null;
    target.mAddressLayout = null;
    target.mAddressImage = null;
    target.mRecyclerView = null;

    // Removing the listener stops taps on the row from reaching a fragment whose views are gone.
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
