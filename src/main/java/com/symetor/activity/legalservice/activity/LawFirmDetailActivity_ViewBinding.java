/*
 * Binds the views of LawFirmDetailActivity's layout into that activity's fields and routes clicks
 * on four of them to its onViewClicked method, then releases everything in unbind. The constructor
 * looks up each view by resource id under the source view and stores it on the target. For the
 * phone, open/close, consultation and famous views it also keeps its own reference so that unbind
 * can detach their listeners. unbind must run at most once after binding. It nulls the target's
 * fields, removes the listeners, then hands off to the base class.
 */
package com.symetor.activity.legalservice.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import com.symetor.view.ContentTextIconButton;

public class LawFirmDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so unbind can clear the activity's fields; set to null on the first unbind, which also
   * marks the bindings as cleared.
   */
  private LawFirmDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor; the same holds
   * for the three view fields below.
   */
  private View phoneView;

  private View openCloseView;

  private View consultationView;

  private View famousView;

  @UiThread
  public LawFirmDetailActivity_ViewBinding(LawFirmDetailActivity target) {
    // The window's decor view is used as the root, so each id is searched through the activity's
    // whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawFirmDetailActivity_ViewBinding(final LawFirmDetailActivity target, View source) {
    // The base class binds its own views first, so its fields are set before this class fills the
    // subclass ones.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // description only feeds that error message.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.law_firm_details_image, "field 'mImageView'", ImageView.class);
    target.mRuleText = Utils.findRequiredViewAsType(source, R.id.law_firm_rule, "field 'mRuleText'", TextView.class);
    target.mServiceTimeText = Utils.findRequiredViewAsType(source, R.id.law_firm_service_time, "field 'mServiceTimeText'", TextView.class);
    target.mFaxText = Utils.findRequiredViewAsType(source, R.id.law_firm_fax, "field 'mFaxText'", TextView.class);
    // Clickable views are fetched as a plain View and then cast, so the same reference can receive
    // a listener and be saved for unbind.
    view = Utils.findRequiredView(source, R.id.law_firm_phone, "field 'mPhoneText' and method 'onViewClicked'");
    target.mPhoneText = Utils.castView(view, R.id.law_firm_phone, "field 'mPhoneText'", TextView.class);
    phoneView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap reaches
    // onViewClicked once; all four listeners call that one method, which tells the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOnlineNumText = Utils.findRequiredViewAsType(source, R.id.law_firm_online_num, "field 'mOnlineNumText'", TextView.class);
    target.mZyzbhText = Utils.findRequiredViewAsType(source, R.id.law_firm_zyzbh, "field 'mZyzbhText'", TextView.class);
    target.mZgjgText = Utils.findRequiredViewAsType(source, R.id.law_firm_zgjg, "field 'mZgjgText'", TextView.class);
    target.mmZzxsText = Utils.findRequiredViewAsType(source, R.id.law_firm_zzxs, "field 'mmZzxsText'", TextView.class);
    target.mDateText = Utils.findRequiredViewAsType(source, R.id.law_firm_date, "field 'mDateText'", TextView.class);
    target.mPersonText = Utils.findRequiredViewAsType(source, R.id.law_firm_person, "field 'mPersonText'", TextView.class);
    target.mLawyerNumText = Utils.findRequiredViewAsType(source, R.id.law_firm_lawyer_num, "field 'mLawyerNumText'", TextView.class);
    target.mAreaText = Utils.findRequiredViewAsType(source, R.id.law_firm_area, "field 'mAreaText'", TextView.class);
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.law_firm_address, "field 'mAddressText'", TextView.class);
    target.mRewardRecyclerView = Utils.findRequiredViewAsType(source, R.id.law_firm_reward, "field 'mRewardRecyclerView'", RecyclerView.class);
    target.mAssessmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.law_firm_assessment, "field 'mAssessmentRecyclerView'", RecyclerView.class);
    target.mPunishRecyclerView = Utils.findRequiredViewAsType(source, R.id.law_firm_punish, "field 'mPunishRecyclerView'", RecyclerView.class);
    target.mSummaryText = Utils.findRequiredViewAsType(source, R.id.law_firm_summary, "field 'mSummaryText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.law_firm_open_close, "field 'mOpenCloseText' and method 'onViewClicked'");
    target.mOpenCloseText = Utils.castView(view, R.id.law_firm_open_close, "field 'mOpenCloseText'", TextView.class);
    openCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLawyerTeamRecyclerView = Utils.findRequiredViewAsType(source, R.id.law_firm_lawyer_team, "field 'mLawyerTeamRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.law_firm_consultation, "field 'mConsultationButton' and method 'onViewClicked'");
    target.mConsultationButton = Utils.castView(view, R.id.law_firm_consultation, "field 'mConsultationButton'", Button.class);
    consultationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.famous, "field 'famous' and method 'onViewClicked'");
    // Unlike the other views, famous is cast to the custom ContentTextIconButton type.
    target.famous = Utils.castView(view, R.id.famous, "field 'famous'", ContentTextIconButton.class);
    famousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LawFirmDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mRuleText = null;
    target.mServiceTimeText = null;
    target.mFaxText = null;
    target.mPhoneText = null;
    target.mOnlineNumText = null;
    target.mZyzbhText = null;
    target.mZgjgText = null;
    target.mmZzxsText = null;
    target.mDateText = null;
    target.mPersonText = null;
    target.mLawyerNumText = null;
    target.mAreaText = null;
    target.mAddressText = null;
    target.mRewardRecyclerView = null;
    target.mAssessmentRecyclerView = null;
    target.mPunishRecyclerView = null;
    target.mSummaryText = null;
    target.mOpenCloseText = null;
    target.mLawyerTeamRecyclerView = null;
    target.mConsultationButton = null;
    target.famous = null;

    // Detaching the anonymous listeners drops their reference to the activity, so the views no
    // longer keep it reachable after unbind.
    phoneView.setOnClickListener(null);
    phoneView = null;
    openCloseView.setOnClickListener(null);
    openCloseView = null;
    consultationView.setOnClickListener(null);
    consultationView = null;
    famousView.setOnClickListener(null);
    famousView = null;

    // The base bindings are released last, after every subclass binding is gone.
    super.unbind();
  }
}
