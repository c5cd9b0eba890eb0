/*
 * Binds the mediation-application form's views into the fields of ApplyMediationActivity and
 * routes clicks on eight of its views to the activity's single onViewClicked handler, which tells
 * them apart by view id. The constructor looks up each view under the given root and writes it
 * into the activity's field. For each clickable view it also keeps its own reference so that
 * unbind can later detach the listener. unbind reverses this: it clears the activity's fields,
 * removes every listener it installed, then lets the base binding clear its part, and it can run
 * only once per binding.
 */
package com.symetor.activity.mediation.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class ApplyMediationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, and that null also marks the binding as already
   * cleared.
   */
  private ApplyMediationActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; the two text views among them
   * are also stored in the activity, while the six layout and button views are not.
   */
  private View disputeAddressTextView;
  private View disputeMedTextView;
  private View personTypeLayoutView;
  private View documentTypeLayoutView;
  private View areaLayoutView;
  private View disputeTypeLayoutView;
  private View addPartyButtonView;
  private View submitView;

  @UiThread
  public ApplyMediationActivity_ViewBinding(ApplyMediationActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyMediationActivity_ViewBinding(ApplyMediationActivity target, View source) {
    // Base binding runs first, so its own fields are bound before this class touches the form.
    super(target, source);

    this.target = target;

    // Each required lookup fails with an exception naming the field if the layout lacks the id or
    // the view has another type, rather than leaving the field null.
    target.mPersonTypeText = Utils.findRequiredViewAsType(source, R.id.apply_mediation_person_type_text, "field 'mPersonTypeText'", TextView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.apply_mediation_name, "field 'mNameText'", EditText.class);
    target.mNaturalPersonPhoneText = Utils.findRequiredViewAsType(source, R.id.apply_mediation_natural_person_phone, "field 'mNaturalPersonPhoneText'", EditText.class);
    target.mDocumentTypeText = Utils.findRequiredViewAsType(source, R.id.apply_mediation_document_type_text, "field 'mDocumentTypeText'", TextView.class);
    target.mDocumentNumberText = Utils.findRequiredViewAsType(source, R.id.apply_mediation_document_number, "field 'mDocumentNumberText'", EditText.class);
    target.mAreaTypeText = Utils.findRequiredViewAsType(source, R.id.apply_mediation_area_type_text, "field 'mAreaTypeText'", TextView.class);
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.apply_mediation_address, "field 'mAddressText'", EditText.class);
    target.mDisputeTypeText = Utils.findRequiredViewAsType(source, R.id.apply_mediation_dispute_type_text, "field 'mDisputeTypeText'", TextView.class);
    target.mDisputeContentText = Utils.findRequiredViewAsType(source, R.id.apply_mediation_dispute_content, "field 'mDisputeContentText'", EditText.class);
    target.mAddPartyLayout = Utils.findRequiredViewAsType(source, R.id.apply_mediation_add_party_layout, "field 'mAddPartyLayout'", LinearLayout.class);
    target.mNaturalPersonLayout = Utils.findRequiredViewAsType(source, R.id.apply_mediation_natural_person, "field 'mNaturalPersonLayout'", LinearLayout.class);
    target.mCompanyText = Utils.findRequiredViewAsType(source, R.id.apply_mediation_company, "field 'mCompanyText'", EditText.class);
    target.mChargePersonText = Utils.findRequiredViewAsType(source, R.id.apply_mediation_charge_person, "field 'mChargePersonText'", EditText.class);
    target.mLegalPersonPhoneText = Utils.findRequiredViewAsType(source, R.id.apply_mediation_legal_person_phone, "field 'mLegalPersonPhoneText'", EditText.class);
    target.mLegalPersonLayout = Utils.findRequiredViewAsType(source, R.id.apply_mediation_legal_person, "field 'mLegalPersonLayout'", LinearLayout.class);
    // Found once as a plain View so the same instance can be cast into the field and also given a
    // listener; the description names both uses, so a failure message points at either.
    View view = Utils.findRequiredView(source, R.id.apply_mediation_dispute_address_text, "field 'applyMediationDisputeAddressText' and method 'onViewClicked'");
    target.applyMediationDisputeAddressText = Utils.castView(view, R.id.apply_mediation_dispute_address_text, "field 'applyMediationDisputeAddressText'", TextView.class);
    disputeAddressTextView = view;
    // Every listener forwards the clicked view to the same onViewClicked, so the handler must
    // switch on the view id; the debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_mediation_dispute_med_text, "field 'applyMediationDisputeMedText' and method 'onViewClicked'");
    target.applyMediationDisputeMedText = Utils.castView(view, R.id.apply_mediation_dispute_med_text, "field 'applyMediationDisputeMedText'", TextView.class);
    disputeMedTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layout and button views have no activity field; only this binding's field keeps them, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.apply_mediation_person_type_layout, "method 'onViewClicked'");
    personTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_mediation_document_type_layout, "method 'onViewClicked'");
    documentTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_mediation_area_layout, "method 'onViewClicked'");
    areaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_mediation_dispute_type_layout, "method 'onViewClicked'");
    disputeTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_mediation_add_party_button, "method 'onViewClicked'");
    addPartyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_mediation_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before clearing the field, so the rest of the method can still null the
    // activity's fields.
    ApplyMediationActivity target = this.target;
    // A second unbind on the same binding throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPersonTypeText = null;
    target.mNameText = null;
    target.mNaturalPersonPhoneText = null;
    target.mDocumentTypeText = null;
    target.mDocumentNumberText = null;
    target.mAreaTypeText = null;
    target.mAddressText = null;
    target.mDisputeTypeText = null;
    target.mDisputeContentText = null;
    target.mAddPartyLayout = null;
    target.mNaturalPersonLayout = null;
    target.mCompanyText = null;
    target.mChargePersonText = null;
    target.mLegalPersonPhoneText = null;
    target.mLegalPersonLayout = null;
    target.applyMediationDisputeAddressText = null;
    target.applyMediationDisputeMedText = null;

    // The anonymous listeners capture the constructor's target parameter. Removing them is what
    // drops the views' reference to the activity; nulling this.target alone would not.
    disputeAddressTextView.setOnClickListener(null);
    disputeAddressTextView = null;
    disputeMedTextView.setOnClickListener(null);
    disputeMedTextView = null;
    personTypeLayoutView.setOnClickListener(null);
    personTypeLayoutView = null;
    documentTypeLayoutView.setOnClickListener(null);
    documentTypeLayoutView = null;
    areaLayoutView.setOnClickListener(null);
    areaLayoutView = null;
    disputeTypeLayoutView.setOnClickListener(null);
    disputeTypeLayoutView = null;
    addPartyButtonView.setOnClickListener(null);
    addPartyButtonView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // Base fields are cleared last, the reverse of the constructor, where the base bound first.
    super.unbind();
  }
}
