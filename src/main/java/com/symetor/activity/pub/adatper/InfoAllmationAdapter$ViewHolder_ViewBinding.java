/*
 * Connects an InfoAllmationAdapter.ViewHolder to its row layout. The constructor finds eight views
 * in source by id, checks the image and the six text views against their classes, and stores all
 * eight in the holder. unbind sets all eight fields to null.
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

public class InfoAllmationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind, which uses null here to spot a repeated
   * call.
   */
  private InfoAllmationAdapter.ViewHolder target;

  @UiThread
  public InfoAllmationAdapter$ViewHolder_ViewBinding(InfoAllmationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup throw, and the quoted field name
    // appears in the message.
    target.notaInfoImage = Utils.findRequiredViewAsType(source, R.id.nota_info_image, "field 'notaInfoImage'", ImageView.class);
    target.notaInfoMark = Utils.findRequiredViewAsType(source, R.id.nota_info_mark, "field 'notaInfoMark'", TextView.class);
    target.notaInfoTitle = Utils.findRequiredViewAsType(source, R.id.nota_info_title, "field 'notaInfoTitle'", TextView.class);
    target.notaInfoPublisher = Utils.findRequiredViewAsType(source, R.id.nota_info_publisher, "field 'notaInfoPublisher'", TextView.class);
    target.notaInfoTime = Utils.findRequiredViewAsType(source, R.id.nota_info_time, "field 'notaInfoTime'", TextView.class);
    target.notaInfoSee = Utils.findRequiredViewAsType(source, R.id.nota_info_see, "field 'notaInfoSee'", TextView.class);
    target.notaInfoZan = Utils.findRequiredViewAsType(source, R.id.nota_info_zan, "field 'notaInfoZan'", TextView.class);
    // The divider is taken as a plain View, so only its presence is checked.
    target.notaInfoDivider = Utils.findRequiredView(source, R.id.nota_info_divider, "field 'notaInfoDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoAllmationAdapter.ViewHolder target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notaInfoImage = null;
    target.notaInfoMark = null;
    target.notaInfoTitle = null;
    target.notaInfoPublisher = null;
    target.notaInfoTime = null;
    target.notaInfoSee = null;
    target.notaInfoZan = null;
    target.notaInfoDivider = null;
  }
}
