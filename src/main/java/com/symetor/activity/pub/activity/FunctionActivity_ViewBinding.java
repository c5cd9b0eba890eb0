// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.pub.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a recommended-functions list and a common-functions list to the activity; there are no
 * click targets.
 */
public class FunctionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FunctionActivity target;

  @UiThread
  public FunctionActivity_ViewBinding(FunctionActivity target) {
    // The root for lookups is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunctionActivity_ViewBinding(FunctionActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both lists are required, and a missing id or a view that is not a RecyclerView throws before
    // the activity can use them.
    target.mRecommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.function_recommend_recyclerview, "field 'mRecommendRecyclerView'", RecyclerView.class);
    target.mCommonRecyclerView = Utils.findRequiredViewAsType(source, R.id.function_common_recyclerview, "field 'mCommonRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FunctionActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity drops its references to the views.
    target.mRecommendRecyclerView = null;
    target.mCommonRecyclerView = null;

    super.unbind();
  }
}
