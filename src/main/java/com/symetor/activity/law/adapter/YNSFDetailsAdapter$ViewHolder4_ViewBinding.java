/*
 * Binds the question list and submit button of a YNSFDetailsAdapter.ViewHolder4, the holder for
 * the adapter's last row, and nulls both on unbind. It must be constructed on the UI thread with
 * that row's inflated view.
 */
package com.symetor.activity.law.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.view.CommListView;

public class YNSFDetailsAdapter$ViewHolder4_ViewBinding implements Unbinder {
  private YNSFDetailsAdapter.ViewHolder4 target;

  @UiThread
  public YNSFDetailsAdapter$ViewHolder4_ViewBinding(YNSFDetailsAdapter.ViewHolder4 target,
      View source) {
    this.target = target;

    // The list must be a CommListView in the layout and the button a Button. Either mismatch fails
    // during construction.
    target.readerDetailsRecycleview = Utils.findRequiredViewAsType(source, R.id.reader_details_recycleview, "field 'readerDetailsRecycleview'", CommListView.class);
    target.reader_details_button = Utils.findRequiredViewAsType(source, R.id.reader_details_button, "field 'reader_details_button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YNSFDetailsAdapter.ViewHolder4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, any further unbind call throws.
    this.target = null;

    target.readerDetailsRecycleview = null;
    target.reader_details_button = null;
  }
}
