// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.volunteer.activity;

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
 * Butter Knife binding for MaintainTeamActivity: two radio buttons are bound as fields and click
 * targets and the view pager as a field, on top of what BaseActivity_ViewBinding binds.
 */
public class MaintainTeamActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MaintainTeamActivity target;

  /**
   * Kept so unbind can remove the listener from the same view.
   */
  private View view2131296991;

  private View view2131296992;

  @UiThread
  public MaintainTeamActivity_ViewBinding(MaintainTeamActivity target) {
    // Binds against the window's decor view, so views anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintainTeamActivity_ViewBinding(final MaintainTeamActivity target, View source) {
    // The base binding runs first, before this class looks up its own views.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.maintain_team_base_info, "field 'mBaseInfo' and method 'onViewClicked'");
    target.mBaseInfo = Utils.castView(view, R.id.maintain_team_base_info, "field 'mBaseInfo'", RadioButton.class);
    view2131296991 = view;
    // Both buttons route to onViewClicked, which tells them apart by the view it is given; taps
    // are debounced first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.maintain_team_member, "field 'mMember' and method 'onViewClicked'");
    target.mMember = Utils.castView(view, R.id.maintain_team_member, "field 'mMember'", RadioButton.class);
    view2131296992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.maintain_team_viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MaintainTeamActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseInfo = null;
    target.mMember = null;
    target.mViewpager = null;

    view2131296991.setOnClickListener(null);
    view2131296991 = null;
    view2131296992.setOnClickListener(null);
    view2131296992 = null;

    // The base bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
