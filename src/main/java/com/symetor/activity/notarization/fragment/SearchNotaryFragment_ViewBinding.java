/*
 * Connects SearchNotaryFragment to its inflated layout. The constructor, created by
 * ButterKnife.bind, finds each required view by id, casts it to the field's type, stores it on the
 * fragment and makes both filter layouts call onViewClicked. unbind reverses this once, clearing
 * the fields and the two listeners, and a second call throws.
 */
package com.symetor.activity.notarization.fragment;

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

public class SearchNotaryFragment_ViewBinding implements Unbinder {
  private SearchNotaryFragment target;

  private View chooseAddressLayoutView;
  private View chooseStateLayoutView;

  @UiThread
  public SearchNotaryFragment_ViewBinding(final SearchNotaryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type, and the quoted field name goes into that message, so a layout change fails
    // here at bind time.
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.choose_address_text, "field 'mAddressText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.choose_address_layout, "field 'mAddressLayout' and method 'onViewClicked'");
    target.mAddressLayout = Utils.castView(view, R.id.choose_address_layout, "field 'mAddressLayout'", RelativeLayout.class);
    // The layout view is also kept in its own field, because unbind nulls target.mAddressLayout
    // before removing this listener.
    chooseAddressLayoutView = view;
    // DebouncingOnClickListener drops a click that comes before the previous click's re-enable
    // post has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAddressImage = Utils.findRequiredViewAsType(source, R.id.choose_address_image, "field 'mAddressImage'", ImageView.class);
    target.mQualificationText = Utils.findRequiredViewAsType(source, R.id.choose_state_text, "field 'mQualificationText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_state_layout, "field 'mQualificationLayout' and method 'onViewClicked'");
    target.mQualificationLayout = Utils.castView(view, R.id.choose_state_layout, "field 'mQualificationLayout'", RelativeLayout.class);
    chooseStateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mQualificationImage = Utils.findRequiredViewAsType(source, R.id.choose_state_image, "field 'mQualificationImage'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_notary_xrecyclerview, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNotaryFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of acting on
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the destroyed views be collected while the fragment object
    // lives on.
    target.mAddressText = null;
    target.mAddressLayout = null;
    target.mAddressImage = null;
    target.mQualificationText = null;
    target.mQualificationLayout = null;
    target.mQualificationImage = null;
    target.mRecyclerView = null;

    // Removing the listeners drops the views' references to the fragment held by the anonymous
    // listeners.
    chooseAddressLayoutView.setOnClickListener(null);
    chooseAddressLayoutView = null;
    chooseStateLayoutView.setOnClickListener(null);
    chooseStateLayoutView = null;
  }
}
