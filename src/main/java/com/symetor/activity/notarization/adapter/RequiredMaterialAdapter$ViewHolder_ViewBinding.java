/*
 * Finds the title text and nested RecyclerView of one required-material row and stores them in the
 * ViewHolder, and clears both in unbind. A missing id or wrong type fails at construction, naming
 * the field.
 */
package com.symetor.activity.notarization.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class RequiredMaterialAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private RequiredMaterialAdapter.ViewHolder target;
  
  @UiThread
  public RequiredMaterialAdapter$ViewHolder_ViewBinding(RequiredMaterialAdapter.ViewHolder target, View source)
  {
    this.target = target;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.required_material_item_title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.required_material_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    RequiredMaterialAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind throw the exception above.
    this.target = null;
    target.mTitle = null;
    target.mRecyclerView = null;
  }
}
