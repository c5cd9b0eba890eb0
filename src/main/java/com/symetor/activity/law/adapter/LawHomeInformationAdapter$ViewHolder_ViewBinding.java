/*
 * Connects a LawHomeInformationAdapter.ViewHolder to the views of one inflated row. The
 * constructor looks up ten child views by resource id and stores them in the holder's fields, and
 * unbind reverses that by clearing the same fields. ButterKnife.bind in the holder's constructor
 * reaches this class, so the fields are filled before the holder reads the reminder button's text.
 */
package com.symetor.activity.law.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class LawHomeInformationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private LawHomeInformationAdapter.ViewHolder target;

  @UiThread
  public LawHomeInformationAdapter$ViewHolder_ViewBinding(LawHomeInformationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is of another type, and the
    // quoted field name goes into that message. All ten must resolve, so a layout missing any of
    // these ids cannot be bound.
    target.itemLawHomePublicInformationTitle = Utils.findRequiredViewAsType(source, R.id.item_law_home_public_information_title, "field 'itemLawHomePublicInformationTitle'", TextView.class);
    target.itemLawHomePublicInformationDate = Utils.findRequiredViewAsType(source, R.id.item_law_home_public_information_date, "field 'itemLawHomePublicInformationDate'", TextView.class);
    target.itemLawHomePublicInformationHint = Utils.findRequiredViewAsType(source, R.id.item_law_home_public_information_hint, "field 'itemLawHomePublicInformationHint'", TextView.class);
    target.itemLawHomePublicInformationView = Utils.findRequiredView(source, R.id.item_law_home_public_information_view, "field 'itemLawHomePublicInformationView'");
    target.item_law_home_public_information_tran = Utils.findRequiredView(source, R.id.item_law_home_public_information_tran, "field 'item_law_home_public_information_tran'");
    // The id here ends in textreminds while the field name drops the s; both must stay as written
    // to match the layout and the holder.
    target.item_law_home_new_mission_textremind = Utils.findRequiredViewAsType(source, R.id.item_law_home_new_mission_textreminds, "field 'item_law_home_new_mission_textremind'", TextView.class);
    target.ggbxCount = Utils.findRequiredViewAsType(source, R.id.item_law_home_public_information_ggbx_count, "field 'ggbxCount'", TextView.class);
    target.qtbxCount = Utils.findRequiredViewAsType(source, R.id.item_law_home_public_information_qtbx_count, "field 'qtbxCount'", TextView.class);
    target.proBGgbx = Utils.findRequiredViewAsType(source, R.id.item_law_home_public_information_ggbx_pro, "field 'proBGgbx'", ProgressBar.class);
    target.proBQtbx = Utils.findRequiredViewAsType(source, R.id.item_law_home_public_information_qtbx_pro, "field 'proBQtbx'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawHomeInformationAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the holder outlive its row without keeping those views
    // reachable through it.
    target.itemLawHomePublicInformationTitle = null;
    target.itemLawHomePublicInformationDate = null;
    target.itemLawHomePublicInformationHint = null;
    target.itemLawHomePublicInformationView = null;
    target.item_law_home_public_information_tran = null;
    target.item_law_home_new_mission_textremind = null;
    target.ggbxCount = null;
    target.qtbxCount = null;
    target.proBGgbx = null;
    target.proBQtbx = null;
  }
}
