/*
 * Binds the views of LawHomeActivity's layout to its fields after the base class binds its own,
 * and clears them again on unbind. The constructor finds each view id under a root view and casts
 * it to the field's type. unbind nulls the same fields and then lets the base class clear its own.
 * The target reference also serves as a guard, so each instance can be unbound only once.
 */
package com.symetor.activity.law.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class LawHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value means the bindings were
   * already cleared.
   */
  private LawHomeActivity target;

  @UiThread
  public LawHomeActivity_ViewBinding(LawHomeActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawHomeActivity_ViewBinding(LawHomeActivity target, View source) {
    // The base binding runs first, so base-class fields are bound before the fields below.
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception if the id is not under source or the view is not of the
    // given class, so a layout change that drops one of these ids breaks construction.
    target.lawHomeColnumRecyc = Utils.findRequiredViewAsType(source, R.id.law_home_colnum_recyc, "field 'lawHomeColnumRecyc'", RecyclerView.class);
    target.lawHomeLatestRecyc = Utils.findRequiredViewAsType(source, R.id.law_home_latest_recyc, "field 'lawHomeLatestRecyc'", RecyclerView.class);
    target.lawHomeLoginNoPublicOfficeRl = Utils.findRequiredViewAsType(source, R.id.law_home_login_no_public_office_rl, "field 'lawHomeLoginNoPublicOfficeRl'", FrameLayout.class);
    target.lawHomeWdxzBg = Utils.findRequiredViewAsType(source, R.id.law_home_wdxz_bg, "field 'lawHomeWdxzBg'", ImageView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.lawHomeInterCount = Utils.findRequiredViewAsType(source, R.id.law_home_inter_count, "field 'lawHomeInterCount'", TextView.class);
    target.lawHomeMedalLev = Utils.findRequiredViewAsType(source, R.id.law_home_medalLev, "field 'lawHomeMedalLev'", TextView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.law_home_nologin_v = Utils.findRequiredView(source, R.id.law_home_nologin_v, "field 'law_home_nologin_v'");
    target.lawHomeNowMissionRecyc = Utils.findRequiredViewAsType(source, R.id.law_home_now_mission_recyc, "field 'lawHomeNowMissionRecyc'", RecyclerView.class);
    target.itemLawHomeNowMissionRl = Utils.findRequiredViewAsType(source, R.id.item_law_home_now_mission_rl, "field 'itemLawHomeNowMissionRl'", RelativeLayout.class);
    target.itemTitleType = Utils.findRequiredViewAsType(source, R.id.item_law_home_now_mission_title_type, "field 'itemTitleType'", TextView.class);
  }

  @Override
  public void unbind() {
    LawHomeActivity target = this.target;
    // A second call to unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lawHomeColnumRecyc = null;
    target.lawHomeLatestRecyc = null;
    target.lawHomeLoginNoPublicOfficeRl = null;
    target.lawHomeWdxzBg = null;
    target.imageView3 = null;
    target.imageView2 = null;
    target.lawHomeInterCount = null;
    target.lawHomeMedalLev = null;
    target.law_home_nologin_v = null;
    target.lawHomeNowMissionRecyc = null;
    target.itemLawHomeNowMissionRl = null;
    target.itemTitleType = null;

    // The base class is cleared last, after this class's fields, which is the reverse of the order
    // used in the constructor.
    super.unbind();
  }
}
