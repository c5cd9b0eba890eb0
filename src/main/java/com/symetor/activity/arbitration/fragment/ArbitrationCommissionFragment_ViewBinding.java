/*
 * Connects ArbitrationCommissionFragment to its layout by finding the required RecyclerView with
 * id search_arbit_commiss_recyclerview and storing it in mRecyclerView. unbind drops the target
 * and nulls that field, and throws IllegalStateException if the bindings were already cleared.
 */
package com.symetor.activity.arbitration.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class ArbitrationCommissionFragment_ViewBinding implements Unbinder {
  private ArbitrationCommissionFragment target;

  @UiThread
  public ArbitrationCommissionFragment_ViewBinding(ArbitrationCommissionFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_arbit_commiss_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArbitrationCommissionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
