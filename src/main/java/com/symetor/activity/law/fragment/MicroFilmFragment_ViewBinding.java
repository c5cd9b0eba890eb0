/*
 * Binds seven views from a fragment layout into fields of a MicroFilmFragment, and clears them
 * again on unbind. The constructor looks up each view by resource id under the given source view
 * and casts it to the field's declared type. unbind nulls the same fields and the stored target,
 * so each binding can be unbound only once.
 */
package com.symetor.activity.law.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;

public class MicroFilmFragment_ViewBinding implements Unbinder {
  private MicroFilmFragment target;

  @UiThread
  public MicroFilmFragment_ViewBinding(MicroFilmFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is absent under source or the view
    // is not of the requested class, so a layout missing any of these ids fails here.
    target.fragmentScreenrecyc = Utils.findRequiredViewAsType(source, R.id.fragment_screenrecyc, "field 'fragmentScreenrecyc'", XRecyclerView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.choose_address_layout, "field 'area'", RelativeLayout.class);
    target.industry = Utils.findRequiredViewAsType(source, R.id.choose_state_layout, "field 'industry'", RelativeLayout.class);
    target.chooseAddressText = Utils.findRequiredViewAsType(source, R.id.choose_address_text, "field 'chooseAddressText'", TextView.class);
    target.chooseStateText = Utils.findRequiredViewAsType(source, R.id.choose_state_text, "field 'chooseStateText'", TextView.class);
    target.chooseAddressImage = Utils.findRequiredViewAsType(source, R.id.choose_address_image, "field 'chooseAddressImage'", ImageView.class);
    target.chooseStateImage = Utils.findRequiredViewAsType(source, R.id.choose_state_image, "field 'chooseStateImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroFilmFragment target = this.target;
    // The first call nulls target, so a second call reaches this throw instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentScreenrecyc = null;
    target.area = null;
    target.industry = null;
    target.chooseAddressText = null;
    target.chooseStateText = null;
    target.chooseAddressImage = null;
    target.chooseStateImage = null;
  }
}
