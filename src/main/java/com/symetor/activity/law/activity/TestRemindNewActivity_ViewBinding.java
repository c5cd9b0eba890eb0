/*
 * Binds the countdown TextView and start Button of TestRemindNewActivity from a source view,
 * routes start-button clicks to the activity's onViewClicked, and undoes all of it in unbind. The
 * one-argument constructor uses the window's decor view as the source. unbind may run only once,
 * because it clears the target reference that a second call checks.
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

public class TestRemindNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TestRemindNewActivity target;

  private View view7f090131;

  @UiThread
  public TestRemindNewActivity_ViewBinding(TestRemindNewActivity target) {
    // The decor view is the window's root, so every view in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestRemindNewActivity_ViewBinding(final TestRemindNewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTimeDown = Utils.findRequiredViewAsType(source, R.id.test_remind_time_down, "field 'mTimeDown'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.test_remind_start, "field 'mStart' and method 'onViewClicked'");
    target.mStart = Utils.castView(view, R.id.test_remind_start, "field 'mStart'", Button.class);
    // The clicked view is kept in this field so unbind can still detach its listener after the
    // activity's mStart field has been nulled.
    view7f090131 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TestRemindNewActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeDown = null;
    target.mStart = null;

    view7f090131.setOnClickListener(null);
    view7f090131 = null;

    // The superclass bindings are released only after this class has cleared its own fields and
    // listener.
    super.unbind();
  }
}
