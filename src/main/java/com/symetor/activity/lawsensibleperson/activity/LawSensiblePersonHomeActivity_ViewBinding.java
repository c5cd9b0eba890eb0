/*
 * Connects LawSensiblePersonHomeActivity's score texts, two progress bars and four icons to their
 * layout views by id. Clicks on four layouts go to the single onViewClicked(View) handler, which
 * tells them apart by the clicked view's id. Each clickable view is kept in a field so unbind can
 * detach its listener. unbind also nulls every bound field and then calls the base unbind.
 */
package com.symetor.activity.lawsensibleperson.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class LawSensiblePersonHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LawSensiblePersonHomeActivity target;

  private View view2131296680;

  private View view2131296762;

  private View view2131297811;

  private View view2131296617;

  @UiThread
  public LawSensiblePersonHomeActivity_ViewBinding(LawSensiblePersonHomeActivity target) {
    // The whole window's decor view is the search root, so the layout must be set before binding,
    // as onCreate does with setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawSensiblePersonHomeActivity_ViewBinding(final LawSensiblePersonHomeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails with the quoted field name when the id is missing or the view has another
    // type, rather than leaving a null field.
    target.mTotalScoreText = Utils.findRequiredViewAsType(source, R.id.total_score_text, "field 'mTotalScoreText'", TextView.class);
    target.mCompulsoryScoreProgressBar = Utils.findRequiredViewAsType(source, R.id.compulsory_score_progress_bar, "field 'mCompulsoryScoreProgressBar'", ProgressBar.class);
    target.mCompulsoryScoreNum = Utils.findRequiredViewAsType(source, R.id.compulsory_score_num, "field 'mCompulsoryScoreNum'", TextView.class);
    target.mElectiveScoreProgressBar = Utils.findRequiredViewAsType(source, R.id.elective_score_progress_bar, "field 'mElectiveScoreProgressBar'", ProgressBar.class);
    target.mElectiveScoreNum = Utils.findRequiredViewAsType(source, R.id.elective_score_num, "field 'mElectiveScoreNum'", TextView.class);
    target.mCompulsoryScoreText = Utils.findRequiredViewAsType(source, R.id.compulsory_score_text, "field 'mCompulsoryScoreText'", TextView.class);
    target.mElectiveScoreText = Utils.findRequiredViewAsType(source, R.id.elective_score_text, "field 'mElectiveScoreText'", TextView.class);
    target.mQualifiedText = Utils.findRequiredViewAsType(source, R.id.qualified_text, "field 'mQualifiedText'", TextView.class);
    target.mExcellentText = Utils.findRequiredViewAsType(source, R.id.excellent_text, "field 'mExcellentText'", TextView.class);
    target.mCompulsoryImage = Utils.findRequiredViewAsType(source, R.id.compulsory_image, "field 'mCompulsoryImage'", ImageView.class);
    target.mElectiveImage = Utils.findRequiredViewAsType(source, R.id.elective_image, "field 'mElectiveImage'", ImageView.class);
    target.mTestImage = Utils.findRequiredViewAsType(source, R.id.test_image, "field 'mTestImage'", ImageView.class);
    target.mCertificateImage = Utils.findRequiredViewAsType(source, R.id.certificate_image, "field 'mCertificateImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.compulsory_layout, "method 'onViewClicked'");
    // Kept only so unbind can remove this listener later.
    view2131296680 = view;
    // The debouncing listener ignores repeat taps that come in quick succession, so one tap starts
    // one screen or chooser.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the shared handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.elective_layout, "method 'onViewClicked'");
    view2131296762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test_layout, "method 'onViewClicked'");
    view2131297811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.certificate_layout, "method 'onViewClicked'");
    view2131296617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LawSensiblePersonHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the teardown, so a second unbind throws instead of running the
    // teardown again.
    this.target = null;

    // Once these fields are nulled, the activity must not touch these views after unbind.
    target.mTotalScoreText = null;
    target.mCompulsoryScoreProgressBar = null;
    target.mCompulsoryScoreNum = null;
    target.mElectiveScoreProgressBar = null;
    target.mElectiveScoreNum = null;
    target.mCompulsoryScoreText = null;
    target.mElectiveScoreText = null;
    target.mQualifiedText = null;
    target.mExcellentText = null;
    target.mCompulsoryImage = null;
    target.mElectiveImage = null;
    target.mTestImage = null;
    target.mCertificateImage = null;

    // Removing each listener drops the views' reference back to the activity.
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
    view2131297811.setOnClickListener(null);
    view2131297811 = null;
    view2131296617.setOnClickListener(null);
    view2131296617 = null;

    // The base unbind runs last, after this class has released its own bindings.
    super.unbind();
  }
}
