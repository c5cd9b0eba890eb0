// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.law.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds TestingActivity's pager and countdown text and routes clicks on the answer sheet and
 * submit views to its onViewClicked.
 */
public class TestingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TestingActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View view2131297295;

  private View view2131297296;

  @UiThread
  public TestingActivity_ViewBinding(TestingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestingActivity_ViewBinding(final TestingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTestingViewpager = Utils.findRequiredViewAsType(source, R.id.testing_viewpager, "field 'mTestingViewpager'", ViewPager.class);
    target.mCountDown = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'mCountDown'", TextView.class);
    // The quoted text names the method in the error thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.answer_sheet, "method 'onViewClicked'");
    view2131297295 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call the same handler, so it gets the clicked view to tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_test, "method 'onViewClicked'");
    view2131297296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestingActivity target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTestingViewpager = null;
    target.mCountDown = null;

    // Listeners are removed so the views stop holding a reference to the activity.
    view2131297295.setOnClickListener(null);
    view2131297295 = null;
    view2131297296.setOnClickListener(null);
    view2131297296 = null;

    super.unbind();
  }
}
