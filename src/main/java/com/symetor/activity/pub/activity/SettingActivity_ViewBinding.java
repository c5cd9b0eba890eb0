// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.pub.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects the settings switch and three click targets in the layout to the activity. Unbind
 * undoes all of it and may run only once.
 */
public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View view2131297279;

  private View view2131297280;

  private View view2131297282;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws at once, naming the field or method, if a view with this id is missing or has the
    // wrong type.
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.setting_message_reminder, "field 'mSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.setting_modify_password, "method 'onViewClicked'");
    view2131297279 = view;
    // The debouncing listener drops clicks that arrive in quick succession. All three views call
    // the same onViewClicked with the clicked view, so that method has to tell them apart by the
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clear_cache, "method 'onViewClicked'");
    view2131297280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_exit_login, "method 'onViewClicked'");
    view2131297282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitch = null;

    // Clearing each listener also drops the listener's captured reference to the activity.
    view2131297279.setOnClickListener(null);
    view2131297279 = null;
    view2131297280.setOnClickListener(null);
    view2131297280 = null;
    view2131297282.setOnClickListener(null);
    view2131297282 = null;

    super.unbind();
  }
}
