// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.volunteer.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import com.symetor.view.ContentTextIconButton;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds VolunteerTeamDetailsActivity's five click targets, each stored in a field and also routed
 * to onViewClicked, plus a ViewPager that is only stored. Each lookup stands alone, so reordering
 * them changes nothing except which missing id is reported first.
 */
public class VolunteerTeamDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VolunteerTeamDetailsActivity target;

  /**
   * The five click views are held here so unbind can remove their listeners; they are declared in
   * the order they are attached.
   */
  private View view2131296667;

  private View view2131297440;

  private View view2131297441;

  private View view2131297442;

  private View view2131297444;

  @UiThread
  public VolunteerTeamDetailsActivity_ViewBinding(VolunteerTeamDetailsActivity target) {
    // Uses the window's decor view as the root, so this constructor is valid only after the
    // activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolunteerTeamDetailsActivity_ViewBinding(final VolunteerTeamDetailsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // A view that is both field and click target is looked up once. castView then checks it
    // against the field's declared type and throws IllegalStateException with the quoted
    // description on a mismatch, so the layout must place a ContentTextIconButton at famous.
    view = Utils.findRequiredView(source, R.id.famous, "field 'famous' and method 'onViewClicked'");
    target.famous = Utils.castView(view, R.id.famous, "field 'famous'", ContentTextIconButton.class);
    view2131296667 = view;
    // The debouncing gate is shared by every such listener: after any debounced click, further
    // clicks from any bound view are dropped until the posted re-enable runs, so two controls
    // tapped in the same frame deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.volunteer_team_base_info, "field 'mBaseInfo' and method 'onViewClicked'");
    // The three RadioButtons are wired through click events rather than checked-state changes, so
    // onViewClicked runs on every tap, including a tap on a button that is already checked.
    target.mBaseInfo = Utils.castView(view, R.id.volunteer_team_base_info, "field 'mBaseInfo'", RadioButton.class);
    view2131297440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.volunteer_team_member, "field 'mMember' and method 'onViewClicked'");
    target.mMember = Utils.castView(view, R.id.volunteer_team_member, "field 'mMember'", RadioButton.class);
    view2131297441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.volunteer_team_act, "field 'mAct' and method 'onViewClicked'");
    target.mAct = Utils.castView(view, R.id.volunteer_team_act, "field 'mAct'", RadioButton.class);
    view2131297442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.volunteer_team_join, "field 'mVolunteerTeamJoin' and method 'onViewClicked'");
    target.mVolunteerTeamJoin = Utils.castView(view, R.id.volunteer_team_join, "field 'mVolunteerTeamJoin'", Button.class);
    view2131297444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ViewPager is required but gets no listener here.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.volunteer_team_viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VolunteerTeamDetailsActivity target = this.target;
    // Reading target into a local first lets the rest of unbind use it after the field has been
    // cleared, and makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all six fields; the activity must not touch them after unbind.
    target.famous = null;
    target.mBaseInfo = null;
    target.mMember = null;
    target.mAct = null;
    target.mVolunteerTeamJoin = null;
    target.mViewpager = null;

    // Detaches each stored listener so the views stop holding a path to the activity.
    view2131296667.setOnClickListener(null);
    view2131296667 = null;
    view2131297440.setOnClickListener(null);
    view2131297440 = null;
    view2131297441.setOnClickListener(null);
    view2131297441 = null;
    view2131297442.setOnClickListener(null);
    view2131297442 = null;
    view2131297444.setOnClickListener(null);
    view2131297444 = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
