// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.volunteer.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds two TextView fields of MyVolunteerActivity and routes five clickable views to its single
 * onViewClicked handler, which receives the tapped view and so has to tell the five apart from
 * that view. The constructor does every lookup, and unbind reverses them and may succeed only
 * once.
 */
public class MyVolunteerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyVolunteerActivity target;

  /**
   * Each click view is kept so unbind can detach its listener; the five fields are declared in the
   * order their listeners are attached.
   */
  private View view2131297073;

  private View view2131297074;

  private View view2131297075;

  private View view2131297076;

  private View view2131297077;

  @UiThread
  public MyVolunteerActivity_ViewBinding(MyVolunteerActivity target) {
    // Searches from the window's decor view, so an id is found anywhere in the activity's content;
    // this works only once the content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVolunteerActivity_ViewBinding(final MyVolunteerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws IllegalStateException carrying the quoted description when the id
    // is absent or the view is not a TextView, so a layout mismatch fails at bind time instead of
    // leaving a null field.
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.volunteer_number, "field 'mNumber'", TextView.class);
    target.mIntegral = Utils.findRequiredViewAsType(source, R.id.my_volunteer_integral, "field 'mIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_volunteer_info_maintain, "method 'onViewClicked'");
    view2131297073 = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous click's
    // posted re-enable has run on the main thread, so a rapid double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_volunteer_train, "method 'onViewClicked'");
    view2131297074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_volunteer_certificate, "method 'onViewClicked'");
    view2131297075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_volunteer_team, "method 'onViewClicked'");
    view2131297076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_volunteer_cancellation, "method 'onViewClicked'");
    view2131297077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyVolunteerActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumber = null;
    target.mIntegral = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so a view that
    // outlives it no longer keeps it reachable.
    view2131297073.setOnClickListener(null);
    view2131297073 = null;
    view2131297074.setOnClickListener(null);
    view2131297074 = null;
    view2131297075.setOnClickListener(null);
    view2131297075 = null;
    view2131297076.setOnClickListener(null);
    view2131297076 = null;
    view2131297077.setOnClickListener(null);
    view2131297077 = null;

    // The base bindings are cleared only after this class has cleared its own.
    super.unbind();
  }
}
