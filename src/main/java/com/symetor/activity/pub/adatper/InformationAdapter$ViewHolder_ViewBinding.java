/*
 * Binds the eight view fields of an InformationAdapter.ViewHolder to child views of one inflated
 * row, and clears them again. The constructor looks up each id under source and stores the result
 * in the holder; Butter Knife's required lookup throws if the layout lacks the id or the view has
 * another type. unbind releases the holder and nulls every field, and can run only once.
 */
package com.symetor.activity.pub.adatper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class InformationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it stays set until unbind, and null afterwards marks the bindings as
   * cleared.
   */
  private InformationAdapter.ViewHolder target;

  @UiThread
  public InformationAdapter$ViewHolder_ViewBinding(InformationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mNotaInfoImage = Utils.findRequiredViewAsType(source, R.id.nota_info_image, "field 'mNotaInfoImage'", ImageView.class);
    target.mNotaInfoTitle = Utils.findRequiredViewAsType(source, R.id.nota_info_title, "field 'mNotaInfoTitle'", TextView.class);
    target.mNotaInfoTime = Utils.findRequiredViewAsType(source, R.id.nota_info_time, "field 'mNotaInfoTime'", TextView.class);
    target.mNotaInfoPublisher = Utils.findRequiredViewAsType(source, R.id.nota_info_publisher, "field 'mNotaInfoPublisher'", TextView.class);
    target.mNotaInfoSee = Utils.findRequiredViewAsType(source, R.id.nota_info_see, "field 'mNotaInfoSee'", TextView.class);
    target.mNotaInfoZan = Utils.findRequiredViewAsType(source, R.id.nota_info_zan, "field 'mNotaInfoZan'", TextView.class);
    // The divider is fetched as a plain View with no type check, because the holder field is
    // declared as View.
    target.mNotaInfoDivider = Utils.findRequiredView(source, R.id.nota_info_divider, "field 'mNotaInfoDivider'");
    target.mNotaInfoMark = Utils.findRequiredViewAsType(source, R.id.nota_info_mark, "field 'mNotaInfoMark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind each binding
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotaInfoImage = null;
    target.mNotaInfoTitle = null;
    target.mNotaInfoTime = null;
    target.mNotaInfoPublisher = null;
    target.mNotaInfoSee = null;
    target.mNotaInfoZan = null;
    target.mNotaInfoDivider = null;
    target.mNotaInfoMark = null;
  }
}
