/*
 * Connects a LawyerDetailActivity to the views in its layout. The constructor finds each required
 * view by id, casts it and writes it into the activity's fields. It also gives five views
 * debounced click listeners, and every one of them forwards to target.onViewClicked(View). Those
 * five views are also kept in this object's own fields so that unbind can detach their listeners.
 * unbind clears the activity fields and the listeners, then calls the base unbind. It can run only
 * once, because a second call finds target null and throws.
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

public class LawyerDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LawyerDetailActivity target;

  private View view2131297054;

  private View view2131297045;

  private View view2131296800;

  private View view2131297053;

  private View view2131297046;

  @UiThread
  public LawyerDetailActivity_ViewBinding(LawyerDetailActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content view must
    // already be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerDetailActivity_ViewBinding(final LawyerDetailActivity target, View source) {
    super(target, source);

    // Kept so unbind can reach the activity; setting it to null later marks this binding as
    // cleared.
    this.target = target;

    View view;
    // If the id is absent or the view has another type, findRequiredViewAsType throws, and the
    // exception message quotes the description string.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.lawyer_details_image, "field 'mImageView'", ImageView.class);
    target.mCertificateNoText = Utils.findRequiredViewAsType(source, R.id.lawyer_details_certificate_no, "field 'mCertificateNoText'", TextView.class);
    target.mFirmText = Utils.findRequiredViewAsType(source, R.id.lawyer_details_firm, "field 'mFirmText'", TextView.class);
    target.mQqText = Utils.findRequiredViewAsType(source, R.id.lawyer_details_qq, "field 'mQqText'", TextView.class);
    // A view that is both a field and a click source is first found as a plain View and then cast,
    // so one lookup serves both uses; the description names both for error messages.
    view = Utils.findRequiredView(source, R.id.lawyer_details_phone, "field 'mPhoneText' and method 'onViewClicked'");
    target.mPhoneText = Utils.castView(view, R.id.lawyer_details_phone, "field 'mPhoneText'", TextView.class);
    // Stored so unbind can remove this listener later.
    view2131297054 = view;
    // DebouncingOnClickListener drops clicks that follow the first one in quick succession, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the clicked view, so the activity has to
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.mServiceTimeText = Utils.findRequiredViewAsType(source, R.id.lawyer_details_service_time, "field 'mServiceTimeText'", TextView.class);
    target.mMarkRecyclerView = Utils.findRequiredViewAsType(source, R.id.lawyer_details_mark_recyclerview, "field 'mMarkRecyclerView'", RecyclerView.class);
    target.mZyzbhText = Utils.findRequiredViewAsType(source, R.id.lawyer_details_zyzbh, "field 'mZyzbhText'", TextView.class);
    target.mZyjgText = Utils.findRequiredViewAsType(source, R.id.lawyer_details_zyjg, "field 'mZyjgText'", TextView.class);
    target.mLszcText = Utils.findRequiredViewAsType(source, R.id.lawyer_details_lszc, "field 'mLszcText'", TextView.class);
    target.mZylbText = Utils.findRequiredViewAsType(source, R.id.lawyer_details_zylb, "field 'mZylbText'", TextView.class);
    target.mAgeText = Utils.findRequiredViewAsType(source, R.id.lawyer_details_age, "field 'mAgeText'", TextView.class);
    target.mZzmmText = Utils.findRequiredViewAsType(source, R.id.lawyer_details_zzmm, "field 'mZzmmText'", TextView.class);
    target.mStartTimeText = Utils.findRequiredViewAsType(source, R.id.lawyer_details_start_time, "field 'mStartTimeText'", TextView.class);
    target.mZyztText = Utils.findRequiredViewAsType(source, R.id.lawyer_details_zyzt, "field 'mZyztText'", TextView.class);
    target.mEducationText = Utils.findRequiredViewAsType(source, R.id.lawyer_details_education, "field 'mEducationText'", TextView.class);
    target.mAreaText = Utils.findRequiredViewAsType(source, R.id.lawyer_details_area, "field 'mAreaText'", TextView.class);
    target.mRewardRecyclerView = Utils.findRequiredViewAsType(source, R.id.lawyer_details_reward, "field 'mRewardRecyclerView'", RecyclerView.class);
    target.mAssessmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.lawyer_details_assessment, "field 'mAssessmentRecyclerView'", RecyclerView.class);
    target.mPunishRecyclerView = Utils.findRequiredViewAsType(source, R.id.lawyer_details_punish, "field 'mPunishRecyclerView'", RecyclerView.class);
    target.mLitigationCaseRecyclerView = Utils.findRequiredViewAsType(source, R.id.lawyer_details_litigation_case, "field 'mLitigationCaseRecyclerView'", RecyclerView.class);
    target.mCaseAnalysisRecyclerView = Utils.findRequiredViewAsType(source, R.id.lawyer_details_case_analysis, "field 'mCaseAnalysisRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lawyer_details_consultation, "field 'mConsultationButton' and method 'onViewClicked'");
    target.mConsultationButton = Utils.castView(view, R.id.lawyer_details_consultation, "field 'mConsultationButton'", Button.class);
    view2131297045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.famous, "field 'famous' and method 'onViewClicked'");
    target.famous = Utils.castView(view, R.id.famous, "field 'famous'", ContentTextIconButton.class);
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLawyerDetailsSummaryText = Utils.findRequiredViewAsType(source, R.id.lawyer_details_summary, "field 'mLawyerDetailsSummaryText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lawyer_details_open_close, "field 'mLawyerDetailsOpenCloseText' and method 'onViewClicked'");
    target.mLawyerDetailsOpenCloseText = Utils.castView(view, R.id.lawyer_details_open_close, "field 'mLawyerDetailsOpenCloseText'", TextView.class);
    view2131297053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delegation view gets a click handler but no activity field, so it is found without a
    // cast and is held only here.
    view = Utils.findRequiredView(source, R.id.lawyer_details_delegation, "method 'onViewClicked'");
    view2131297046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LawyerDetailActivity target = this.target;
    // A second call throws instead of doing nothing, so the binding must be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field set in the constructor is nulled, so the activity no longer holds views
    // after unbinding.
    target.mImageView = null;
    target.mCertificateNoText = null;
    target.mFirmText = null;
    target.mQqText = null;
    target.mPhoneText = null;
    target.mServiceTimeText = null;
    target.mMarkRecyclerView = null;
    target.mZyzbhText = null;
    target.mZyjgText = null;
    target.mLszcText = null;
    target.mZylbText = null;
    target.mAgeText = null;
    target.mZzmmText = null;
    target.mStartTimeText = null;
    target.mZyztText = null;
    target.mEducationText = null;
    target.mAreaText = null;
    target.mRewardRecyclerView = null;
    target.mAssessmentRecyclerView = null;
    target.mPunishRecyclerView = null;
    target.mLitigationCaseRecyclerView = null;
    target.mCaseAnalysisRecyclerView = null;
    target.mConsultationButton = null;
    target.famous = null;
    target.mLawyerDetailsSummaryText = null;
    target.mLawyerDetailsOpenCloseText = null;

    // The listeners capture target, so they are detached; otherwise a click after unbind would
    // reach an activity whose view fields are now null.
    view2131297054.setOnClickListener(null);
    view2131297054 = null;
    view2131297045.setOnClickListener(null);
    view2131297045 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131297053.setOnClickListener(null);
    view2131297053 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;

    // The base class's bindings are released last, after this class's own.
    super.unbind();
  }
}
