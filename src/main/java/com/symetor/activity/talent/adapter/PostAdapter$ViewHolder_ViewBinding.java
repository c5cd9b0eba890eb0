/*
 * Copies the six views of a job-post row into PostAdapter.ViewHolder's fields and clears them on
 * unbind. ButterKnife.bind in the holder's constructor creates it, and it must be unbound at most
 * once.
 */
package com.symetor.activity.talent.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class PostAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind.
   */
  private PostAdapter.ViewHolder target;

  @UiThread
  public PostAdapter$ViewHolder_ViewBinding(PostAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is absent from source or the
    // view has a different type.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.post_item_image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.post_item_title, "field 'mTitle'", TextView.class);
    target.mSalary = Utils.findRequiredViewAsType(source, R.id.post_item_salary, "field 'mSalary'", TextView.class);
    target.mCompany = Utils.findRequiredViewAsType(source, R.id.post_item_company, "field 'mCompany'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.post_item_address, "field 'mAddress'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.post_item_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mSalary = null;
    target.mCompany = null;
    target.mAddress = null;
    target.mTime = null;
  }
}
