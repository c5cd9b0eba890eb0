// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.arbitration.activity;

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
 * Binds the arbitration search screen's two radio buttons and view pager, with both buttons'
 * clicks going to onViewClicked; unbind clears everything once.
 */
public class SearchArbitrationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchArbitrationActivity target;

  /**
   * Kept so unbind can detach the commission button's listener; the next field does the same for
   * the arbitrator button.
   */
  private View view2131297236;

  private View view2131297237;

  @UiThread
  public SearchArbitrationActivity_ViewBinding(SearchArbitrationActivity target) {
    // The decor view is the root, so this must follow setting the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchArbitrationActivity_ViewBinding(final SearchArbitrationActivity target,
      View source) {
    // The parent binds the base activity's views first.
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view that is not a RadioButton fails here with the quoted field name.
    view = Utils.findRequiredView(source, R.id.search_arbit_commiss, "field 'mArbitCommissRadio' and method 'onViewClicked'");
    target.mArbitCommissRadio = Utils.castView(view, R.id.search_arbit_commiss, "field 'mArbitCommissRadio'", RadioButton.class);
    view2131297236 = view;
    // The debouncing listener lets a fast double tap through only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_arbitrator, "field 'mArbitratorRadio' and method 'onViewClicked'");
    target.mArbitratorRadio = Utils.castView(view, R.id.search_arbitrator, "field 'mArbitratorRadio'", RadioButton.class);
    view2131297237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager has no listener, so unbind only nulls it.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.search_arbitrat_viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SearchArbitrationActivity target = this.target;
    // Calling unbind again throws, since target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mArbitCommissRadio = null;
    target.mArbitratorRadio = null;
    target.mViewpager = null;

    // Listeners are removed so the buttons no longer reach the activity.
    view2131297236.setOnClickListener(null);
    view2131297236 = null;
    view2131297237.setOnClickListener(null);
    view2131297237 = null;

    // The parent unbind runs after this class's own cleanup.
    super.unbind();
  }
}
