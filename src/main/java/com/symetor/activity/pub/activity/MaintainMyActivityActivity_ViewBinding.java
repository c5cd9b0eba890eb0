// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.pub.activity;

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
 * Binds two radio buttons of MaintainMyActivityActivity that both call onViewClicked, plus its
 * ViewPager, and clears all three fields and both listeners on unbind.
 */
public class MaintainMyActivityActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MaintainMyActivityActivity target;

  /**
   * Held only so that unbind can detach the click listener.
   */
  private View view2131296988;

  private View view2131296989;

  @UiThread
  public MaintainMyActivityActivity_ViewBinding(MaintainMyActivityActivity target) {
    // Binds against the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintainMyActivityActivity_ViewBinding(final MaintainMyActivityActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The view is looked up once and used for both the field cast and the listener; the lookup
    // throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.upload_activity_image, "field 'mUploadActivityImage' and method 'onViewClicked'");
    target.mUploadActivityImage = Utils.castView(view, R.id.upload_activity_image, "field 'mUploadActivityImage'", RadioButton.class);
    view2131296988 = view;
    // Taps in quick succession are ignored. Both buttons share one handler, so it must switch on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.volunteer_registration_situation, "field 'mRegistrationSituation' and method 'onViewClicked'");
    target.mRegistrationSituation = Utils.castView(view, R.id.volunteer_registration_situation, "field 'mRegistrationSituation'", RadioButton.class);
    view2131296989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ViewPager gets a field but no listener.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.maintain_activity_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MaintainMyActivityActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUploadActivityImage = null;
    target.mRegistrationSituation = null;
    target.mViewPager = null;

    // The listeners are detached so the buttons stop referring to the activity.
    view2131296988.setOnClickListener(null);
    view2131296988 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;

    // The base-class cleanup runs last.
    super.unbind();
  }
}
