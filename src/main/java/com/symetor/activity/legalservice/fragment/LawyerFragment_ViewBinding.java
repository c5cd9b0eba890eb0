/*
 * Connects a LawyerFragment to its inflated layout and unhooks it again. The constructor finds
 * each view the fragment marks with BindView, casts it to the field's type and assigns it, and
 * routes clicks on the address, service content and service years rows to the fragment's
 * onViewClicked. Those three rows are also kept in this binder's fields so that unbind can detach
 * their listeners. The constructor runs on the UI thread for one inflated view; unbind may run
 * only once and leaves all ten bound fields of the fragment null.
 */
package com.symetor.activity.legalservice.fragment;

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

public class LawyerFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which is how unbind detects a repeated call.
   */
  private LawyerFragment target;

  /**
   * The address row, stored only so unbind can clear its listener; the next two fields play the
   * same part for the other two rows.
   */
  private View view2131297716;

  private View view2131297737;

  private View view2131297740;

  /**
   * A layout lacking any of these ids makes the matching findRequired call fail here, with the
   * quoted field description in its message, rather than leaving a null field behind.
   */
  @UiThread
  public LawyerFragment_ViewBinding(final LawyerFragment target, View source) {
    this.target = target;

    View view;
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.search_law_address_text, "field 'mAddressText'", TextView.class);
    // One lookup serves both the field and the click binding, which is why the description
    // mentions both.
    view = Utils.findRequiredView(source, R.id.search_law_address_layout, "field 'mAddressLayout' and method 'onViewClicked'");
    target.mAddressLayout = Utils.castView(view, R.id.search_law_address_layout, "field 'mAddressLayout'", RelativeLayout.class);
    view2131297716 = view;
    // The three rows share one handler; onViewClicked branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAddressImage = Utils.findRequiredViewAsType(source, R.id.search_law_address_image, "field 'mAddressImage'", ImageView.class);
    target.mServiceContentText = Utils.findRequiredViewAsType(source, R.id.search_service_content_text, "field 'mServiceContentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_service_content_layout, "field 'mServiceContentLayout' and method 'onViewClicked'");
    target.mServiceContentLayout = Utils.castView(view, R.id.search_service_content_layout, "field 'mServiceContentLayout'", RelativeLayout.class);
    view2131297737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mServiceContentImage = Utils.findRequiredViewAsType(source, R.id.search_service_content_image, "field 'mServiceContentImage'", ImageView.class);
    target.mServiceYearsText = Utils.findRequiredViewAsType(source, R.id.search_service_years_text, "field 'mServiceYearsText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_service_years_layout, "field 'mServiceYearsLayout' and method 'onViewClicked'");
    target.mServiceYearsLayout = Utils.castView(view, R.id.search_service_years_layout, "field 'mServiceYearsLayout'", RelativeLayout.class);
    view2131297740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mServiceYearsImage = Utils.findRequiredViewAsType(source, R.id.search_service_years_image, "field 'mServiceYearsImage'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_lawyer_xrecyclerview, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerFragment target = this.target;
    // A second call throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressText = null;
    target.mAddressLayout = null;
    target.mAddressImage = null;
    target.mServiceContentText = null;
    target.mServiceContentLayout = null;
    target.mServiceContentImage = null;
    target.mServiceYearsText = null;
    target.mServiceYearsLayout = null;
    target.mServiceYearsImage = null;
    target.mRecyclerView = null;

    // Each listener captures the final target, so it is cleared to keep the views from holding on
    // to the fragment once bindings are released.
    view2131297716.setOnClickListener(null);
    view2131297716 = null;
    view2131297737.setOnClickListener(null);
    view2131297737 = null;
    view2131297740.setOnClickListener(null);
    view2131297740 = null;
  }
}
