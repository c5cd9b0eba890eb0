/*
 * Attaches the activity's annotated view fields to views found by id under a root view, and
 * detaches them again. Each field is looked up with findRequiredViewAsType, which fails when the
 * id is absent or the view has a different type; the superclass binding runs first. unbind clears
 * the target before nulling the fields, so a second call throws IllegalStateException instead of
 * touching a released activity.
 */
package com.symetor.activity.law.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import com.symetor.view.ContentTextIconButton;

public class YASFDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private YASFDetailActivity target;

  @UiThread
  public YASFDetailActivity_ViewBinding(YASFDetailActivity target) {
    // Without an explicit root, the window's decor view is searched, so setContentView must
    // already have run, as it does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YASFDetailActivity_ViewBinding(YASFDetailActivity target, View source) {
    // The base class's fields are bound before this class's own fields.
    super(target, source);

    this.target = target;

    target.yasfDetailListview = Utils.findRequiredViewAsType(source, R.id.yasf_detail_listview, "field 'yasfDetailListview'", ListView.class);
    target.yasfDetailRg = Utils.findRequiredViewAsType(source, R.id.yasf_detail_rg, "field 'yasfDetailRg'", LinearLayout.class);
    target.yasfDetailJbaq = Utils.findRequiredViewAsType(source, R.id.yasf_detail_jbaq, "field 'yasfDetailJbaq'", RadioButton.class);
    target.yasfDetailResult = Utils.findRequiredViewAsType(source, R.id.yasf_detail_result, "field 'yasfDetailResult'", RadioButton.class);
    target.yasfDetailAjpx = Utils.findRequiredViewAsType(source, R.id.yasf_detail_ajpx, "field 'yasfDetailAjpx'", RadioButton.class);
    target.yasfDetailQjqs = Utils.findRequiredViewAsType(source, R.id.yasf_detail_qjqs, "field 'yasfDetailQjqs'", RadioButton.class);
    target.yasfDetailTest = Utils.findRequiredViewAsType(source, R.id.yasf_detail_test, "field 'yasfDetailTest'", RadioButton.class);
    target.actionBarLayout = Utils.findRequiredViewAsType(source, R.id.action_bar_layout, "field 'actionBarLayout'", RelativeLayout.class);
    target.famous = Utils.findRequiredViewAsType(source, R.id.famous, "field 'famous'", ContentTextIconButton.class);
    target.treads = Utils.findRequiredViewAsType(source, R.id.treads, "field 'treads'", ContentTextIconButton.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", ContentTextIconButton.class);
  }

  @Override
  public void unbind() {
    YASFDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail fast with the exception above.
    this.target = null;

    target.yasfDetailListview = null;
    target.yasfDetailRg = null;
    target.yasfDetailJbaq = null;
    target.yasfDetailResult = null;
    target.yasfDetailAjpx = null;
    target.yasfDetailQjqs = null;
    target.yasfDetailTest = null;
    target.actionBarLayout = null;
    target.famous = null;
    target.treads = null;
    target.collect = null;

    // The base bindings are released last, in reverse of the order in which they were made.
    super.unbind();
  }
}
