/*
 * Wires the mediator detail screen's views into fields of the target activity and routes two of
 * them to its click handler. The constructor looks up each view by id in source, checks its type
 * and stores it on target. The phone view and the open/close view also get a click listener that
 * forwards to target.onViewClicked, and both views are kept in fields here. unbind clears every
 * field set above, detaches those two listeners and then lets the base class unbind. unbind works
 * once per binding object.
 */
package com.symetor.activity.mediation.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class MediatorDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind runs; unbind sets it to null, so a second unbind throws.
   */
  private MediatorDetailActivity target;

  /**
   * The phone view, kept only so unbind can remove the click listener attached to it.
   */
  private View view2131297255;

  /**
   * The open/close view, kept for the same reason as the phone view.
   */
  private View view2131297263;

  @UiThread
  public MediatorDetailActivity_ViewBinding(MediatorDetailActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediatorDetailActivity_ViewBinding(final MediatorDetailActivity target, View source) {
    // The base class binds its own fields from the same root before this class binds the detail
    // fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is missing or the view has
    // another type; the quoted text names the field in that error.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.mediator_detail_image, "field 'mImage'", ImageView.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.mediator_star, "field 'mStar'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.mediator_detail_name, "field 'mName'", TextView.class);
    target.mStudio = Utils.findRequiredViewAsType(source, R.id.mediator_detail_studio, "field 'mStudio'", TextView.class);
    target.mCommittee = Utils.findRequiredViewAsType(source, R.id.mediator_detail_committee, "field 'mCommittee'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.mediator_detail_number, "field 'mNumber'", TextView.class);
    target.mPosition = Utils.findRequiredViewAsType(source, R.id.mediator_detail_position, "field 'mPosition'", TextView.class);
    // The view is looked up first without a cast because the same object serves as the field and
    // as the listener's host; castView then applies the type check.
    view = Utils.findRequiredView(source, R.id.mediator_detail_phone, "field 'mPhone' and method 'onViewClicked'");
    target.mPhone = Utils.castView(view, R.id.mediator_detail_phone, "field 'mPhone'", TextView.class);
    view2131297255 = view;
    // The debouncing listener filters out rapid repeated clicks, so a quick double tap does not
    // reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method with the clicked view, so the activity must tell
        // phone and open/close apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.mPolitical = Utils.findRequiredViewAsType(source, R.id.mediator_detail_political, "field 'mPolitical'", TextView.class);
    target.mWorkLife = Utils.findRequiredViewAsType(source, R.id.mediator_detail_work_life, "field 'mWorkLife'", TextView.class);
    target.mFullTime = Utils.findRequiredViewAsType(source, R.id.mediator_detail_full_time, "field 'mFullTime'", TextView.class);
    target.mEducation = Utils.findRequiredViewAsType(source, R.id.mediator_detail_education, "field 'mEducation'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.mediator_detail_address, "field 'mAddress'", TextView.class);
    target.mRewardRecyclerView = Utils.findRequiredViewAsType(source, R.id.mediator_detail_reward, "field 'mRewardRecyclerView'", RecyclerView.class);
    target.mAssessmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.mediator_detail_assessment, "field 'mAssessmentRecyclerView'", RecyclerView.class);
    target.mPunishRecyclerView = Utils.findRequiredViewAsType(source, R.id.mediator_detail_punish, "field 'mPunishRecyclerView'", RecyclerView.class);
    target.mSummary = Utils.findRequiredViewAsType(source, R.id.mediator_detail_summary, "field 'mSummary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mediator_details_open_close, "field 'mOpenClose' and method 'onViewClicked'");
    target.mOpenClose = Utils.castView(view, R.id.mediator_details_open_close, "field 'mOpenClose'", TextView.class);
    view2131297263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local before nulling it, so the fields below can still be cleared
    // after this object drops its reference.
    MediatorDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mStar = null;
    target.mName = null;
    target.mStudio = null;
    target.mCommittee = null;
    target.mNumber = null;
    target.mPosition = null;
    target.mPhone = null;
    target.mPolitical = null;
    target.mWorkLife = null;
    target.mFullTime = null;
    target.mEducation = null;
    target.mAddress = null;
    target.mRewardRecyclerView = null;
    target.mAssessmentRecyclerView = null;
    target.mPunishRecyclerView = null;
    target.mSummary = null;
    target.mOpenClose = null;

    // Removing the listeners matters because each anonymous listener captures target and would
    // otherwise keep it reachable from the views.
    view2131297255.setOnClickListener(null);
    view2131297255 = null;
    view2131297263.setOnClickListener(null);
    view2131297263 = null;

    // The base class clears its own bindings last, after this class's fields and listeners are
    // released.
    super.unbind();
  }
}
