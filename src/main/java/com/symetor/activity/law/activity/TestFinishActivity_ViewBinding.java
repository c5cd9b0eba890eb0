/*
 * Wires the TestFinishActivity views by resource id: two score text views and a click handler on
 * the back control. unbind reverses that wiring. Binding must happen after the content view is
 * set, because each lookup requires the view to exist in the given root.
 */
package com.symetor.activity.law.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class TestFinishActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TestFinishActivity target;

  private View testFinishBackView;

  @UiThread
  public TestFinishActivity_ViewBinding(TestFinishActivity target) {
    // With no explicit root, the window decor view is used, so the ids are searched in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestFinishActivity_ViewBinding(final TestFinishActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTextTestScore = Utils.findRequiredViewAsType(source, R.id.test_score, "field 'mTextTestScore'", TextView.class);
    target.mTestSummary = Utils.findRequiredViewAsType(source, R.id.test_summary, "field 'mTestSummary'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.test_finish_back, "method 'onViewClicked'");
    testFinishBackView = view;
    // The debouncing listener passes a tap to onViewClicked and drops the rapid repeat taps it
    // filters.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TestFinishActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTestScore = null;
    target.mTestSummary = null;

    // Removing the listener drops the click callback's reference to the activity along with the
    // stored view.
    testFinishBackView.setOnClickListener(null);
    testFinishBackView = null;

    super.unbind();
  }
}
