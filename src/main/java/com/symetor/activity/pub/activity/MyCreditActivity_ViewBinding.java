/*
 * Connects MyCreditActivity's six annotated view fields to the views in its layout, and clears
 * them again. The one-argument constructor uses the window's decor view as the root. The
 * two-argument constructor first runs the base binding, then looks up each view by id with
 * findRequiredViewAsType, which checks that the view exists and has the expected type. unbind
 * releases the target, sets every field to null, then hands off to the base.
 */
package com.symetor.activity.pub.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class MyCreditActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyCreditActivity target;

  @UiThread
  public MyCreditActivity_ViewBinding(MyCreditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCreditActivity_ViewBinding(MyCreditActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mMyCreditCount = Utils.findRequiredViewAsType(source, R.id.my_credit_count, "field 'mMyCreditCount'", TextView.class);
    target.mMyCreditGovernment = Utils.findRequiredViewAsType(source, R.id.my_credit_government, "field 'mMyCreditGovernment'", LinearLayout.class);
    target.mMyCreditTotal = Utils.findRequiredViewAsType(source, R.id.my_credit_total, "field 'mMyCreditTotal'", TextView.class);
    target.mMyCreditPeople = Utils.findRequiredViewAsType(source, R.id.my_credit_people, "field 'mMyCreditPeople'", RelativeLayout.class);
    target.mMyCreditPublic = Utils.findRequiredViewAsType(source, R.id.my_credit_public, "field 'mMyCreditPublic'", TextView.class);
    target.mMyCreditElective = Utils.findRequiredViewAsType(source, R.id.my_credit_elective, "field 'mMyCreditElective'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCreditActivity target = this.target;
    // The target reference is cleared on the first unbind, so a second call throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyCreditCount = null;
    target.mMyCreditGovernment = null;
    target.mMyCreditTotal = null;
    target.mMyCreditPeople = null;
    target.mMyCreditPublic = null;
    target.mMyCreditElective = null;

    // This class clears its own fields before the base unbind runs, the reverse of the order used
    // when binding.
    super.unbind();
  }
}
