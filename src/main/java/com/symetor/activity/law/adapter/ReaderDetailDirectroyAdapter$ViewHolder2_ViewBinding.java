/*
 * Connects the three view fields of ReaderDetailDirectroyAdapter.ViewHolder2 to the views of an
 * inflated row, and unbind clears them again. The constructor does all the lookups at once and
 * fails on any required view whose id is missing. unbind may run only once.
 */
package com.symetor.activity.law.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class ReaderDetailDirectroyAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private ReaderDetailDirectroyAdapter.ViewHolder2 target;

  @UiThread
  public ReaderDetailDirectroyAdapter$ViewHolder2_ViewBinding(ReaderDetailDirectroyAdapter.ViewHolder2 target, View source) {
    this.target = target;

    target.readerDetailsDirectoryJf = Utils.findRequiredViewAsType(source, R.id.reader_details_directory_jf, "field 'readerDetailsDirectoryJf'", TextView.class);
    target.readerDetailsDirectoryThereName = Utils.findRequiredViewAsType(source, R.id.reader_details_directory_there_name, "field 'readerDetailsDirectoryThereName'", TextView.class);
    // The divider is looked up as a plain View, because only its visibility is changed.
    target.readerDetailsDirectoryThereDiv = Utils.findRequiredView(source, R.id.reader_details_directory_there_div, "field 'readerDetailsDirectoryThereDiv'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReaderDetailDirectroyAdapter.ViewHolder2 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the binding no longer holds the
    // holder.
    this.target = null;

    target.readerDetailsDirectoryJf = null;
    target.readerDetailsDirectoryThereName = null;
    target.readerDetailsDirectoryThereDiv = null;
  }
}
