// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.mediation.activity;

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
 * Butter Knife binding for SearchMediationActivity. The two radio buttons are both fields and
 * click targets, so each is also kept here for unbind.
 */
public class SearchMediationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchMediationActivity target;

  private View view2131297251;

  private View view2131297252;

  @UiThread
  public SearchMediationActivity_ViewBinding(SearchMediationActivity target) {
    // Binds against the window's decor view, so the IDs below are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMediationActivity_ViewBinding(final SearchMediationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the ID is missing from the layout. The quoted text only feeds
    // that error message.
    view = Utils.findRequiredView(source, R.id.search_mediation_committee_radio, "field 'mMediationCommitteeRadio' and method 'onViewClicked'");
    target.mMediationCommitteeRadio = Utils.castView(view, R.id.search_mediation_committee_radio, "field 'mMediationCommitteeRadio'", RadioButton.class);
    view2131297251 = view;
    // Both radios share onViewClicked, which gets the clicked view to tell them apart.
    // DebouncingOnClickListener ignores further clicks on any debouncing view until a posted
    // re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_mediator_radio, "field 'mMediatorRadio' and method 'onViewClicked'");
    target.mMediatorRadio = Utils.castView(view, R.id.search_mediator_radio, "field 'mMediatorRadio'", RadioButton.class);
    view2131297252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.search_mediation_viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SearchMediationActivity target = this.target;
    // A second unbind fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMediationCommitteeRadio = null;
    target.mMediatorRadio = null;
    target.mViewpager = null;

    // Removing the listeners releases the activity captured by the click closures.
    view2131297251.setOnClickListener(null);
    view2131297251 = null;
    view2131297252.setOnClickListener(null);
    view2131297252 = null;

    // super.unbind runs last, so the base bindings are cleared after this class's own.
    super.unbind();
  }
}
