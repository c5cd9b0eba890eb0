/*
 * Connects MaterialUploadActivity's view fields and its submit click handler to the layout, and
 * undoes both on unbind. The submit view is kept in a field so unbind can remove the listener it
 * installed.
 */
package com.symetor.activity.notarization.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class MaterialUploadActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MaterialUploadActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View view2131297193;

  @UiThread
  public MaterialUploadActivity_ViewBinding(MaterialUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialUploadActivity_ViewBinding(final MaterialUploadActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mPublicTitle = Utils.findRequiredViewAsType(source, R.id.material_upload_public_title, "field 'mPublicTitle'", TextView.class);
    target.mPublicRecyclerView = Utils.findRequiredViewAsType(source, R.id.material_upload_public_recyclerview, "field 'mPublicRecyclerView'", RecyclerView.class);
    target.mOtherRecyclerView = Utils.findRequiredViewAsType(source, R.id.material_upload_other_recyclerview, "field 'mOtherRecyclerView'", RecyclerView.class);
    target.mOtherLayout = Utils.findRequiredViewAsType(source, R.id.material_upload_other_layout, "field 'mOtherLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.material_upload_submit, "method 'onViewClicked'");
    view2131297193 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has reset it after
    // the first one. This keeps a double tap from calling onViewClicked, and so onLineBid, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MaterialUploadActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPublicTitle = null;
    target.mPublicRecyclerView = null;
    target.mOtherRecyclerView = null;
    target.mOtherLayout = null;

    // The listener is removed before the field is cleared, so the view no longer calls into the
    // finished activity.
    view2131297193.setOnClickListener(null);
    view2131297193 = null;

    super.unbind();
  }
}
