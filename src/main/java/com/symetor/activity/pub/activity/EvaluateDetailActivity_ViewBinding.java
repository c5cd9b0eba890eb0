// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.pub.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds two recycler views and a proposal text field to the activity with no click handlers;
 * unbind nulls all three.
 */
public class EvaluateDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EvaluateDetailActivity target;

  @UiThread
  public EvaluateDetailActivity_ViewBinding(EvaluateDetailActivity target) {
    // The lookup root defaults to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateDetailActivity_ViewBinding(EvaluateDetailActivity target, View source) {
    // The base binding runs first with the same target and root.
    super(target, source);

    this.target = target;

    // Lookups run in order, so the first missing or mistyped id throws and leaves the later fields
    // unset.
    target.mFirstRecyclerView = Utils.findRequiredViewAsType(source, R.id.first_recycler_view, "field 'mFirstRecyclerView'", RecyclerView.class);
    target.mSecondRecyclerView = Utils.findRequiredViewAsType(source, R.id.second_recycler_view, "field 'mSecondRecyclerView'", RecyclerView.class);
    target.mProposalContent = Utils.findRequiredViewAsType(source, R.id.proposal_content, "field 'mProposalContent'", EditText.class);
  }

  @Override
  public void unbind() {
    EvaluateDetailActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstRecyclerView = null;
    target.mSecondRecyclerView = null;
    target.mProposalContent = null;

    // Base fields are released after this class's own fields.
    super.unbind();
  }
}
