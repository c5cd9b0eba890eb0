/*
 * Connects an EvaluateMultiAdapter.ViewHolder to its row by finding text_view in source and
 * storing it in mTextView. unbind clears that field and the stored target, so a second unbind
 * throws IllegalStateException.
 */
package com.symetor.activity.pub.adatper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class EvaluateMultiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvaluateMultiAdapter.ViewHolder target;

  @UiThread
  public EvaluateMultiAdapter$ViewHolder_ViewBinding(EvaluateMultiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if text_view is missing or is not a TextView.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateMultiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
