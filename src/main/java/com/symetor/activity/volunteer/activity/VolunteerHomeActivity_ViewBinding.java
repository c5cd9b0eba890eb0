/*
 * Connects the volunteer home screen's layout to its activity. The constructor looks up nine views
 * by id into the activity's fields and wires three clickable views to the activity's single
 * onViewClicked handler. unbind reverses both steps. It must run on the UI thread after the layout
 * is set, because each required lookup throws if its view is absent. unbind may run only once;
 * after it, the fields are null and the listeners are gone.
 */
package com.symetor.activity.volunteer.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import com.symetor.view.WrapContentHeightViewPager;

public class VolunteerHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind; a null value marks the bindings as cleared.
   */
  private VolunteerHomeActivity target;

  /**
   * Each of these three fields keeps one clicked view so that unbind can remove its listener.
   */
  private View view2131297933;

  private View view2131297937;

  private View view2131297931;

  @UiThread
  public VolunteerHomeActivity_ViewBinding(VolunteerHomeActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolunteerHomeActivity_ViewBinding(final VolunteerHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mImageView1 = Utils.findRequiredViewAsType(source, R.id.volunteer_home_imageview1, "field 'mImageView1'", ImageView.class);
    target.mVolunteersViewpager = Utils.findRequiredViewAsType(source, R.id.volunteer_home_volunteers_viewpager, "field 'mVolunteersViewpager'", WrapContentHeightViewPager.class);
    target.mVolunteersLayout = Utils.findRequiredViewAsType(source, R.id.volunteer_home_volunteers_layout, "field 'mVolunteersLayout'", LinearLayout.class);
    target.mVolunteerTeamViewpager = Utils.findRequiredViewAsType(source, R.id.volunteer_home_volunteer_team_viewpager, "field 'mVolunteerTeamViewpager'", WrapContentHeightViewPager.class);
    target.mImageView2 = Utils.findRequiredViewAsType(source, R.id.volunteer_home_imageview2, "field 'mImageView2'", ImageView.class);
    target.mVolunteerTeamLayout = Utils.findRequiredViewAsType(source, R.id.volunteer_home_volunteer_team_layout, "field 'mVolunteerTeamLayout'", LinearLayout.class);
    target.mVolunteerHomeInfo = Utils.findRequiredViewAsType(source, R.id.volunteer_home_info, "field 'mVolunteerHomeInfo'", RecyclerView.class);
    target.mVolunteerHomeAct = Utils.findRequiredViewAsType(source, R.id.volunteer_home_activity, "field 'mVolunteerHomeAct'", RecyclerView.class);
    // The apply button is looked up once, then cast for the field and reused for the listener. The
    // description string goes into the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.volunteer_home_apply, "field 'mVolunteerHomeApply' and method 'onViewClicked'");
    target.mVolunteerHomeApply = Utils.castView(view, R.id.volunteer_home_apply, "field 'mVolunteerHomeApply'", Button.class);
    view2131297933 = view;
    // The debouncing listener ignores further clicks until its queued re-enable runs on the main
    // thread. It passes the clicked view on, so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two "more" views are wired to the handler only and are not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.volunteer_home_info_more, "method 'onViewClicked'");
    view2131297937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.volunteer_home_act_more, "method 'onViewClicked'");
    view2131297931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VolunteerHomeActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView1 = null;
    target.mVolunteersViewpager = null;
    target.mVolunteersLayout = null;
    target.mVolunteerTeamViewpager = null;
    target.mImageView2 = null;
    target.mVolunteerTeamLayout = null;
    target.mVolunteerHomeInfo = null;
    target.mVolunteerHomeAct = null;
    target.mVolunteerHomeApply = null;

    // Each anonymous listener holds the activity, so removing the listeners stops the views from
    // keeping it reachable.
    view2131297933.setOnClickListener(null);
    view2131297933 = null;
    view2131297937.setOnClickListener(null);
    view2131297937 = null;
    view2131297931.setOnClickListener(null);
    view2131297931 = null;

    super.unbind();
  }
}
