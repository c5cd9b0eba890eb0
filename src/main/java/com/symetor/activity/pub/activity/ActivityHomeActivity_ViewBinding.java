/*
 * Binds ActivityHomeActivity's views from its layout and routes clicks on the two filter layouts
 * to onViewClicked. The constructor looks up each required view by id and stores it in the
 * activity's fields. unbind reverses this by clearing those fields and listeners, and it may run
 * only once per binding.
 */
package com.symetor.activity.pub.activity;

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

public class ActivityHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, so a second unbind call finds it null and throws.
   */
  private ActivityHomeActivity target;

  /**
   * Kept only so unbind can detach the click listener; this one holds the address layout, the next
   * one the state layout.
   */
  private View view2131296638;

  private View view2131296645;

  @UiThread
  public ActivityHomeActivity_ViewBinding(ActivityHomeActivity target) {
    // Without an explicit root, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityHomeActivity_ViewBinding(final ActivityHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.choose_address_text, "field 'mAddressText'", TextView.class);
    target.mAddressImage = Utils.findRequiredViewAsType(source, R.id.choose_address_image, "field 'mAddressImage'", ImageView.class);
    // The layout is fetched as a plain View first because it serves both as a field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.choose_address_layout, "field 'mAddressLayout' and method 'onViewClicked'");
    target.mAddressLayout = Utils.castView(view, R.id.choose_address_layout, "field 'mAddressLayout'", RelativeLayout.class);
    view2131296638 = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding to onViewClicked.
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
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_home_recyclerview, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressText = null;
    target.mAddressImage = null;
    target.mAddressLayout = null;
    target.mStateText = null;
    target.mStateImage = null;
    target.mStateLayout = null;
    target.mRecyclerView = null;

    // Listeners are removed so the detached layouts no longer call back into the activity.
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
