/*
 * Connects UpdateVpInfoActivity's four view fields to their views by ID and routes clicks on the
 * submit view to onViewClicked, then undoes both in unbind. The base class binds first, and unbind
 * clears this class's bindings before calling the base class.
 */
package com.symetor.activity.volunteerpoint.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class UpdateVpInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdateVpInfoActivity target;

  private View view2131297908;

  @UiThread
  public UpdateVpInfoActivity_ViewBinding(UpdateVpInfoActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateVpInfoActivity_ViewBinding(final UpdateVpInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the ID is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.mIntroductionText = Utils.findRequiredViewAsType(source, R.id.vp_update_introduction, "field 'mIntroductionText'", EditText.class);
    target.mDeclarationText = Utils.findRequiredViewAsType(source, R.id.vp_update_declaration, "field 'mDeclarationText'", EditText.class);
    target.mCoverRecyclerView = Utils.findRequiredViewAsType(source, R.id.update_vp_cover_recyclerview, "field 'mCoverRecyclerView'", RecyclerView.class);
    target.mDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.update_vp_detail_recyclerview, "field 'mDetailRecyclerView'", RecyclerView.class);
    view2131297908 = Utils.findRequiredView(source, R.id.update_vp_submit, "method 'onViewClicked'");
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap starts one
    // submission.
    view2131297908.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateVpInfoActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIntroductionText = null;
    target.mDeclarationText = null;
    target.mCoverRecyclerView = null;
    target.mDetailRecyclerView = null;

    view2131297908.setOnClickListener(null);
    view2131297908 = null;

    super.unbind();
  }
}
