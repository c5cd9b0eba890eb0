/*
 * Binds the case-detail screen's views into MediationCaseDetailActivity's fields and sends clicks
 * on the like and collect buttons to its onViewClicked. The constructor looks up each required
 * view under the root and keeps the two clickable views locally. unbind clears the activity's
 * fields, detaches those two listeners and then calls the base unbind; it may run only once.
 */
package com.symetor.activity.mediation.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import com.symetor.view.ContentTextIconButton;

public class MediationCaseDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MediationCaseDetailActivity target;

  /**
   * Held only so unbind can remove their click listeners.
   */
  private View famousView;
  private View collectView;

  @UiThread
  public MediationCaseDetailActivity_ViewBinding(MediationCaseDetailActivity target) {
    // Decor view as root means setContentView must run before this binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediationCaseDetailActivity_ViewBinding(MediationCaseDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mPublisher = Utils.findRequiredViewAsType(source, R.id.mediation_case_detail_publisher, "field 'mPublisher'", TextView.class);
    target.mPublishTime = Utils.findRequiredViewAsType(source, R.id.mediation_case_detail_publish_time, "field 'mPublishTime'", TextView.class);
    target.mViewSee = Utils.findRequiredViewAsType(source, R.id.mediation_case_detail_view_see, "field 'mViewSee'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'mTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mediation_case_detail_webView, "field 'mWebView'", WebView.class);
    // One lookup serves both the mFamous field and the click listener; the cast fails if the view
    // is not a ContentTextIconButton.
    View view = Utils.findRequiredView(source, R.id.mediation_case_detail_famous, "field 'mFamous' and method 'onViewClicked'");
    target.mFamous = Utils.castView(view, R.id.mediation_case_detail_famous, "field 'mFamous'", ContentTextIconButton.class);
    famousView = view;
    // The listener captures the target parameter and forwards the clicked view, so onViewClicked
    // tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mediation_case_detail_collect, "field 'mCollect' and method 'onViewClicked'");
    target.mCollect = Utils.castView(view, R.id.mediation_case_detail_collect, "field 'mCollect'", ContentTextIconButton.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MediationCaseDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPublisher = null;
    target.mPublishTime = null;
    target.mViewSee = null;
    target.mTitle = null;
    target.mWebView = null;
    target.mFamous = null;
    target.mCollect = null;

    // Removing each listener drops the reference to the activity that the view held through it.
    famousView.setOnClickListener(null);
    famousView = null;
    collectView.setOnClickListener(null);
    collectView = null;

    super.unbind();
  }
}
