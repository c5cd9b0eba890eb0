/*
 * Binding object for SearchVpActivity: the constructor finds each annotated view in the source
 * view and stores it in the activity's field. For the three filter layouts, it also installs click
 * listeners that forward to onViewClicked. The base binding runs first in the constructor and last
 * in unbind. unbind nulls every field, removes the three listeners and can run only once.
 */
package com.symetor.activity.volunteerpoint.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class SearchVpActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchVpActivity target;

  /**
   * The three layouts are kept here so that unbind can remove their listeners after the activity's
   * fields have been set to null.
   */
  private View view2131297716;

  private View view2131297737;

  private View view2131297740;

  @UiThread
  public SearchVpActivity_ViewBinding(SearchVpActivity target) {
    // With no source given, the window's decor view is searched, which holds the whole content set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchVpActivity_ViewBinding(final SearchVpActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.search_law_address_text, "field 'mAddressText'", TextView.class);
    target.mAddressImage = Utils.findRequiredViewAsType(source, R.id.search_law_address_image, "field 'mAddressImage'", ImageView.class);
    // The untyped lookup is used because the same view is both stored in a field and given a
    // listener; castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.search_law_address_layout, "field 'mAddressLayout' and method 'onViewClicked'");
    target.mAddressLayout = Utils.castView(view, R.id.search_law_address_layout, "field 'mAddressLayout'", RelativeLayout.class);
    view2131297716 = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession and sends the
    // rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTypeText = Utils.findRequiredViewAsType(source, R.id.search_service_content_text, "field 'mTypeText'", TextView.class);
    target.mTypeImage = Utils.findRequiredViewAsType(source, R.id.search_service_content_image, "field 'mTypeImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search_service_content_layout, "field 'mTypeLayout' and method 'onViewClicked'");
    target.mTypeLayout = Utils.castView(view, R.id.search_service_content_layout, "field 'mTypeLayout'", RelativeLayout.class);
    view2131297737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIndustryText = Utils.findRequiredViewAsType(source, R.id.search_service_years_text, "field 'mIndustryText'", TextView.class);
    target.mIndustryImage = Utils.findRequiredViewAsType(source, R.id.search_service_years_image, "field 'mIndustryImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search_service_years_layout, "field 'mIndustryLayout' and method 'onViewClicked'");
    target.mIndustryLayout = Utils.castView(view, R.id.search_service_years_layout, "field 'mIndustryLayout'", RelativeLayout.class);
    view2131297740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler view only gets a field and no click binding.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_vp_recyclerview, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchVpActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressText = null;
    target.mAddressImage = null;
    target.mAddressLayout = null;
    target.mTypeText = null;
    target.mTypeImage = null;
    target.mTypeLayout = null;
    target.mIndustryText = null;
    target.mIndustryImage = null;
    target.mIndustryLayout = null;
    target.mRecyclerView = null;

    // The listeners are removed through the saved views, since the activity's fields are already
    // null at this point.
    view2131297716.setOnClickListener(null);
    view2131297716 = null;
    view2131297737.setOnClickListener(null);
    view2131297737 = null;
    view2131297740.setOnClickListener(null);
    view2131297740 = null;

    // The base class binding is released last, mirroring the constructor, which bound it first.
    super.unbind();
  }
}
