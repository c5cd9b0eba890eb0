/*
 * Binds the activity-application form's views to fields of the target activity and sends clicks
 * from the image, the six selector rows and the submit button to the single target.onViewClicked
 * handler. The constructor looks up each view under the source root and casts it to EditText,
 * TextView or ImageView. It keeps each of the eight clickable views in its own field so that
 * unbind can detach that view's listener later. unbind nulls the target's view fields, clears
 * every listener and then hands over to the base binding. A second unbind call throws.
 */
package com.symetor.activity.pub.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class ApplyActivityActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held from construction until unbind. Null means the bindings were already cleared, which the
   * check in unbind relies on.
   */
  private ApplyActivityActivity target;

  /**
   * This and the seven fields below each keep one clickable view, so unbind can remove its
   * listener without looking the view up again.
   */
  private View view2131296408;

  private View view2131296415;

  private View view2131296406;

  private View view2131296419;

  private View view2131296422;

  private View view2131296403;

  private View view2131296401;

  private View view2131296417;

  @UiThread
  public ApplyActivityActivity_ViewBinding(ApplyActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyActivityActivity_ViewBinding(final ApplyActivityActivity target, View source) {
    // The base binding attaches its own views first. This class's unbind reverses the order and
    // calls super last.
    super(target, source);

    this.target = target;

    View view;
    // ButterKnife's required lookup throws if the view is absent or of the wrong type. The quoted
    // string names the field in that error message.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.apply_activity_title, "field 'mTitleText'", EditText.class);
    // Looked up once and then cast, so the same instance becomes mImageView and also gets the
    // click listener.
    view = Utils.findRequiredView(source, R.id.apply_activity_image, "field 'mImageView' and method 'onViewClicked'");
    target.mImageView = Utils.castView(view, R.id.apply_activity_image, "field 'mImageView'", ImageView.class);
    view2131296408 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to this one method with the clicked view, so onViewClicked
        // has to tell the rows apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.mStartTimeText = Utils.findRequiredViewAsType(source, R.id.apply_activity_start_time_text, "field 'mStartTimeText'", TextView.class);
    target.mEndTimeText = Utils.findRequiredViewAsType(source, R.id.apply_activity_end_time_text, "field 'mEndTimeText'", TextView.class);
    target.mTeamText = Utils.findRequiredViewAsType(source, R.id.apply_activity_team_text, "field 'mTeamText'", TextView.class);
    target.mAreaText = Utils.findRequiredViewAsType(source, R.id.apply_activity_area_text, "field 'mAreaText'", TextView.class);
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.apply_activity_address, "field 'mAddressText'", EditText.class);
    target.mTypeText = Utils.findRequiredViewAsType(source, R.id.apply_activity_type_text, "field 'mTypeText'", TextView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.apply_activity_name, "field 'mNameText'", EditText.class);
    target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.apply_activity_phone, "field 'mPhoneText'", EditText.class);
    target.mEmailText = Utils.findRequiredViewAsType(source, R.id.apply_activity_email, "field 'mEmailText'", EditText.class);
    target.mCrowdText = Utils.findRequiredViewAsType(source, R.id.apply_activity_crowd_text, "field 'mCrowdText'", TextView.class);
    target.mSummaryText = Utils.findRequiredViewAsType(source, R.id.apply_activity_summary, "field 'mSummaryText'", EditText.class);
    target.mSponsorText = Utils.findRequiredViewAsType(source, R.id.apply_activity_sponsor, "field 'mSponsorText'", EditText.class);
    target.mOrganizerText = Utils.findRequiredViewAsType(source, R.id.apply_activity_organizer, "field 'mOrganizerText'", EditText.class);
    target.mPersonNumberText = Utils.findRequiredViewAsType(source, R.id.apply_activity_person_number, "field 'mPersonNumberText'", EditText.class);
    target.mVolunteerNumberText = Utils.findRequiredViewAsType(source, R.id.apply_activity_volunteer_number, "field 'mVolunteerNumberText'", EditText.class);
    target.mPublicNumberText = Utils.findRequiredViewAsType(source, R.id.apply_activity_public_number, "field 'mPublicNumberText'", EditText.class);
    // The selector rows and the submit button get only a click handler. No target field holds
    // them; only the view fields here keep them.
    view = Utils.findRequiredView(source, R.id.apply_activity_start_time_layout, "method 'onViewClicked'");
    view2131296415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_activity_end_time_layout, "method 'onViewClicked'");
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_activity_team_layout, "method 'onViewClicked'");
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_activity_type_layout, "method 'onViewClicked'");
    view2131296422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_activity_crowd_layout, "method 'onViewClicked'");
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_activity_area_layout, "method 'onViewClicked'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button goes to the same onViewClicked as the selector rows.
    view = Utils.findRequiredView(source, R.id.apply_activity_submit, "method 'onViewClicked'");
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local and nulls the field before any other work, so a repeated
    // unbind fails at the check instead of clearing things twice.
    ApplyActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields keeps it from holding views after teardown.
    target.mTitleText = null;
    target.mImageView = null;
    target.mStartTimeText = null;
    target.mEndTimeText = null;
    target.mTeamText = null;
    target.mAreaText = null;
    target.mAddressText = null;
    target.mTypeText = null;
    target.mNameText = null;
    target.mPhoneText = null;
    target.mEmailText = null;
    target.mCrowdText = null;
    target.mSummaryText = null;
    target.mSponsorText = null;
    target.mOrganizerText = null;
    target.mPersonNumberText = null;
    target.mVolunteerNumberText = null;
    target.mPublicNumberText = null;

    // The anonymous listeners capture target. Detaching them stops the views from keeping the
    // activity reachable.
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;

    // Runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
