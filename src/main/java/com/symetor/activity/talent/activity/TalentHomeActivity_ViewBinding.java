/*
 * Binds the four view fields of TalentHomeActivity and routes clicks on the address layout to
 * onViewClicked through a debouncing listener. unbind clears those fields, detaches the listener,
 * and then lets the base class clear its own fields.
 */
package com.symetor.activity.talent.activity;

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

public class TalentHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TalentHomeActivity target;

  /**
   * Keeps the clicked view so unbind can remove its listener.
   */
  private View view2131296638;

  @UiThread
  public TalentHomeActivity_ViewBinding(TalentHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalentHomeActivity_ViewBinding(final TalentHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.talent_home_recyclerview, "field 'mRecyclerView'", XRecyclerView.class);
    target.chooseAddressText = Utils.findRequiredViewAsType(source, R.id.choose_address_text, "field 'chooseAddressText'", TextView.class);
    target.chooseAddressImage = Utils.findRequiredViewAsType(source, R.id.choose_address_image, "field 'chooseAddressImage'", ImageView.class);
    // The view is found as a plain View first, so one reference can be both cast into the field
    // and given the listener. The description names both the field and the method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.choose_address_layout, "field 'chooseAddressLayout' and method 'onViewClicked'");
    target.chooseAddressLayout = Utils.castView(view, R.id.choose_address_layout, "field 'chooseAddressLayout'", RelativeLayout.class);
    view2131296638 = view;
    // ButterKnife's DebouncingOnClickListener collapses rapid repeated clicks into one doClick
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TalentHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.chooseAddressText = null;
    target.chooseAddressImage = null;
    target.chooseAddressLayout = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // anonymous class.
    view2131296638.setOnClickListener(null);
    view2131296638 = null;

    super.unbind();
  }
}
