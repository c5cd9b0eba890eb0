/*
 * Connects the five TextViews of TestResultAdapter.ViewHolder to an inflated result row, and
 * unbind clears them. Each lookup is required and checked for type, so a missing id or the wrong
 * widget class fails right away in the constructor.
 */
package com.symetor.activity.law.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class TestResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TestResultAdapter.ViewHolder target;

  @UiThread
  public TestResultAdapter$ViewHolder_ViewBinding(TestResultAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each call checks that the view exists and is a TextView. The quoted field name appears in
    // the error message when the check fails.
    target.mTestTitle = Utils.findRequiredViewAsType(source, R.id.test_title, "field 'mTestTitle'", TextView.class);
    target.mTestStatus = Utils.findRequiredViewAsType(source, R.id.test_status, "field 'mTestStatus'", TextView.class);
    target.mTestTime = Utils.findRequiredViewAsType(source, R.id.test_time, "field 'mTestTime'", TextView.class);
    target.mTestScore = Utils.findRequiredViewAsType(source, R.id.test_score, "field 'mTestScore'", TextView.class);
    target.mTestResult = Utils.findRequiredViewAsType(source, R.id.test_result, "field 'mTestResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestResultAdapter.ViewHolder target = this.target;
    // unbind works only once. A second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTestTitle = null;
    target.mTestStatus = null;
    target.mTestTime = null;
    target.mTestScore = null;
    target.mTestResult = null;
  }
}
