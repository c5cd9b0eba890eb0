// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.appraisal.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SearchAppraisalActivity's two radio buttons and view pager and routes both buttons' clicks
 * to onViewClicked; unbind reverses this and can run only once.
 */
public class SearchAppraisalActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchAppraisalActivity target;

  /**
   * Kept so unbind can detach the mechanism button's listener; the next field does the same for
   * the people button.
   */
  private View view2131297233;

  private View view2131297234;

  @UiThread
  public SearchAppraisalActivity_ViewBinding(SearchAppraisalActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAppraisalActivity_ViewBinding(final SearchAppraisalActivity target, View source) {
    // Base fields are bound before this class's own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent, and castView fails
    // if the view is not a RadioButton.
    view = Utils.findRequiredView(source, R.id.search_appraisal_mechanism, "field 'mMechanismRadio' and method 'onViewClicked'");
    target.mMechanismRadio = Utils.castView(view, R.id.search_appraisal_mechanism, "field 'mMechanismRadio'", RadioButton.class);
    view2131297233 = view;
    // The debouncing listener ignores a click that comes before the previous one is cleared, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_appraisal_people, "field 'mPeopleRadio' and method 'onViewClicked'");
    target.mPeopleRadio = Utils.castView(view, R.id.search_appraisal_people, "field 'mPeopleRadio'", RadioButton.class);
    view2131297234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.search_appraisal_viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SearchAppraisalActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMechanismRadio = null;
    target.mPeopleRadio = null;
    target.mViewpager = null;

    // Listeners are removed so the views stop calling into the activity after unbinding.
    view2131297233.setOnClickListener(null);
    view2131297233 = null;
    view2131297234.setOnClickListener(null);
    view2131297234 = null;

    // The base unbind runs last.
    super.unbind();
  }
}
