/*
 * Wires the six TextViews of a MyHandlerAdapter row holder to their views in the row layout, and
 * later clears them. The constructor looks up each view by id and assigns it straight into the
 * holder's fields. unbind drops the stored holder reference and nulls those same fields.
 */
package com.symetor.activity.pub.adatper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class MyHandlerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyHandlerAdapter.ViewHolder target;

  @UiThread
  public MyHandlerAdapter$ViewHolder_ViewBinding(MyHandlerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not a TextView, so a
    // layout missing any of these ids fails as soon as the holder is built.
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.handle_item_service_number, "field 'mNumber'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.handle_item_type, "field 'mType'", TextView.class);
    target.mInstitution = Utils.findRequiredViewAsType(source, R.id.handle_item_institution, "field 'mInstitution'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.handle_item_time, "field 'mTime'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.handle_item_state, "field 'mState'", TextView.class);
    target.mEvaluate = Utils.findRequiredViewAsType(source, R.id.handle_item_evaluate, "field 'mEvaluate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHandlerAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumber = null;
    target.mType = null;
    target.mInstitution = null;
    target.mTime = null;
    target.mState = null;
    target.mEvaluate = null;
  }
}
