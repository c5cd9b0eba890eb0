/*
 * Connects a VLTPointDetail screen to its layout. It fills the screen's view fields by resource
 * id, and sends clicks on five views to the screen's one onViewClicked handler. The constructor
 * does every lookup and listener set-up at once. unbind() reverses it: it nulls the fields,
 * removes the listeners, then lets the base class clean up. Each instance must be unbound at most
 * once, since a second call throws.
 */
package com.symetor.activity.volunteerpoint.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class VLTPointDetail_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * This reference doubles as the "still bound" flag: unbind() sets it to null and refuses to run
   * again once it is null.
   */
  private VLTPointDetail target;

  /**
   * Each of these five fields keeps one view that was given a click listener, so unbind() can
   * remove that listener later. Views without listeners are not kept here.
   */
  private View view2131297927;

  private View view2131298031;

  private View view2131298022;

  private View view2131297544;

  private View view2131297069;

  @UiThread
  public VLTPointDetail_ViewBinding(VLTPointDetail target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's window
    // can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VLTPointDetail_ViewBinding(final VLTPointDetail target, View source) {
    // The base class binds its own views first, before this class binds the detail views.
    super(target, source);

    this.target = target;

    View view;
    target.mFamous = Utils.findRequiredViewAsType(source, R.id.famous, "field 'mFamous'", TextView.class);
    target.mSee = Utils.findRequiredViewAsType(source, R.id.see, "field 'mSee'", TextView.class);
    // This view is both a field and a click target. It is looked up once, cast for the field, and
    // reused for the listener. The description string appears in the error Butter Knife raises if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.vltponit_detail_address, "field 'mAddress' and method 'onViewClicked'");
    target.mAddress = Utils.castView(view, R.id.vltponit_detail_address, "field 'mAddress'", TextView.class);
    view2131297927 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same handler, so onViewClicked must tell the views apart
        // from the View it receives.
        target.onViewClicked(p0);
      }
    });
    target.mZgjg = Utils.findRequiredViewAsType(source, R.id.vp_detail_zgjg, "field 'mZgjg'", TextView.class);
    target.mSssfs = Utils.findRequiredViewAsType(source, R.id.vp_detail_sssfs, "field 'mSssfs'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.vp_detail_date, "field 'mDate'", TextView.class);
    target.mPerson = Utils.findRequiredViewAsType(source, R.id.vp_detail_person, "field 'mPerson'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.vp_detail_phone, "field 'mPhone'", TextView.class);
    target.mDeclaration = Utils.findRequiredViewAsType(source, R.id.vp_detail_declaration, "field 'mDeclaration'", TextView.class);
    target.mLawyerImage = Utils.findRequiredViewAsType(source, R.id.vp_detail_lawyer_image, "field 'mLawyerImage'", ImageView.class);
    target.mLawyerNameText = Utils.findRequiredViewAsType(source, R.id.vp_detail_lawyer_name, "field 'mLawyerNameText'", TextView.class);
    target.mLawyerZyjg = Utils.findRequiredViewAsType(source, R.id.vp_detail_lawyer_zyjg, "field 'mLawyerZyjg'", TextView.class);
    target.mDetailImage1 = Utils.findRequiredViewAsType(source, R.id.vp_detail_detail_image1, "field 'mDetailImage1'", ImageView.class);
    target.mDetailImage2 = Utils.findRequiredViewAsType(source, R.id.vp_detail_detail_image2, "field 'mDetailImage2'", ImageView.class);
    target.mIntroduction = Utils.findRequiredViewAsType(source, R.id.vp_details_introduction, "field 'mIntroduction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vp_details_open_close, "field 'mOpenClose' and method 'onViewClicked'");
    target.mOpenClose = Utils.castView(view, R.id.vp_details_open_close, "field 'mOpenClose'", TextView.class);
    view2131298031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.volunteerPointHeadimage = Utils.findRequiredViewAsType(source, R.id.volunteer_point_headimage, "field 'volunteerPointHeadimage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.vp_detail_lawyer, "field 'lawyer' and method 'onViewClicked'");
    target.lawyer = Utils.castView(view, R.id.vp_detail_lawyer, "field 'lawyer'", Button.class);
    view2131298022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // phone_layout and lawyer_layout have no field on the target. They are kept only so their
    // listeners can be removed in unbind().
    view = Utils.findRequiredView(source, R.id.phone_layout, "method 'onViewClicked'");
    view2131297544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lawyer_layout, "method 'onViewClicked'");
    view2131297069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VLTPointDetail target = this.target;
    // Guards against a second unbind, which would otherwise null fields that belong to a screen no
    // longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeat call fails at the guard.
    this.target = null;

    target.mFamous = null;
    target.mSee = null;
    target.mAddress = null;
    target.mZgjg = null;
    target.mSssfs = null;
    target.mDate = null;
    target.mPerson = null;
    target.mPhone = null;
    target.mDeclaration = null;
    target.mLawyerImage = null;
    target.mLawyerNameText = null;
    target.mLawyerZyjg = null;
    target.mDetailImage1 = null;
    target.mDetailImage2 = null;
    target.mIntroduction = null;
    target.mOpenClose = null;
    target.volunteerPointHeadimage = null;
    target.lawyer = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which each
    // reference the target screen.
    view2131297927.setOnClickListener(null);
    view2131297927 = null;
    view2131298031.setOnClickListener(null);
    view2131298031 = null;
    view2131298022.setOnClickListener(null);
    view2131298022 = null;
    view2131297544.setOnClickListener(null);
    view2131297544 = null;
    view2131297069.setOnClickListener(null);
    view2131297069 = null;

    // The base class is unbound last, the reverse of the constructor's order.
    super.unbind();
  }
}
