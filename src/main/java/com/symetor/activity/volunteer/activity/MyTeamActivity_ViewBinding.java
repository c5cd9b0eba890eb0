// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.volunteer.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for MyTeamActivity: the join and create radio buttons become fields that
 * forward clicks to onViewClicked, and the XRecyclerView becomes a field, in addition to the base
 * class's bindings.
 */
public class MyTeamActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyTeamActivity target;

  /**
   * Views held only so unbind can clear their click listeners.
   */
  private View view2131297068;

  private View view2131297067;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // The one-argument form looks up views from the decor view, covering the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_join_team, "field 'mMyJoinTeam' and method 'onViewClicked'");
    // castView throws if the found view is not a RadioButton; the same view also gets the listener
    // below.
    target.mMyJoinTeam = Utils.castView(view, R.id.my_join_team, "field 'mMyJoinTeam'", RadioButton.class);
    view2131297068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_create_team, "field 'mMyCreateTeam' and method 'onViewClicked'");
    target.mMyCreateTeam = Utils.castView(view, R.id.my_create_team, "field 'mMyCreateTeam'", RadioButton.class);
    view2131297067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found only for the field; it gets no click listener.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_team_recyclerview, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.mMyJoinTeam = null;
    target.mMyCreateTeam = null;
    target.mRecyclerView = null;

    view2131297068.setOnClickListener(null);
    view2131297068 = null;
    view2131297067.setOnClickListener(null);
    view2131297067 = null;

    // Parent bindings are undone after this class's own.
    super.unbind();
  }
}
