/*
 * Connects SearchMediationCommitteeFragment's annotated fields, including the star row's text,
 * arrow and layout, to views found by id, and routes clicks on the area row to onViewClicked. The
 * constructor looks up each view as a required view of the expected type. unbind clears every
 * field it set, removes the area row's listener and throws if called again.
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

public class SearchMediationCommitteeFragment_ViewBinding implements Unbinder {
  private SearchMediationCommitteeFragment target;

  /**
   * The area row is kept here so unbind can remove its click listener.
   */
  private View view2131296638;

  @UiThread
  public SearchMediationCommitteeFragment_ViewBinding(final SearchMediationCommitteeFragment target,
      View source) {
    this.target = target;

    View view;
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.choose_address_text, "field 'mAddressText'", TextView.class);
    // Required lookups fail with an error naming the field when the id is missing or the view has
    // a different type.
    view = Utils.findRequiredView(source, R.id.choose_address_layout, "field 'mAddressLayout' and method 'onViewClicked'");
    target.mAddressLayout = Utils.castView(view, R.id.choose_address_layout, "field 'mAddressLayout'", RelativeLayout.class);
    view2131296638 = view;
    // A debounced listener forwards area row taps to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mAddressImage = Utils.findRequiredViewAsType(source, R.id.choose_address_image, "field 'mAddressImage'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_act_xrecyclerview, "field 'mRecyclerView'", XRecyclerView.class);
    // The star row views get no listener here; the fragment sets the star row's click listener
    // itself.
    target.chooseStateText = Utils.findRequiredViewAsType(source, R.id.choose_state_text, "field 'chooseStateText'", TextView.class);
    target.chooseStateImage = Utils.findRequiredViewAsType(source, R.id.choose_state_image, "field 'chooseStateImage'", ImageView.class);
    target.chooseStateLayout = Utils.findRequiredViewAsType(source, R.id.choose_state_layout, "field 'chooseStateLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMediationCommitteeFragment target = this.target;
    // Clearing target first makes a second call fail here, before it touches fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressText = null;
    target.mAddressLayout = null;
    target.mAddressImage = null;
    target.mRecyclerView = null;
    target.chooseStateText = null;
    target.chooseStateImage = null;
    target.chooseStateLayout = null;

    // Only the area row's listener is removed here; the star row's listener is set and kept by the
    // fragment.
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
  }
}
