/*
 * Connects a CommentAdapter.ViewHolder to its row layout. The constructor finds the three comment
 * TextViews by id and stores them in the holder's fields, and unbind sets those fields back to
 * null. A binding can be cleared only once.
 */
package com.symetor.activity.lawsensibleperson.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.ViewHolder target;

  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if its id is missing from the source view or the view
    // found is not a TextView, so the row layout must contain all three.
    target.mCommentFrom = Utils.findRequiredViewAsType(source, R.id.comment_from, "field 'mCommentFrom'", TextView.class);
    target.mCommentFromTime = Utils.findRequiredViewAsType(source, R.id.comment_from_time, "field 'mCommentFromTime'", TextView.class);
    target.mCommentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'mCommentContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentFrom = null;
    target.mCommentFromTime = null;
    target.mCommentContent = null;
  }
}
