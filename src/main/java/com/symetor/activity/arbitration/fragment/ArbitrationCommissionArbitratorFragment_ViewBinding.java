/*
 * Connects ArbitrationCommissionArbitratorFragment to its layout: the constructor looks up the
 * required RecyclerView by id and assigns it to the fragment's mRecyclerView, and unbind clears
 * that field again. unbind drops the target on its first call, so a second call throws
 * IllegalStateException.
 */
package com.symetor.activity.arbitration.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class ArbitrationCommissionArbitratorFragment_ViewBinding implements Unbinder {
  private ArbitrationCommissionArbitratorFragment target;

  @UiThread
  public ArbitrationCommissionArbitratorFragment_ViewBinding(
      ArbitrationCommissionArbitratorFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.arbit_commission_arbitrator_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArbitrationCommissionArbitratorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
