/*
 * Looks up the six views of one notary office row by resource id and stores them in the matching
 * ViewHolder fields. unbind sets those fields to null again. The constructor runs on the UI thread
 * with the row's root view, and unbind can succeed only once per binding.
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

public class NotaOfficeAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  /**
   * Set to null by the first unbind, which is how a repeated unbind is detected.
   */
  private NotaOfficeAdapter.ViewHolder target;
  
  @UiThread
  public NotaOfficeAdapter$ViewHolder_ViewBinding(NotaOfficeAdapter.ViewHolder target, View source)
  {
    this.target = target;
    // findRequiredViewAsType fails with an error naming the field when the id is missing from the
    // row or the view has another type, so a layout change shows up at binding time rather than as
    // a null later.
    target.mNotaOfficeImage = Utils.findRequiredViewAsType(source, R.id.nota_office_image, "field 'mNotaOfficeImage'", ImageView.class);
    target.mNotaOfficeTitle = Utils.findRequiredViewAsType(source, R.id.nota_office_title, "field 'mNotaOfficeTitle'", TextView.class);
    target.mNotaOfficePhone = Utils.findRequiredViewAsType(source, R.id.nota_office_phone, "field 'mNotaOfficePhone'", TextView.class);
    target.mNotaOfficeAddress = Utils.findRequiredViewAsType(source, R.id.nota_office_address, "field 'mNotaOfficeAddress'", TextView.class);
    target.mNotaOfficeIsChoose = Utils.findRequiredViewAsType(source, R.id.nota_office_ischoose, "field 'mNotaOfficeIsChoose'", TextView.class);
    target.mNotaOfficeDivider = Utils.findRequiredView(source, R.id.nota_office_divider, "field 'mNotaOfficeDivider'");
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    NotaOfficeAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes a second unbind hit the exception above.
    this.target = null;
    target.mNotaOfficeImage = null;
    target.mNotaOfficeTitle = null;
    target.mNotaOfficePhone = null;
    target.mNotaOfficeAddress = null;
    target.mNotaOfficeIsChoose = null;
    target.mNotaOfficeDivider = null;
  }
}
