/*
 * Connects the chapter-name TextView of ReaderDetailDirectroyAdapter.ViewHolder to the inflated
 * row, and unbind clears it again. The lookup throws if the required id is missing.
 */
package com.symetor.activity.law.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class ReaderDetailDirectroyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReaderDetailDirectroyAdapter.ViewHolder target;

  @UiThread
  public ReaderDetailDirectroyAdapter$ViewHolder_ViewBinding(ReaderDetailDirectroyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.readerDetailsDirectoryOneName = Utils.findRequiredViewAsType(source, R.id.reader_details_directory_one_name, "field 'readerDetailsDirectoryOneName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReaderDetailDirectroyAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readerDetailsDirectoryOneName = null;
  }
}
