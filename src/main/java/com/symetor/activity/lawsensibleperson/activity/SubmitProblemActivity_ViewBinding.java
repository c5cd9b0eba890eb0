/*
 * Attaches SubmitProblemActivity's views after the base bindings. It looks up the problem_content
 * EditText and the submit_problem view in the source view, failing if either is absent. Clicks on
 * submit_problem go through a debouncing listener to onViewClicked. unbind undoes this once and
 * throws if called again.
 */
package com.symetor.activity.lawsensibleperson.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class SubmitProblemActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SubmitProblemActivity target;

  private View view2131297791;

  @UiThread
  public SubmitProblemActivity_ViewBinding(SubmitProblemActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitProblemActivity_ViewBinding(final SubmitProblemActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.problem_content, "field 'mContentText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_problem, "method 'onViewClicked'");
    view2131297791 = view;
    // The debouncing listener ignores rapid repeat taps, which limits duplicate submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SubmitProblemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the exception above rather than touching
    // released views.
    this.target = null;

    target.mContentText = null;

    view2131297791.setOnClickListener(null);
    view2131297791 = null;

    super.unbind();
  }
}
