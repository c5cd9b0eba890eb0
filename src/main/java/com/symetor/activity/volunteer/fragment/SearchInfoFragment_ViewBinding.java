/*
 * Attaches SearchInfoFragment's view fields to the views with matching ids under the given root,
 * and routes clicks on the address layout to onViewClicked. unbind clears those fields and the
 * click listener. A binding can be unbound only once; a second call throws IllegalStateException.
 */
package com.symetor.activity.volunteer.fragment;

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

public class SearchInfoFragment_ViewBinding implements Unbinder {
  private SearchInfoFragment target;

  /**
   * Keeps the address layout so unbind can remove its click listener.
   */
  private View view2131296638;

  @UiThread
  public SearchInfoFragment_ViewBinding(final SearchInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is absent from the layout or the view has
    // another type.
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.choose_address_text, "field 'mAddressText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_info_xrecyclerview, "field 'mRecyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.choose_address_layout, "field 'mAddressLayout' and method 'onViewClicked'");
    target.mAddressLayout = Utils.castView(view, R.id.choose_address_layout, "field 'mAddressLayout'", RelativeLayout.class);
    view2131296638 = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a double tap opens the popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mAddressImage = Utils.findRequiredViewAsType(source, R.id.choose_address_image, "field 'mAddressImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressText = null;
    target.mRecyclerView = null;
    target.mAddressLayout = null;
    target.mAddressImage = null;

    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
