/*
 * Connects a VpExamineNoPassActivity to its layout: the constructor looks up each required view by
 * resource id and stores it in the activity's fields. It also wires six clickable layouts so that
 * every tap goes through a DebouncingOnClickListener to the activity's single onViewClicked
 * handler. Those six clicked views are also kept in this object's own fields so that unbind can
 * detach their listeners later. unbind undoes the binding and must run only once: it clears the
 * activity's view fields, removes the listeners, then lets BaseActivity_ViewBinding release what
 * it bound.
 */
package com.symetor.activity.volunteerpoint.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class VpExamineNoPassActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private VpExamineNoPassActivity target;

  /**
   * Each of these six fields holds one clicked view so that unbind can remove its listener; they
   * stay non-null from the end of the constructor until unbind.
   */
  private View view2131296489;

  private View view2131296496;

  private View view2131296499;

  private View view2131296501;

  private View view2131296492;

  private View view2131296505;

  /**
   * Convenience constructor: it uses the window's decor view as the root, so every id is searched
   * for in the whole activity window.
   */
  @UiThread
  public VpExamineNoPassActivity_ViewBinding(VpExamineNoPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. super runs first so the base class binds its own views before
   * this class binds its own. Each findRequiredViewAsType call throws if the id is missing from
   * source or the view is not of the given class, and the quoted string names the field in that
   * error.
   */
  @UiThread
  public VpExamineNoPassActivity_ViewBinding(final VpExamineNoPassActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each clickable view in turn; only the copy saved in a field is kept.
    View view;
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.apply_vp_name, "field 'mNameText'", TextView.class);
    target.mCardIdText = Utils.findRequiredViewAsType(source, R.id.apply_vp_cardId, "field 'mCardIdText'", TextView.class);
    target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.apply_vp_phone, "field 'mPhoneText'", TextView.class);
    target.mCityText = Utils.findRequiredViewAsType(source, R.id.apply_vp_city_text, "field 'mCityText'", TextView.class);
    target.mTownText = Utils.findRequiredViewAsType(source, R.id.apply_vp_town_text, "field 'mTownText'", TextView.class);
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.apply_vp_address, "field 'mAddressText'", EditText.class);
    target.mMapText = Utils.findRequiredViewAsType(source, R.id.apply_vp_map_text, "field 'mMapText'", TextView.class);
    target.mIndustryText = Utils.findRequiredViewAsType(source, R.id.apply_vp_industry_text, "field 'mIndustryText'", TextView.class);
    target.mCompanyTitleText = Utils.findRequiredViewAsType(source, R.id.apply_vp_company_title, "field 'mCompanyTitleText'", EditText.class);
    target.mCompanyCodeText = Utils.findRequiredViewAsType(source, R.id.apply_vp_company_code, "field 'mCompanyCodeText'", EditText.class);
    target.mCompanyDateText = Utils.findRequiredViewAsType(source, R.id.apply_vp_company_date_text, "field 'mCompanyDateText'", TextView.class);
    target.mCompanyLegalText = Utils.findRequiredViewAsType(source, R.id.apply_vp_company_legal, "field 'mCompanyLegalText'", EditText.class);
    target.mCompanyLayout = Utils.findRequiredViewAsType(source, R.id.vp_apply_company, "field 'mCompanyLayout'", LinearLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.apply_vp_title, "field 'mTitleText'", EditText.class);
    target.mAboutText = Utils.findRequiredViewAsType(source, R.id.apply_vp_about, "field 'mAboutText'", EditText.class);
    target.mDeclarationText = Utils.findRequiredViewAsType(source, R.id.appl_vp_declaration, "field 'mDeclarationText'", EditText.class);
    target.mCoverRecyclerView = Utils.findRequiredViewAsType(source, R.id.apply_vp_cover_recyclerview, "field 'mCoverRecyclerView'", RecyclerView.class);
    target.mDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.apply_vp_detail_recyclerview, "field 'mDetailRecyclerView'", RecyclerView.class);
    target.mHandleResultText = Utils.findRequiredViewAsType(source, R.id.handle_result, "field 'mHandleResultText'", TextView.class);
    // Each listener below ignores rapid repeat taps and passes the tapped view on, so
    // onViewClicked must tell the six sources apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.apply_vp_city_layout, "method 'onViewClicked'");
    view2131296489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_vp_country_layout, "method 'onViewClicked'");
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_vp_map_layout, "method 'onViewClicked'");
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_vp_industry_layout, "method 'onViewClicked'");
    view2131296499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_vp_company_date_layout, "method 'onViewClicked'");
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_vp_submit, "method 'onViewClicked'");
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null. The order is
   * activity fields first, then listeners, then super.unbind for the base class bindings.
   */
  @Override
  public void unbind() {
    VpExamineNoPassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameText = null;
    target.mCardIdText = null;
    target.mPhoneText = null;
    target.mCityText = null;
    target.mTownText = null;
    target.mAddressText = null;
    target.mMapText = null;
    target.mIndustryText = null;
    target.mCompanyTitleText = null;
    target.mCompanyCodeText = null;
    target.mCompanyDateText = null;
    target.mCompanyLegalText = null;
    target.mCompanyLayout = null;
    target.mTitleText = null;
    target.mAboutText = null;
    target.mDeclarationText = null;
    target.mCoverRecyclerView = null;
    target.mDetailRecyclerView = null;
    target.mHandleResultText = null;

    // Detaching each listener drops the anonymous class's reference to target, so these views no
    // longer keep the activity reachable.
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;

    super.unbind();
  }
}
