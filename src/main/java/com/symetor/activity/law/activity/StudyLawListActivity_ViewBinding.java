// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.law.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the tab layout and view pager of StudyLawListActivity from its layout and clears both on
 * unbind.
 */
public class StudyLawListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StudyLawListActivity target;

  @UiThread
  public StudyLawListActivity_ViewBinding(StudyLawListActivity target) {
    // Searches from the window's decor view, so views anywhere in the activity are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyLawListActivity_ViewBinding(StudyLawListActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another type throws, with the quoted field name in the message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.study_law_list_tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.studyLawViewpage = Utils.findRequiredViewAsType(source, R.id.study_law_viewpage, "field 'studyLawViewpage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StudyLawListActivity target = this.target;
    // Unbinding twice throws, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.studyLawViewpage = null;

    super.unbind();
  }
}
