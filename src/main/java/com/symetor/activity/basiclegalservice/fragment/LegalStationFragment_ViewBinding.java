/*
 * Binds views from a LegalStationFragment layout to the fragment's fields and sends clicks on the
 * address layout to its onViewClicked(View). The constructor looks up each required id under the
 * given root view and fails if one is missing or has the wrong type. unbind clears those fields
 * and detaches the click listener. It can run only once per binding, because a second call throws.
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

public class LegalStationFragment_ViewBinding implements Unbinder {
  private LegalStationFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view that received it.
   */
  private View view2131296638;

  @UiThread
  public LegalStationFragment_ViewBinding(final LegalStationFragment target, View source) {
    this.target = target;

    View view;
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.choose_address_text, "field 'mAddressText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_address_layout, "field 'mAddressLayout' and method 'onViewClicked'");
    target.mAddressLayout = Utils.castView(view, R.id.choose_address_layout, "field 'mAddressLayout'", RelativeLayout.class);
    view2131296638 = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps, so one burst calls
    // onViewClicked once instead of several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAddressImage = Utils.findRequiredViewAsType(source, R.id.choose_address_image, "field 'mAddressImage'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_xrecyclerview, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegalStationFragment target = this.target;
    // target is cleared first, so a second unbind fails here and does not run the clean-up again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressText = null;
    target.mAddressLayout = null;
    target.mAddressImage = null;
    target.mRecyclerView = null;

    // Detaching the listener drops the anonymous class's reference to the fragment once the
    // binding is released.
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
