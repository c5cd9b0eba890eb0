// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.pub.activity;

import android.support.annotation.UiThread;
import android.view.View;
import butterknife.internal.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Assigns MyHandleActivity's XRecyclerView from the layout and releases it on unbind; no listeners
 * are attached here.
 */
public class MyHandleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyHandleActivity target;

  @UiThread
  public MyHandleActivity_ViewBinding(MyHandleActivity target) {
    // The window's decor view is the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHandleActivity_ViewBinding(MyHandleActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_handle_recyclerview, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyHandleActivity target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // The base class cleans up after this one.
    super.unbind();
  }
}
