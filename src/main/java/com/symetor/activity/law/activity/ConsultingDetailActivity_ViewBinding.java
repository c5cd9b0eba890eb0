/*
 * Binds the consulting detail screen's views into a ConsultingDetailActivity's fields by layout
 * id, and clears them on unbind. The constructor resolves each view under one root and checks its
 * type. unbind() nulls the same fields, then defers to the base binding. A binding can be unbound
 * only once.
 */
package com.symetor.activity.law.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import com.symetor.view.ContentTextIconButton;

public class ConsultingDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConsultingDetailActivity target;

  @UiThread
  public ConsultingDetailActivity_ViewBinding(ConsultingDetailActivity target) {
    // Without an explicit root, the search covers the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultingDetailActivity_ViewBinding(ConsultingDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // A view missing from the layout, or of another class, fails here with the quoted field name,
    // when the activity opens, instead of leaving a null field to be used later.
    target.consultingDetailsViewData = Utils.findRequiredViewAsType(source, R.id.consulting_details_view_data, "field 'consultingDetailsViewData'", TextView.class);
    target.consultingDetailsViewPublicsher = Utils.findRequiredViewAsType(source, R.id.consulting_details_view_publicsher, "field 'consultingDetailsViewPublicsher'", TextView.class);
    target.consultingDetailsViewIndustry = Utils.findRequiredViewAsType(source, R.id.consulting_details_view_industry, "field 'consultingDetailsViewIndustry'", TextView.class);
    target.consultingDetailsViewArea = Utils.findRequiredViewAsType(source, R.id.consulting_details_view_area, "field 'consultingDetailsViewArea'", TextView.class);
    target.consultingDetailsViewSee = Utils.findRequiredViewAsType(source, R.id.consulting_details_view_see, "field 'consultingDetailsViewSee'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'mTitle'", TextView.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", ContentTextIconButton.class);
    target.famous = Utils.findRequiredViewAsType(source, R.id.famous, "field 'famous'", ContentTextIconButton.class);
    // The body is bound as a WebView because the activity loads the item's content as HTML.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.linbottom = Utils.findRequiredViewAsType(source, R.id.linbottom, "field 'linbottom'", LinearLayout.class);
    target.consultingDetailsImageview = Utils.findRequiredViewAsType(source, R.id.consulting_details_imageview, "field 'consultingDetailsImageview'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConsultingDetailActivity target = this.target;
    // The cleared target marks this binding as spent, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's hold on views from the discarded layout, before
    // the base binding clears its own fields.
    target.consultingDetailsViewData = null;
    target.consultingDetailsViewPublicsher = null;
    target.consultingDetailsViewIndustry = null;
    target.consultingDetailsViewArea = null;
    target.consultingDetailsViewSee = null;
    target.mTitle = null;
    target.collect = null;
    target.famous = null;
    target.webView = null;
    target.linbottom = null;
    target.consultingDetailsImageview = null;

    super.unbind();
  }
}
