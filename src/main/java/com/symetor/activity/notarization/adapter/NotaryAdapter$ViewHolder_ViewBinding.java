/*
 * Looks up the five views of one notary row by resource id and stores them in the ViewHolder
 * fields, then clears them in unbind. A missing id or wrong view type fails at construction,
 * naming the field.
 */
package com.symetor.activity.notarization.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class NotaryAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private NotaryAdapter.ViewHolder target;
  
  @UiThread
  public NotaryAdapter$ViewHolder_ViewBinding(NotaryAdapter.ViewHolder target, View source)
  {
    this.target = target;
    target.mNotaryImage = Utils.findRequiredViewAsType(source, R.id.notary_image, "field 'mNotaryImage'", ImageView.class);
    target.mNotaryName = Utils.findRequiredViewAsType(source, R.id.notary_name, "field 'mNotaryName'", TextView.class);
    target.mNotaryAddress = Utils.findRequiredViewAsType(source, R.id.notary_address, "field 'mNotaryAddress'", TextView.class);
    target.mNotaryLevel = Utils.findRequiredViewAsType(source, R.id.notary_level, "field 'mNotaryLevel'", TextView.class);
    // The divider is fetched as a plain View, so any view type is accepted for it.
    target.mNotaryDivider = Utils.findRequiredView(source, R.id.notary_divider, "field 'mNotaryDivider'");
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    NotaryAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes any later unbind throw instead of clearing twice.
    this.target = null;
    target.mNotaryImage = null;
    target.mNotaryName = null;
    target.mNotaryAddress = null;
    target.mNotaryLevel = null;
    target.mNotaryDivider = null;
  }
}
