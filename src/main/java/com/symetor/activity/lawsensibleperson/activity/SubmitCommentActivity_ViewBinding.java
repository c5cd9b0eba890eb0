/*
 * Binds SubmitCommentActivity's views: the constructor looks up the comment field and the submit
 * button in the given root view, failing if either is absent, and attaches a debounced click
 * listener that calls onViewClicked. unbind clears the field and the listener and can run only
 * once.
 */
package com.symetor.activity.lawsensibleperson.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class SubmitCommentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SubmitCommentActivity target;

  private View view2131297791;

  @UiThread
  public SubmitCommentActivity_ViewBinding(SubmitCommentActivity target) {
    // With no root view given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitCommentActivity_ViewBinding(final SubmitCommentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.problem_content, "field 'mContentText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_problem, "method 'onViewClicked'");
    view2131297791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SubmitCommentActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentText = null;

    // Detaching the listener drops its hold on the activity, which the anonymous listener captured
    // as target.
    view2131297791.setOnClickListener(null);
    view2131297791 = null;

    super.unbind();
  }
}
