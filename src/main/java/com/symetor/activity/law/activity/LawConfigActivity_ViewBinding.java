/*
 * Butter Knife view binding for LawConfigActivity. It finds six views by resource id under a
 * source view and assigns them to the activity's fields, then sets those fields back to null on
 * unbind. The one-argument constructor uses the activity window's decor view as the source, so the
 * content view must already be set.
 */
package com.symetor.activity.law.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class LawConfigActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LawConfigActivity target;

  @UiThread
  public LawConfigActivity_ViewBinding(LawConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawConfigActivity_ViewBinding(LawConfigActivity target, View source) {
    // The base class binds its own views first. The fields below are then filled on the same
    // target.
    super(target, source);

    this.target = target;

    target.indes = Utils.findRequiredViewAsType(source, R.id.indes, "field 'indes'", RelativeLayout.class);
    target.nd = Utils.findRequiredViewAsType(source, R.id.nd, "field 'nd'", RelativeLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ndView = Utils.findRequiredViewAsType(source, R.id.nd_tview, "field 'ndView'", TextView.class);
    target.whView = Utils.findRequiredViewAsType(source, R.id.wh_view, "field 'whView'", TextView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'mButton'", Button.class);
  }

  @Override
  public void unbind() {
    LawConfigActivity target = this.target;
    // A second unbind throws here, because the line after it clears target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indes = null;
    target.nd = null;
    target.view = null;
    target.ndView = null;
    target.whView = null;
    target.mButton = null;

    // Subclass fields are cleared before the base class clears its own, which is the reverse of
    // the binding order.
    super.unbind();
  }
}
