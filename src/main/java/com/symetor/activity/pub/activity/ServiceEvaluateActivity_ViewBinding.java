/*
 * Connects ServiceEvaluateActivity's annotated fields and click handler to its layout. The
 * constructor looks up each field by id in the source view and fails if the view is missing or has
 * the wrong type. It also attaches debouncing click listeners to the submit button and the three
 * picker layouts, and each listener forwards to onViewClicked. unbind nulls the fields, removes
 * those listeners and then unbinds the base class.
 */
package com.symetor.activity.pub.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class ServiceEvaluateActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ServiceEvaluateActivity target;

  /**
   * The four views that carry click listeners, kept so unbind can remove the listeners.
   */
  private View view2131297757;

  private View view2131296782;

  private View view2131296787;

  private View view2131296785;

  @UiThread
  public ServiceEvaluateActivity_ViewBinding(ServiceEvaluateActivity target) {
    // By default the lookup runs against the window's decor view, so any view in the content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceEvaluateActivity_ViewBinding(final ServiceEvaluateActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEvaluateCityText = Utils.findRequiredViewAsType(source, R.id.evaluate_city_text, "field 'mEvaluateCityText'", TextView.class);
    target.mEvaluateStreetText = Utils.findRequiredViewAsType(source, R.id.evaluate_street_text, "field 'mEvaluateStreetText'", TextView.class);
    target.mEvaluateOrganText = Utils.findRequiredViewAsType(source, R.id.evaluate_organ_text, "field 'mEvaluateOrganText'", TextView.class);
    target.mChooseAreaLayout = Utils.findRequiredViewAsType(source, R.id.choose_area_layout, "field 'mChooseAreaLayout'", LinearLayout.class);
    target.mFirstRecyclerView = Utils.findRequiredViewAsType(source, R.id.first_recycler_view, "field 'mFirstRecyclerView'", RecyclerView.class);
    target.mSecondRecyclerView = Utils.findRequiredViewAsType(source, R.id.second_recycler_view, "field 'mSecondRecyclerView'", RecyclerView.class);
    target.mProposalContent = Utils.findRequiredViewAsType(source, R.id.proposal_content, "field 'mProposalContent'", EditText.class);
    // The submit button is both a field and a click source, so it is found once as a View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.service_evaluate_submit, "field 'mServiceEvaluateSubmit' and method 'onViewClicked'");
    target.mServiceEvaluateSubmit = Utils.castView(view, R.id.service_evaluate_submit, "field 'mServiceEvaluateSubmit'", Button.class);
    view2131297757 = view;
    // DebouncingOnClickListener passes the click on through doClick, which filters rapid repeated
    // taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRemindTextView = Utils.findRequiredViewAsType(source, R.id.remind_text_view, "field 'mRemindTextView'", TextView.class);
    target.mEvaluateStreetTextLeft = Utils.findRequiredViewAsType(source, R.id.evaluate_street_text_left, "field 'mEvaluateStreetTextLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.evaluate_city_layout, "method 'onViewClicked'");
    view2131296782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_street_layout, "method 'onViewClicked'");
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_organ_layout, "method 'onViewClicked'");
    view2131296785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceEvaluateActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEvaluateCityText = null;
    target.mEvaluateStreetText = null;
    target.mEvaluateOrganText = null;
    target.mChooseAreaLayout = null;
    target.mFirstRecyclerView = null;
    target.mSecondRecyclerView = null;
    target.mProposalContent = null;
    target.mServiceEvaluateSubmit = null;
    target.mRemindTextView = null;
    target.mEvaluateStreetTextLeft = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    view2131297757.setOnClickListener(null);
    view2131297757 = null;
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131296785.setOnClickListener(null);
    view2131296785 = null;

    // The base class is unbound last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
