/*
 * Wires the TestRemindActivity views by resource id: the countdown text and the start button,
 * which is both a field and a click target. unbind reverses that wiring. A missing id or a view of
 * the wrong type fails at bind time, not later.
 */
package com.symetor.activity.law.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class TestRemindActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TestRemindActivity target;

  private View testRemindStartView;

  @UiThread
  public TestRemindActivity_ViewBinding(TestRemindActivity target) {
    // With no explicit root, the window decor view is used, so the ids are searched in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestRemindActivity_ViewBinding(final TestRemindActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTimeDown = Utils.findRequiredViewAsType(source, R.id.test_remind_time_down, "field 'mTimeDown'", TextView.class);
    View view;
    // One lookup serves both the mStart field and the click handler. castView then checks that the
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.test_remind_start, "field 'mStart' and method 'onViewClicked'");
    target.mStart = Utils.castView(view, R.id.test_remind_start, "field 'mStart'", Button.class);
    testRemindStartView = view;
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
    TestRemindActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeDown = null;
    target.mStart = null;

    // The start view's listener is cleared before its reference is dropped, so the click callback
    // no longer holds the activity.
    testRemindStartView.setOnClickListener(null);
    testRemindStartView = null;

    super.unbind();
  }
}
