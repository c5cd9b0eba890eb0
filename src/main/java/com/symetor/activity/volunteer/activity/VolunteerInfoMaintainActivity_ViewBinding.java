/*
 * Binds the volunteer info maintenance screen's views to fields of the activity, sends four
 * clickable areas to its onViewClicked, and undoes all of it on unbind. The constructor finds each
 * view by id inside the source view and stores it, typed as TextView, EditText or CheckBox,
 * straight into the target's fields. The four click targets are also kept in this object's own
 * fields so that unbind can detach their listeners. unbind may run only once: it drops the target
 * reference first, nulls every bound field, removes the listeners and then lets the base binding
 * release its own views.
 */
package com.symetor.activity.volunteer.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class VolunteerInfoMaintainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields are filled; set to null by unbind, which marks this binding as released.
   */
  private VolunteerInfoMaintainActivity target;

  /**
   * Education layout view, kept only so unbind can remove its click listener.
   */
  private View view2131297949;

  /**
   * Polity layout view, kept only so unbind can remove its click listener.
   */
  private View view2131297963;

  /**
   * Submit button, kept only so unbind can remove its click listener.
   */
  private View view2131297971;

  /**
   * Area layout view, kept only so unbind can remove its click listener.
   */
  private View view2131297943;

  @UiThread
  public VolunteerInfoMaintainActivity_ViewBinding(VolunteerInfoMaintainActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole window; the
    // layout must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolunteerInfoMaintainActivity_ViewBinding(final VolunteerInfoMaintainActivity target,
      View source) {
    // The base binding runs first, so the shared base-activity views are bound before this
    // screen's views.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws, naming the field from the description string, if the id is
    // missing or the view has another type; a layout change that drops or retypes one of these ids
    // fails here at bind time rather than later with a null.
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.volunteer_info_maintain_name, "field 'mNameText'", TextView.class);
    target.mSexText = Utils.findRequiredViewAsType(source, R.id.volunteer_info_maintain_sex_text, "field 'mSexText'", TextView.class);
    target.mBirthText = Utils.findRequiredViewAsType(source, R.id.volunteer_info_maintain_birth, "field 'mBirthText'", TextView.class);
    target.mCardIdText = Utils.findRequiredViewAsType(source, R.id.volunteer_info_maintain_cardId, "field 'mCardIdText'", TextView.class);
    target.mEducationText = Utils.findRequiredViewAsType(source, R.id.volunteer_info_maintain_education_text, "field 'mEducationText'", TextView.class);
    target.mPolityText = Utils.findRequiredViewAsType(source, R.id.volunteer_info_maintain_polity_text, "field 'mPolityText'", TextView.class);
    // Occupation, company, specialty, address, qq, weixin, email and youbian are bound as
    // EditText; the layout must use editable views for these ids or the cast check fails.
    target.mOccupationText = Utils.findRequiredViewAsType(source, R.id.volunteer_info_maintain_occupation, "field 'mOccupationText'", EditText.class);
    target.mCompanyText = Utils.findRequiredViewAsType(source, R.id.volunteer_info_maintain_company, "field 'mCompanyText'", EditText.class);
    target.mSpecialtyText = Utils.findRequiredViewAsType(source, R.id.volunteer_info_maintain_specialty, "field 'mSpecialtyText'", EditText.class);
    target.mAreaText = Utils.findRequiredViewAsType(source, R.id.volunteer_info_maintain_area_text, "field 'mAreaText'", TextView.class);
    target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.volunteer_info_maintain_phone, "field 'mPhoneText'", TextView.class);
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.volunteer_info_maintain_address, "field 'mAddressText'", EditText.class);
    target.mQqText = Utils.findRequiredViewAsType(source, R.id.volunteer_info_maintain_qq, "field 'mQqText'", EditText.class);
    target.mWeixinText = Utils.findRequiredViewAsType(source, R.id.volunteer_info_maintain_weixin, "field 'mWeixinText'", EditText.class);
    target.mEmailText = Utils.findRequiredViewAsType(source, R.id.volunteer_info_maintain_email, "field 'mEmailText'", EditText.class);
    target.mYoubianText = Utils.findRequiredViewAsType(source, R.id.volunteer_info_maintain_youbian, "field 'mYoubianText'", EditText.class);
    // Twelve CheckBox fields follow; note that mFlyz is read from the id spelled fvyz, so the
    // field name and the id differ.
    target.mLaw = Utils.findRequiredViewAsType(source, R.id.volunteer_info_maintain_law, "field 'mLaw'", CheckBox.class);
    target.mBasic = Utils.findRequiredViewAsType(source, R.id.volunteer_info_maintain_basic, "field 'mBasic'", CheckBox.class);
    target.mJudicial = Utils.findRequiredViewAsType(source, R.id.volunteer_info_maintain_judicial, "field 'mJudicial'", CheckBox.class);
    target.mHeart = Utils.findRequiredViewAsType(source, R.id.volunteer_info_maintain_heart, "field 'mHeart'", CheckBox.class);
    target.mNotary = Utils.findRequiredViewAsType(source, R.id.volunteer_info_maintain_notary, "field 'mNotary'", CheckBox.class);
    target.mOtherZj = Utils.findRequiredViewAsType(source, R.id.volunteer_info_maintain_other_zj, "field 'mOtherZj'", CheckBox.class);
    target.mFzxc = Utils.findRequiredViewAsType(source, R.id.volunteer_info_maintain_fzxc, "field 'mFzxc'", CheckBox.class);
    target.mSqjz = Utils.findRequiredViewAsType(source, R.id.volunteer_info_maintain_sqjz, "field 'mSqjz'", CheckBox.class);
    target.mFlfw = Utils.findRequiredViewAsType(source, R.id.volunteer_info_maintain_flfw, "field 'mFlfw'", CheckBox.class);
    target.mFlyz = Utils.findRequiredViewAsType(source, R.id.volunteer_info_maintain_fvyz, "field 'mFlyz'", CheckBox.class);
    target.mRmtj = Utils.findRequiredViewAsType(source, R.id.volunteer_info_maintain_rmtj, "field 'mRmtj'", CheckBox.class);
    target.mQt = Utils.findRequiredViewAsType(source, R.id.volunteer_info_maintain_qt, "field 'mQt'", CheckBox.class);
    // All four click targets share one onViewClicked, which tells them apart by the view it
    // receives; the debouncing listener drops a click that arrives before the previous one has
    // been handled.
    view = Utils.findRequiredView(source, R.id.volunteer_info_maintain_education_layout, "method 'onViewClicked'");
    view2131297949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.volunteer_info_maintain_polity_layout, "method 'onViewClicked'");
    view2131297963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Debouncing matters most on submit, where a quick double tap would otherwise trigger the
    // handler twice.
    view = Utils.findRequiredView(source, R.id.volunteer_info_maintain_submit, "method 'onViewClicked'");
    view2131297971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.volunteer_info_maintain_area_layout, "method 'onViewClicked'");
    view2131297943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VolunteerInfoMaintainActivity target = this.target;
    // A second unbind throws instead of passing silently; the target is cleared before the fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbind.
    target.mNameText = null;
    target.mSexText = null;
    target.mBirthText = null;
    target.mCardIdText = null;
    target.mEducationText = null;
    target.mPolityText = null;
    target.mOccupationText = null;
    target.mCompanyText = null;
    target.mSpecialtyText = null;
    target.mAreaText = null;
    target.mPhoneText = null;
    target.mAddressText = null;
    target.mQqText = null;
    target.mWeixinText = null;
    target.mEmailText = null;
    target.mYoubianText = null;
    target.mLaw = null;
    target.mBasic = null;
    target.mJudicial = null;
    target.mHeart = null;
    target.mNotary = null;
    target.mOtherZj = null;
    target.mFzxc = null;
    target.mSqjz = null;
    target.mFlfw = null;
    target.mFlyz = null;
    target.mRmtj = null;
    target.mQt = null;

    // Each anonymous listener captures target, so it is removed before the view reference is
    // dropped; otherwise the views would keep the activity reachable.
    view2131297949.setOnClickListener(null);
    view2131297949 = null;
    view2131297963.setOnClickListener(null);
    view2131297963 = null;
    view2131297971.setOnClickListener(null);
    view2131297971 = null;
    view2131297943.setOnClickListener(null);
    view2131297943 = null;

    // The base unbind runs last, the reverse of the constructor's order.
    super.unbind();
  }
}
