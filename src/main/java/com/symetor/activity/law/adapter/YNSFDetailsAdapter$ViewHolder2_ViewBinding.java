/*
 * Binds the title and content text views of a YNSFDetailsAdapter.ViewHolder2, the holder the
 * adapter reuses for its section rows. Both fields are set to null again on unbind.
 */
package com.symetor.activity.law.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class YNSFDetailsAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private YNSFDetailsAdapter.ViewHolder2 target;

  @UiThread
  public YNSFDetailsAdapter$ViewHolder2_ViewBinding(YNSFDetailsAdapter.ViewHolder2 target,
      View source) {
    this.target = target;

    // A missing id or a non-TextView at that id fails here, and the error names the field.
    target.yasfDetailsViewThereTitlename = Utils.findRequiredViewAsType(source, R.id.yasf_details_view_there_titlename, "field 'yasfDetailsViewThereTitlename'", TextView.class);
    target.yasf_detail_context = Utils.findRequiredViewAsType(source, R.id.yasf_detail_context, "field 'yasf_detail_context'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YNSFDetailsAdapter.ViewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeated unbind throw the already-cleared
    // error.
    this.target = null;

    target.yasfDetailsViewThereTitlename = null;
    target.yasf_detail_context = null;
  }
}
