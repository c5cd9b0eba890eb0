/*
 * Extends the base activity binding to attach this activity's list, address text, arrow image and
 * address layout. It routes taps on the layout to onViewClicked(). The base class binds its own
 * views first, and unbind clears this class's fields before handing over to the base class.
 */
package com.symetor.activity.doublerandomopen.activity;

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

public class DoubleRandomOpenHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DoubleRandomOpenHomeActivity target;

  /**
   * Kept so that unbind can detach the listener from the exact view it was set on.
   */
  private View view2131296638;

  @UiThread
  public DoubleRandomOpenHomeActivity_ViewBinding(DoubleRandomOpenHomeActivity target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoubleRandomOpenHomeActivity_ViewBinding(final DoubleRandomOpenHomeActivity target, View source) {
    // The superclass binds the inherited views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.double_random_open_recyclerview, "field 'mRecyclerView'", XRecyclerView.class);
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.choose_address_text, "field 'mAddressText'", TextView.class);
    target.mAddressImage = Utils.findRequiredViewAsType(source, R.id.choose_address_image, "field 'mAddressImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.choose_address_layout, "field 'mAddressLayout' and method 'onViewClicked'");
    target.mAddressLayout = Utils.castView(view, R.id.choose_address_layout, "field 'mAddressLayout'", RelativeLayout.class);
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DoubleRandomOpenHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mAddressText = null;
    target.mAddressImage = null;
    target.mAddressLayout = null;

    view2131296638.setOnClickListener(null);
    view2131296638 = null;

    // The base class's fields are released only after this class's own fields have been cleared.
    super.unbind();
  }
}
