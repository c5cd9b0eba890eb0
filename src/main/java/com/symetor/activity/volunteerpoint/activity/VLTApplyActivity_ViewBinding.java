// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.volunteerpoint.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the form of VLTApplyActivity: nineteen fields covering text inputs, labels, a
 * LinearLayout, two RecyclerViews and a CheckBox, plus six click targets routed to onViewClicked.
 * Only the map label is both a field and a click target. The other five click views are stored
 * only for listener removal, so onViewClicked must identify taps by the view it receives.
 */
public class VLTApplyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VLTApplyActivity target;

  /**
   * The six listener fields are declared in the same order as the listeners are attached below,
   * not in ascending numeric order.
   */
  private View view2131297350;

  private View view2131297356;

  private View view2131297345;

  private View view2131297347;

  private View view2131297351;

  private View view2131297365;

  @UiThread
  public VLTApplyActivity_ViewBinding(VLTApplyActivity target) {
    // The decor view is the search root, so this constructor is valid only after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VLTApplyActivity_ViewBinding(final VLTApplyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Every required lookup throws IllegalStateException with the quoted description if its id is
    // missing or its view has another type. A layout edit that drops or retypes any of these views
    // therefore fails when the binding is built.
    target.mCompanyDateText = Utils.findRequiredViewAsType(source, R.id.apply_vp_company_date_text, "field 'mCompanyDateText'", TextView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.apply_vp_name, "field 'mNameText'", EditText.class);
    target.mCardIdText = Utils.findRequiredViewAsType(source, R.id.apply_vp_cardId, "field 'mCardIdText'", EditText.class);
    target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.apply_vp_phone, "field 'mPhoneText'", EditText.class);
    target.mCityText = Utils.findRequiredViewAsType(source, R.id.apply_vp_city_text, "field 'mCityText'", TextView.class);
    target.mTownText = Utils.findRequiredViewAsType(source, R.id.apply_vp_town_text, "field 'mTownText'", TextView.class);
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.apply_vp_address, "field 'mAddressText'", EditText.class);
    // Looked up once and then checked by castView against TextView. The same view both shows text
    // and receives the click, so onViewClicked gets mMapText itself.
    view = Utils.findRequiredView(source, R.id.apply_vp_map_text, "field 'mMapText' and method 'onViewClicked'");
    target.mMapText = Utils.castView(view, R.id.apply_vp_map_text, "field 'mMapText'", TextView.class);
    view2131297350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIndustryText = Utils.findRequiredViewAsType(source, R.id.apply_vp_industry_text, "field 'mIndustryText'", TextView.class);
    // Bound as a plain LinearLayout field with no listener; anything done with it happens in the
    // activity.
    target.mCompanyLayout = Utils.findRequiredViewAsType(source, R.id.vp_apply_company, "field 'mCompanyLayout'", LinearLayout.class);
    target.mCompanyTitleText = Utils.findRequiredViewAsType(source, R.id.apply_vp_company_title, "field 'mCompanyTitleText'", EditText.class);
    target.mCompanyCodeText = Utils.findRequiredViewAsType(source, R.id.apply_vp_company_code, "field 'mCompanyCodeText'", EditText.class);
    target.mCompanyLegalText = Utils.findRequiredViewAsType(source, R.id.apply_vp_company_legal, "field 'mCompanyLegalText'", EditText.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.apply_vp_title, "field 'mTitleText'", EditText.class);
    target.mAboutText = Utils.findRequiredViewAsType(source, R.id.apply_vp_about, "field 'mAboutText'", EditText.class);
    target.mDeclarationText = Utils.findRequiredViewAsType(source, R.id.appl_vp_declaration, "field 'mDeclarationText'", EditText.class);
    // Both RecyclerViews are only located here; no adapter or layout manager is set in this class.
    target.mCoverRecyclerView = Utils.findRequiredViewAsType(source, R.id.apply_vp_cover_recyclerview, "field 'mCoverRecyclerView'", RecyclerView.class);
    target.mDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.apply_vp_detail_recyclerview, "field 'mDetailRecyclerView'", RecyclerView.class);
    // The CheckBox gets no listener here, so its checked changes reach no handler in this class.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.vp_apply_check, "field 'mCheckBox'", CheckBox.class);
    // Clicks go to the row container apply_vp_company_date_layout, while mCompanyDateText was
    // bound separately. onViewClicked therefore sees the layout view, not the text view.
    view = Utils.findRequiredView(source, R.id.apply_vp_company_date_layout, "method 'onViewClicked'");
    view2131297356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for city: the layout receives taps, while mCityText is bound apart from it.
    view = Utils.findRequiredView(source, R.id.apply_vp_city_layout, "method 'onViewClicked'");
    view2131297345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The country layout is a click target only; none of its children are bound through this id.
    view = Utils.findRequiredView(source, R.id.apply_vp_country_layout, "method 'onViewClicked'");
    view2131297347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The industry layout receives the click, while mIndustryText holds a separate reference.
    view = Utils.findRequiredView(source, R.id.apply_vp_industry_layout, "method 'onViewClicked'");
    view2131297351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view shares the debounce gate with every other bound view, so a double tap within
    // one frame reaches onViewClicked once.
    view = Utils.findRequiredView(source, R.id.apply_vp_submit, "method 'onViewClicked'");
    view2131297365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VLTApplyActivity target = this.target;
    // unbind works once; target was already cleared by an earlier call if this check throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen fields are nulled, so the activity must not read them after unbind.
    target.mCompanyDateText = null;
    target.mNameText = null;
    target.mCardIdText = null;
    target.mPhoneText = null;
    target.mCityText = null;
    target.mTownText = null;
    target.mAddressText = null;
    target.mMapText = null;
    target.mIndustryText = null;
    target.mCompanyLayout = null;
    target.mCompanyTitleText = null;
    target.mCompanyCodeText = null;
    target.mCompanyLegalText = null;
    target.mTitleText = null;
    target.mAboutText = null;
    target.mDeclarationText = null;
    target.mCoverRecyclerView = null;
    target.mDetailRecyclerView = null;
    target.mCheckBox = null;

    // Each of the six listeners is removed, so no view keeps a path back to the activity.
    view2131297350.setOnClickListener(null);
    view2131297350 = null;
    view2131297356.setOnClickListener(null);
    view2131297356 = null;
    view2131297345.setOnClickListener(null);
    view2131297345 = null;
    view2131297347.setOnClickListener(null);
    view2131297347 = null;
    view2131297351.setOnClickListener(null);
    view2131297351 = null;
    view2131297365.setOnClickListener(null);
    view2131297365 = null;

    // The base class's bindings are cleared last.
    super.unbind();
  }
}
