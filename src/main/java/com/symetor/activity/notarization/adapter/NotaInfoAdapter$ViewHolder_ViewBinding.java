/*
 * Binds the seven view fields of a NotaInfoAdapter row holder: an image, five text views and a
 * divider, each looked up in the row's view and cast to its declared type. Any missing id makes
 * the lookup fail at construction. unbind nulls every field once and throws IllegalStateException
 * on a second call.
 */
package com.symetor.activity.notarization.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class NotaInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotaInfoAdapter.ViewHolder target;

  @UiThread
  public NotaInfoAdapter$ViewHolder_ViewBinding(NotaInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mNotaInfoImage = Utils.findRequiredViewAsType(source, R.id.nota_info_image, "field 'mNotaInfoImage'", ImageView.class);
    target.mNotaInfoTitle = Utils.findRequiredViewAsType(source, R.id.nota_info_title, "field 'mNotaInfoTitle'", TextView.class);
    target.mNotaInfoTime = Utils.findRequiredViewAsType(source, R.id.nota_info_time, "field 'mNotaInfoTime'", TextView.class);
    target.mNotaInfoPublisher = Utils.findRequiredViewAsType(source, R.id.nota_info_publisher, "field 'mNotaInfoPublisher'", TextView.class);
    target.mNotaInfoSee = Utils.findRequiredViewAsType(source, R.id.nota_info_see, "field 'mNotaInfoSee'", TextView.class);
    target.mNotaInfoZan = Utils.findRequiredViewAsType(source, R.id.nota_info_zan, "field 'mNotaInfoZan'", TextView.class);
    // The divider is taken as a plain View, so no type cast is checked for it.
    target.mNotaInfoDivider = Utils.findRequiredView(source, R.id.nota_info_divider, "field 'mNotaInfoDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NotaInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which is what makes a repeated unbind throw.
    this.target = null;

    target.mNotaInfoImage = null;
    target.mNotaInfoTitle = null;
    target.mNotaInfoTime = null;
    target.mNotaInfoPublisher = null;
    target.mNotaInfoSee = null;
    target.mNotaInfoZan = null;
    target.mNotaInfoDivider = null;
  }
}
