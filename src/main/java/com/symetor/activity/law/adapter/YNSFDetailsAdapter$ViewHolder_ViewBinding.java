/*
 * Binds the six header views of a YNSFDetailsAdapter.ViewHolder. These are the title, the date,
 * the publisher, the industry and the area text views, plus a ContextTextTextView for the view
 * count. The adapter fills these views from its YASFDetailBean. unbind can run only once, and it
 * leaves every field null.
 */
package com.symetor.activity.law.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.view.ContextTextTextView;

public class YNSFDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YNSFDetailsAdapter.ViewHolder target;

  @UiThread
  public YNSFDetailsAdapter$ViewHolder_ViewBinding(YNSFDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so the header layout must contain all six ids with matching widget
    // types or binding fails immediately.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'mTitle'", TextView.class);
    target.yasfDetailsViewOneData = Utils.findRequiredViewAsType(source, R.id.yasf_details_view_one_data, "field 'yasfDetailsViewOneData'", TextView.class);
    target.yasfDetailsViewOnePublicsher = Utils.findRequiredViewAsType(source, R.id.yasf_details_view_one_publicsher, "field 'yasfDetailsViewOnePublicsher'", TextView.class);
    target.yasfDetailsViewOneIndustry = Utils.findRequiredViewAsType(source, R.id.yasf_details_view_one_industry, "field 'yasfDetailsViewOneIndustry'", TextView.class);
    target.yasfDetailsViewOneArea = Utils.findRequiredViewAsType(source, R.id.yasf_details_view_one_area, "field 'yasfDetailsViewOneArea'", TextView.class);
    // This field is typed ContextTextTextView, so the view at that id must be an instance of that
    // class.
    target.yasfDetailsViewOneLiu = Utils.findRequiredViewAsType(source, R.id.yasf_details_view_one_liu, "field 'yasfDetailsViewOneLiu'", ContextTextTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YNSFDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a later unbind throws IllegalStateException.
    this.target = null;

    target.mTitle = null;
    target.yasfDetailsViewOneData = null;
    target.yasfDetailsViewOnePublicsher = null;
    target.yasfDetailsViewOneIndustry = null;
    target.yasfDetailsViewOneArea = null;
    target.yasfDetailsViewOneLiu = null;
  }
}
