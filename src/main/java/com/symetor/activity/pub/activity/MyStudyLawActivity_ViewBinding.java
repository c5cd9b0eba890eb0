/*
 * Connects MyStudyLawActivity's annotated fields to views in its layout, routes clicks on both
 * radio buttons to onViewClicked, and undoes all of this in unbind. The constructor looks up each
 * view with the findRequired helpers, which throw if a view is missing or has the wrong type. It
 * keeps the two clicked views so their listeners can be removed later. unbind may run only once,
 * because it clears target and a second call throws.
 */
package com.symetor.activity.pub.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class MyStudyLawActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyStudyLawActivity target;

  private View mInfoRadioView;
  private View mHistoryRadioView;

  @UiThread
  public MyStudyLawActivity_ViewBinding(MyStudyLawActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStudyLawActivity_ViewBinding(final MyStudyLawActivity target, View source) {
    // The base binding runs first and binds the views declared in the base class.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_study_law_base_info, "field 'mInfoRadio' and method 'onViewClicked'");
    target.mInfoRadio = Utils.castView(view, R.id.my_study_law_base_info, "field 'mInfoRadio'", RadioButton.class);
    mInfoRadioView = view;
    // The debouncing listener ignores a second click that arrives straight after the first, so a
    // rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_study_law_history_task, "field 'mHistoryRadio' and method 'onViewClicked'");
    target.mHistoryRadio = Utils.castView(view, R.id.my_study_law_history_task, "field 'mHistoryRadio'", RadioButton.class);
    mHistoryRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.my_study_law_total, "field 'mTotal'", TextView.class);
    target.mPeopleLayout = Utils.findRequiredViewAsType(source, R.id.my_study_law_people, "field 'mPeopleLayout'", RelativeLayout.class);
    target.mExamRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_study_law_exam_recyclerview, "field 'mExamRecyclerView'", RecyclerView.class);
    target.mGovernmentLayout = Utils.findRequiredViewAsType(source, R.id.my_study_law_government, "field 'mGovernmentLayout'", RelativeLayout.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text, "field 'mTextView'", TextView.class);
    target.mTaskRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_study_law_task_recyclerview, "field 'mTaskRecyclerView'", RecyclerView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.my_study_law_linear, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyStudyLawActivity target = this.target;
    // Guards against a double unbind; target is nulled right after, so this binding no longer
    // holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfoRadio = null;
    target.mHistoryRadio = null;
    target.mTotal = null;
    target.mPeopleLayout = null;
    target.mExamRecyclerView = null;
    target.mGovernmentLayout = null;
    target.mTextView = null;
    target.mTaskRecyclerView = null;
    target.mLinearLayout = null;

    // Listeners are detached from the kept views, so those views stop referencing the activity
    // through the anonymous listener classes.
    mInfoRadioView.setOnClickListener(null);
    mInfoRadioView = null;
    mHistoryRadioView.setOnClickListener(null);
    mHistoryRadioView = null;

    super.unbind();
  }
}
