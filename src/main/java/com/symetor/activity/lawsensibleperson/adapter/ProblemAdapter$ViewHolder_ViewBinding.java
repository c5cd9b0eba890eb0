/*
 * Connects a ProblemAdapter.ViewHolder to its row layout. The constructor finds five TextViews by
 * id: the person id, ask time, own-question marker, question and answer. It stores them in the
 * holder, and unbind sets them back to null, which can happen only once.
 */
package com.symetor.activity.lawsensibleperson.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class ProblemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProblemAdapter.ViewHolder target;

  @UiThread
  public ProblemAdapter$ViewHolder_ViewBinding(ProblemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup throws when its id is missing from the source view or points to a view that is
    // not a TextView. The row layout must therefore contain all five.
    target.mProblemFrom = Utils.findRequiredViewAsType(source, R.id.problem_from, "field 'mProblemFrom'", TextView.class);
    target.mProblemFromTime = Utils.findRequiredViewAsType(source, R.id.problem_from_time, "field 'mProblemFromTime'", TextView.class);
    target.mProblemFromMe = Utils.findRequiredViewAsType(source, R.id.problem_from_me, "field 'mProblemFromMe'", TextView.class);
    target.mProblemContent = Utils.findRequiredViewAsType(source, R.id.problem_content, "field 'mProblemContent'", TextView.class);
    target.mAnswerContent = Utils.findRequiredViewAsType(source, R.id.problem_answer_content, "field 'mAnswerContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind fail with the already-cleared exception.
    this.target = null;

    target.mProblemFrom = null;
    target.mProblemFromTime = null;
    target.mProblemFromMe = null;
    target.mProblemContent = null;
    target.mAnswerContent = null;
  }
}
