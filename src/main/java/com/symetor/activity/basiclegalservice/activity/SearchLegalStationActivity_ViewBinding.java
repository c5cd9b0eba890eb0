// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.basiclegalservice.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SearchLegalStationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind. A null value marks bindings that are already
   * released.
   */
  private SearchLegalStationActivity target;

  /**
   * The clicked views are kept only so that unbind can detach their listeners.
   */
  private View view2131297248;

  private View view2131297249;

  /**
   * Binds against the window's decor view, so any id in the activity's layout can be found.
   */
  @UiThread
  public SearchLegalStationActivity_ViewBinding(SearchLegalStationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLegalStationActivity_ViewBinding(final SearchLegalStationActivity target,
      View source) {
    // The base binding runs first, before this class binds its own fields.
    super(target, source);

    this.target = target;

    View view;
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.search_legal_viewpager, "field 'mViewpager'", ViewPager.class);
    // findRequiredView throws when the id is missing from the layout. The quoted text names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.search_legal_station, "field 'mLegalStationRadio' and method 'onViewClicked'");
    target.mLegalStationRadio = Utils.castView(view, R.id.search_legal_station, "field 'mLegalStationRadio'", RadioButton.class);
    view2131297248 = view;
    // Both radio buttons forward to the same onViewClicked with the clicked view. The debouncing
    // listener drops a repeated click that arrives in the same burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_legal_people, "field 'mLegalPeopleRadio' and method 'onViewClicked'");
    target.mLegalPeopleRadio = Utils.castView(view, R.id.search_legal_people, "field 'mLegalPeopleRadio'", RadioButton.class);
    view2131297249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchLegalStationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.mLegalStationRadio = null;
    target.mLegalPeopleRadio = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    view2131297248.setOnClickListener(null);
    view2131297248 = null;
    view2131297249.setOnClickListener(null);
    view2131297249 = null;

    super.unbind();
  }
}
