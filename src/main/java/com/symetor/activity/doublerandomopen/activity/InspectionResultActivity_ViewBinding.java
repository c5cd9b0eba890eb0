/*
 * Looks up each view of the inspection result screen under the given root view and stores it in
 * the matching field of the target activity. It also wires the phone and address text views so
 * that a click reaches the activity's onViewClicked. Every lookup is required, so the constructor
 * must run after the activity's layout is set, or it throws for the first missing id. unbind
 * reverses the work: it clears every field, detaches both click listeners and then lets the base
 * class clear its own bindings.
 */
package com.symetor.activity.doublerandomopen.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class InspectionResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private InspectionResultActivity target;

  /**
   * Kept only so unbind can detach the click listener from the phone view.
   */
  private View view2131296926;

  /**
   * Kept only so unbind can detach the click listener from the address view.
   */
  private View view2131296916;

  @UiThread
  public InspectionResultActivity_ViewBinding(InspectionResultActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionResultActivity_ViewBinding(final InspectionResultActivity target,
      View source) {
    // The base class binds its own views first from the same root, before this class binds its
    // fields.
    super(target, source);

    this.target = target;

    View view;
    target.mCheckObject = Utils.findRequiredViewAsType(source, R.id.inspection_result_check_object, "field 'mCheckObject'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.inspection_result_date, "field 'mDate'", TextView.class);
    target.mPersonName = Utils.findRequiredViewAsType(source, R.id.inspection_result_person_name, "field 'mPersonName'", TextView.class);
    // Fetched as a plain View first because it serves both as a field and as a click source;
    // castView then checks it is a TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.inspection_result_phone, "field 'mPhone' and method 'onViewClicked'");
    target.mPhone = Utils.castView(view, R.id.inspection_result_phone, "field 'mPhone'", TextView.class);
    view2131296926 = view;
    // DebouncingOnClickListener drops rapid repeat clicks and forwards only the first one to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCreditCode = Utils.findRequiredViewAsType(source, R.id.inspection_result_credit_code, "field 'mCreditCode'", TextView.class);
    target.mAdminOrgan = Utils.findRequiredViewAsType(source, R.id.inspection_result_admin_organ, "field 'mAdminOrgan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.inspection_result_address, "field 'mAddress' and method 'onViewClicked'");
    target.mAddress = Utils.castView(view, R.id.inspection_result_address, "field 'mAddress'", TextView.class);
    view2131296916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Phone and address share one handler, which receives the clicked view and can tell the
        // two apart by it.
        target.onViewClicked(p0);
      }
    });
    target.mCompanyLayout = Utils.findRequiredViewAsType(source, R.id.inspection_result_company_layout, "field 'mCompanyLayout'", LinearLayout.class);
    target.mZyjg = Utils.findRequiredViewAsType(source, R.id.inspection_result_zyjg, "field 'mZyjg'", TextView.class);
    target.mZyzh = Utils.findRequiredViewAsType(source, R.id.inspection_result_zyzh, "field 'mZyzh'", TextView.class);
    target.mXzgljg = Utils.findRequiredViewAsType(source, R.id.inspection_result_xzgljg, "field 'mXzgljg'", TextView.class);
    target.mZyjgAddress = Utils.findRequiredViewAsType(source, R.id.inspection_result_zyjg_address, "field 'mZyjgAddress'", TextView.class);
    target.mPersonalLayout = Utils.findRequiredViewAsType(source, R.id.inspection_result_personal_layout, "field 'mPersonalLayout'", LinearLayout.class);
    target.mCheckContent = Utils.findRequiredViewAsType(source, R.id.inspection_result_check_content, "field 'mCheckContent'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.inspection_result_imageview, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    InspectionResultActivity target = this.target;
    // A second call to unbind reaches this check and fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckObject = null;
    target.mDate = null;
    target.mPersonName = null;
    target.mPhone = null;
    target.mCreditCode = null;
    target.mAdminOrgan = null;
    target.mAddress = null;
    target.mCompanyLayout = null;
    target.mZyjg = null;
    target.mZyzh = null;
    target.mXzgljg = null;
    target.mZyjgAddress = null;
    target.mPersonalLayout = null;
    target.mCheckContent = null;
    target.mImageView = null;

    // Removing the listeners drops each anonymous listener's reference to the activity held by the
    // view.
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
    view2131296916.setOnClickListener(null);
    view2131296916 = null;

    // Runs last, so the base class clears its bindings only after this class has cleared its own.
    super.unbind();
  }
}
