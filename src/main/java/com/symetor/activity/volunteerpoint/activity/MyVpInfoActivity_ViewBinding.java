// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.volunteerpoint.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds six display views of MyVpInfoActivity, an image and five text views, and routes three
 * further views to its onViewClicked handler. Those three are stored only as listener holders, so
 * the handler tells them apart by the view it receives.
 */
public class MyVpInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyVpInfoActivity target;

  /**
   * Held so unbind can remove the listener; the three fields follow the attachment order.
   */
  private View view2131297084;

  private View view2131297085;

  private View view2131297086;

  @UiThread
  public MyVpInfoActivity_ViewBinding(MyVpInfoActivity target) {
    // The decor-view root means this constructor needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVpInfoActivity_ViewBinding(final MyVpInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted description if the id is
    // missing or the view is of another type, so mImage must be an ImageView in the layout.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.my_vp_info_image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.my_vp_info_title, "field 'mTitle'", TextView.class);
    target.mIndustry = Utils.findRequiredViewAsType(source, R.id.my_vp_info_industry, "field 'mIndustry'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.my_vp_info_date, "field 'mDate'", TextView.class);
    target.mAccessNum = Utils.findRequiredViewAsType(source, R.id.my_vp_info_accessNum, "field 'mAccessNum'", TextView.class);
    target.mZanNum = Utils.findRequiredViewAsType(source, R.id.my_vp_info_zanNum, "field 'mZanNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_vp_info_see, "method 'onViewClicked'");
    view2131297084 = view;
    // The debounce gate is shared across all bound views: after a tap, another tap on any of the
    // three is dropped until the re-enable posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_vp_info_update, "method 'onViewClicked'");
    view2131297085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_vp_info_cancel, "method 'onViewClicked'");
    view2131297086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyVpInfoActivity target = this.target;
    // The local copy lets unbind keep using the activity after clearing the field, and a repeated
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all six display fields; reading them after unbind yields null.
    target.mImage = null;
    target.mTitle = null;
    target.mIndustry = null;
    target.mDate = null;
    target.mAccessNum = null;
    target.mZanNum = null;

    // Detaching the listeners stops these views from holding the activity through the anonymous
    // handlers.
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
    view2131297086.setOnClickListener(null);
    view2131297086 = null;

    // Base bindings are released only after this class's own.
    super.unbind();
  }
}
