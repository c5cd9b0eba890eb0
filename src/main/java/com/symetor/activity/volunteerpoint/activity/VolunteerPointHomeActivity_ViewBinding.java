/*
 * Connects VolunteerPointHomeActivity to its layout. The constructor looks up each required view
 * by id and stores it in the activity's fields. It also routes clicks on the query, apply and
 * around views to onViewClicked through debouncing listeners. unbind reverses all of this, nulling
 * the fields and detaching the listeners, and may run only once.
 */
package com.symetor.activity.volunteerpoint.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import com.symetor.view.WrapContentHeightViewPager;

public class VolunteerPointHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared.
   */
  private VolunteerPointHomeActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners later.
   */
  private View view2131297986;

  private View view2131297975;

  private View view2131297976;

  @UiThread
  public VolunteerPointHomeActivity_ViewBinding(VolunteerPointHomeActivity target) {
    // Binding to an activity uses its window's decor view as the root searched for ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolunteerPointHomeActivity_ViewBinding(final VolunteerPointHomeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, when the id is absent or the view has
    // the wrong type.
    target.mHomeImageView = Utils.findRequiredViewAsType(source, R.id.volunteer_point_home_imageview, "field 'mHomeImageView'", ImageView.class);
    target.mServiceNum = Utils.findRequiredViewAsType(source, R.id.volunteer_point_service_num, "field 'mServiceNum'", TextView.class);
    target.mViewNum = Utils.findRequiredViewAsType(source, R.id.volunteer_point_view_num, "field 'mViewNum'", TextView.class);
    target.mHottestViewpager = Utils.findRequiredViewAsType(source, R.id.volunteer_point_hottest_viewpager, "field 'mHottestViewpager'", WrapContentHeightViewPager.class);
    target.mHottestImageView = Utils.findRequiredViewAsType(source, R.id.volunteer_point_hottest_imageview, "field 'mHottestImageView'", ImageView.class);
    target.mHottestLayout = Utils.findRequiredViewAsType(source, R.id.volunteer_point_hottest_layout, "field 'mHottestLayout'", LinearLayout.class);
    target.mDistinctiveViewpager = Utils.findRequiredViewAsType(source, R.id.volunteer_point_distinctive_viewpager, "field 'mDistinctiveViewpager'", WrapContentHeightViewPager.class);
    target.mDistinctiveImageView = Utils.findRequiredViewAsType(source, R.id.volunteer_point_distinctive_imageview, "field 'mDistinctiveImageView'", ImageView.class);
    target.mDistinctiveLayout = Utils.findRequiredViewAsType(source, R.id.volunteer_point_distinctive_layout, "field 'mDistinctiveLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.volunteer_point_query, "method 'onViewClicked'");
    view2131297986 = view;
    // DebouncingOnClickListener ignores further taps that arrive before it re-arms, which limits
    // repeated requests or screens from one quick double press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.volunteer_point_apply, "method 'onViewClicked'");
    view2131297975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.volunteer_point_around, "method 'onViewClicked'");
    view2131297976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VolunteerPointHomeActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeImageView = null;
    target.mServiceNum = null;
    target.mViewNum = null;
    target.mHottestViewpager = null;
    target.mHottestImageView = null;
    target.mHottestLayout = null;
    target.mDistinctiveViewpager = null;
    target.mDistinctiveImageView = null;
    target.mDistinctiveLayout = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    view2131297986.setOnClickListener(null);
    view2131297986 = null;
    view2131297975.setOnClickListener(null);
    view2131297975 = null;
    view2131297976.setOnClickListener(null);
    view2131297976 = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
