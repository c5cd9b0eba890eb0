/*
 * Binds the training RecyclerView of a MyTrainActivity from a root view; without one it uses the
 * window's decor view. unbind clears that field and the target and then calls the base unbind; a
 * second call throws.
 */
package com.symetor.activity.volunteer.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class MyTrainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyTrainActivity target;

  @UiThread
  public MyTrainActivity_ViewBinding(MyTrainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTrainActivity_ViewBinding(MyTrainActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails if the id is absent or the view is not a RecyclerView.
    target.mMyTrainRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_train_recyclerview, "field 'mMyTrainRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyTrainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyTrainRecyclerView = null;

    super.unbind();
  }
}
