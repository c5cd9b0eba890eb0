/*
 * Wires LegalApplicantInfoActivity's annotated fields and click handler to views found under a
 * root view, and undoes that wiring in unbind. The constructor resolves every field by id and
 * type, then gives each of six click targets a debouncing listener that forwards to onViewClicked.
 * Each click target is kept in its own field so unbind can detach its listener. Unbind clears the
 * activity's view fields, removes those listeners and then lets the base binding clean up.
 */
package com.symetor.activity.legalhelp.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class LegalApplicantInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private LegalApplicantInfoActivity target;

  /**
   * Click-target views, kept only so unbind can remove their listeners.
   */
  private View view2131296398;

  private View view2131296386;

  private View view2131296393;

  private View view2131296381;

  private View view2131296390;

  private View view2131296395;

  @UiThread
  public LegalApplicantInfoActivity_ViewBinding(LegalApplicantInfoActivity target) {
    // With no explicit root, views are searched under the window's decor view, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalApplicantInfoActivity_ViewBinding(final LegalApplicantInfoActivity target,
      View source) {
    // The base binding runs first, before this class binds its own fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from the layout
    // or the view is not of the given class.
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.applicant_info_name, "field 'mNameText'", EditText.class);
    target.mSexText = Utils.findRequiredViewAsType(source, R.id.applicant_info_sex_text, "field 'mSexText'", TextView.class);
    target.mDocumentText = Utils.findRequiredViewAsType(source, R.id.applicant_info_document_text, "field 'mDocumentText'", TextView.class);
    target.mCardIdText = Utils.findRequiredViewAsType(source, R.id.applicant_info_cardId, "field 'mCardIdText'", EditText.class);
    target.mNationText = Utils.findRequiredViewAsType(source, R.id.applicant_info_nation_text, "field 'mNationText'", TextView.class);
    target.mBirthText = Utils.findRequiredViewAsType(source, R.id.applicant_info_birth_text, "field 'mBirthText'", TextView.class);
    target.mPostalCodeText = Utils.findRequiredViewAsType(source, R.id.applicant_info_postal_code, "field 'mPostalCodeText'", EditText.class);
    target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.applicant_info_phone, "field 'mPhoneText'", EditText.class);
    target.mLocationText = Utils.findRequiredViewAsType(source, R.id.applicant_info_location_text, "field 'mLocationText'", TextView.class);
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.applicant_info_address, "field 'mAddressText'", EditText.class);
    target.mCompanyText = Utils.findRequiredViewAsType(source, R.id.applicant_info_company, "field 'mCompanyText'", EditText.class);
    target.mCaseContentText = Utils.findRequiredViewAsType(source, R.id.applicant_info_case_content, "field 'mCaseContentText'", EditText.class);
    target.mAgentNameText = Utils.findRequiredViewAsType(source, R.id.applicant_info_agent_name, "field 'mAgentNameText'", EditText.class);
    target.mLegalRadio = Utils.findRequiredViewAsType(source, R.id.applicant_info_legal, "field 'mLegalRadio'", RadioButton.class);
    target.mEntrustRadio = Utils.findRequiredViewAsType(source, R.id.applicant_info_entrust, "field 'mEntrustRadio'", RadioButton.class);
    target.mAgentCardIdText = Utils.findRequiredViewAsType(source, R.id.applicant_info_agent_card_id, "field 'mAgentCardIdText'", EditText.class);
    // All six targets share one handler, and onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.applicant_info_sex_layout, "method 'onViewClicked'");
    view2131296398 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its re-enable
    // post, so a double tap does not open two pickers or two next screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applicant_info_document_layout, "method 'onViewClicked'");
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applicant_info_nation_layout, "method 'onViewClicked'");
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applicant_info_birth_layout, "method 'onViewClicked'");
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applicant_info_location_layout, "method 'onViewClicked'");
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applicant_info_next_step, "method 'onViewClicked'");
    view2131296395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LegalApplicantInfoActivity target = this.target;
    // A second unbind fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds views after unbind.
    target.mNameText = null;
    target.mSexText = null;
    target.mDocumentText = null;
    target.mCardIdText = null;
    target.mNationText = null;
    target.mBirthText = null;
    target.mPostalCodeText = null;
    target.mPhoneText = null;
    target.mLocationText = null;
    target.mAddressText = null;
    target.mCompanyText = null;
    target.mCaseContentText = null;
    target.mAgentNameText = null;
    target.mLegalRadio = null;
    target.mEntrustRadio = null;
    target.mAgentCardIdText = null;

    // Listeners are removed before their views are released, because each listener captures target
    // and would keep the activity reachable from the views.
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;

    // Base cleanup runs last, after this class has released its own bindings.
    super.unbind();
  }
}
