// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.arbitration.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the commission detail screen's three radio tabs and its view pager, sending every tab
 * click to onViewClicked; unbind detaches and nulls all of them.
 */
public class ArbitrationCommissionDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ArbitrationCommissionDetailActivity target;

  /**
   * Held only so unbind can detach the base-info tab's listener; the two fields below do the same
   * for the arbitrator and member tabs.
   */
  private View view2131296669;

  private View view2131296670;

  private View view2131296671;

  @UiThread
  public ArbitrationCommissionDetailActivity_ViewBinding(ArbitrationCommissionDetailActivity target) {
    // Delegates with the decor view as root, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArbitrationCommissionDetailActivity_ViewBinding(final ArbitrationCommissionDetailActivity target,
      View source) {
    // The parent binding handles the base activity's views before these.
    super(target, source);

    this.target = target;

    View view;
    // Each tab is found, then cast; a missing id or a view that is not a RadioButton fails at bind
    // time with the quoted field name.
    view = Utils.findRequiredView(source, R.id.arbit_commission_base_info, "field 'mBaseInfoRadio' and method 'onViewClicked'");
    target.mBaseInfoRadio = Utils.castView(view, R.id.arbit_commission_base_info, "field 'mBaseInfoRadio'", RadioButton.class);
    view2131296669 = view;
    // Clicks go through a debouncing listener, so quick repeated taps on any tab reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arbitrator, "field 'mArbitratorRadio' and method 'onViewClicked'");
    target.mArbitratorRadio = Utils.castView(view, R.id.arbitrator, "field 'mArbitratorRadio'", RadioButton.class);
    view2131296670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arbit_commission_member, "field 'mMemberRadio' and method 'onViewClicked'");
    target.mMemberRadio = Utils.castView(view, R.id.arbit_commission_member, "field 'mMemberRadio'", RadioButton.class);
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager gets no listener, so unbind only nulls its field.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.arbit_commission_viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ArbitrationCommissionDetailActivity target = this.target;
    // Unbinding twice throws here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseInfoRadio = null;
    target.mArbitratorRadio = null;
    target.mMemberRadio = null;
    target.mViewpager = null;

    // Detaching all three listeners stops the tabs from calling into an activity that is going
    // away.
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131296670.setOnClickListener(null);
    view2131296670 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;

    // Parent bindings are cleared after this class's own.
    super.unbind();
  }
}
