/*
 * Binds the ten view fields of ProfessiocnDetailActicity to views in its layout and clears them
 * again in unbind. The one-argument constructor searches from the window's decor view. The
 * superclass binds and clears BaseActivity's own fields around this class's work.
 */
package com.symetor.activity.talent.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class ProfessiocnDetailActicity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Stays set until unbind. Null marks the bindings as already cleared.
   */
  private ProfessiocnDetailActicity target;

  @UiThread
  public ProfessiocnDetailActicity_ViewBinding(ProfessiocnDetailActicity target) {
    // The decor view is the root of the whole window, so every lookup below can reach any view in
    // the layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfessiocnDetailActicity_ViewBinding(ProfessiocnDetailActicity target, View source) {
    // The superclass binds the base activity's fields before this class assigns its own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws immediately if the id is missing or the view is not of the
    // given class. The quoted text names the field in that error.
    target.prefessiocnDetailWeafare = Utils.findRequiredViewAsType(source, R.id.professiocn_detail_welfare, "field 'prefessiocnDetailWeafare'", RecyclerView.class);
    target.professiocnDetailTd = Utils.findRequiredViewAsType(source, R.id.professiocn_detail_td, "field 'professiocnDetailTd'", Button.class);
    target.professiocnDetailName = Utils.findRequiredViewAsType(source, R.id.professiocn_detail_name, "field 'professiocnDetailName'", TextView.class);
    target.professiocnDetailXz = Utils.findRequiredViewAsType(source, R.id.professiocn_detail_xz, "field 'professiocnDetailXz'", TextView.class);
    target.professiocnDetailAddress = Utils.findRequiredViewAsType(source, R.id.professiocn_detail_address, "field 'professiocnDetailAddress'", TextView.class);
    target.professiocnDetailCompanyIcon = Utils.findRequiredViewAsType(source, R.id.professiocn_detail_company_icon, "field 'professiocnDetailCompanyIcon'", ImageView.class);
    target.professiocnDetailCompanyName = Utils.findRequiredViewAsType(source, R.id.professiocn_detail_company_name, "field 'professiocnDetailCompanyName'", TextView.class);
    target.professioncnDetailPostContent = Utils.findRequiredViewAsType(source, R.id.prefessioncn_detail_post_content, "field 'professioncnDetailPostContent'", TextView.class);
    target.professioncnDetailAskContent = Utils.findRequiredViewAsType(source, R.id.prefessioncn_detail_ask_content, "field 'professioncnDetailAskContent'", TextView.class);
    target.professiocnDetailDate = Utils.findRequiredViewAsType(source, R.id.professiocn_detail_date, "field 'professiocnDetailDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfessiocnDetailActicity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding its views. Any later use of them
    // in the activity throws a NullPointerException.
    target.prefessiocnDetailWeafare = null;
    target.professiocnDetailTd = null;
    target.professiocnDetailName = null;
    target.professiocnDetailXz = null;
    target.professiocnDetailAddress = null;
    target.professiocnDetailCompanyIcon = null;
    target.professiocnDetailCompanyName = null;
    target.professioncnDetailPostContent = null;
    target.professioncnDetailAskContent = null;
    target.professiocnDetailDate = null;

    // The base class's fields are cleared last, after this class's own.
    super.unbind();
  }
}
