/*
 * Connects the views of LegalPartyInfoActivity to its fields and its click handler. The
 * constructor looks up six input and text views and stores them in the activity's fields. It also
 * attaches debounced click listeners to four rows and buttons, each forwarding to onViewClicked,
 * and keeps those four views so unbind can detach them later. unbind clears the fields and
 * listeners and may run only once.
 */
package com.symetor.activity.legalhelp.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class LegalPartyInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LegalPartyInfoActivity target;

  /**
   * The four view fields hold the click targets so that unbind can remove their listeners and drop
   * the references.
   */
  private View view2131297477;

  private View view2131297479;

  private View view2131297481;

  private View view2131297484;

  @UiThread
  public LegalPartyInfoActivity_ViewBinding(LegalPartyInfoActivity target) {
    // Uses the window's decor view as the root, so each id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalPartyInfoActivity_ViewBinding(final LegalPartyInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so layout mismatches show up at bind time.
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.party_info_name, "field 'mNameText'", EditText.class);
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.party_info_address, "field 'mAddressText'", EditText.class);
    target.mCaseAddressText = Utils.findRequiredViewAsType(source, R.id.party_info_case_address, "field 'mCaseAddressText'", EditText.class);
    target.mAgencyAddressText = Utils.findRequiredViewAsType(source, R.id.party_info_agency_address, "field 'mAgencyAddressText'", EditText.class);
    target.mAgencyAreaText = Utils.findRequiredViewAsType(source, R.id.party_info_agency_area_text, "field 'mAgencyAreaText'", TextView.class);
    target.mAgencyNameText = Utils.findRequiredViewAsType(source, R.id.party_info_agency_name_text, "field 'mAgencyNameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.party_info_agency_area_layout, "method 'onViewClicked'");
    view2131297477 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.party_info_agency_name_layout, "method 'onViewClicked'");
    view2131297479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.party_info_back, "method 'onViewClicked'");
    view2131297481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.party_info_next_step, "method 'onViewClicked'");
    view2131297484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LegalPartyInfoActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind must be called once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameText = null;
    target.mAddressText = null;
    target.mCaseAddressText = null;
    target.mAgencyAddressText = null;
    target.mAgencyAreaText = null;
    target.mAgencyNameText = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    view2131297477.setOnClickListener(null);
    view2131297477 = null;
    view2131297479.setOnClickListener(null);
    view2131297479 = null;
    view2131297481.setOnClickListener(null);
    view2131297481 = null;
    view2131297484.setOnClickListener(null);
    view2131297484 = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
