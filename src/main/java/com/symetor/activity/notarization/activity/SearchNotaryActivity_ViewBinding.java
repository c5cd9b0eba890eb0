// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.notarization.activity;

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

/**
 * Binds two radio buttons and a view pager onto the activity and routes clicks on both radios to
 * onViewClicked; unbind clears all of them.
 */
public class SearchNotaryActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind, and unbind checks it to reject a second call.
   */
  private SearchNotaryActivity target;

  /**
   * Kept so unbind can remove the office radio's click listener.
   */
  private View view2131297254;

  /**
   * Kept for the same reason for the notary radio.
   */
  private View view2131297255;

  @UiThread
  public SearchNotaryActivity_ViewBinding(SearchNotaryActivity target) {
    // Searches the window's whole decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchNotaryActivity_ViewBinding(final SearchNotaryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The radio is both a field and a click target, so it is found once and then cast; a missing
    // id or a view that is not a RadioButton throws here.
    view = Utils.findRequiredView(source, R.id.search_notary_office_radio, "field 'mOfficeRadio' and method 'onViewClicked'");
    target.mOfficeRadio = Utils.castView(view, R.id.search_notary_office_radio, "field 'mOfficeRadio'", RadioButton.class);
    view2131297254 = view;
    // The debounced listener drops further clicks until the main thread has re-enabled it after
    // the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_notary_radio, "field 'mNotaryRadio' and method 'onViewClicked'");
    target.mNotaryRadio = Utils.castView(view, R.id.search_notary_radio, "field 'mNotaryRadio'", RadioButton.class);
    view2131297255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing pager id throws after the radio listeners have already been attached.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.search_notary_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SearchNotaryActivity target = this.target;
    // A second unbind throws rather than touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOfficeRadio = null;
    target.mNotaryRadio = null;
    target.mViewPager = null;

    // Removing the listeners ends their hold on the activity.
    view2131297254.setOnClickListener(null);
    view2131297254 = null;
    view2131297255.setOnClickListener(null);
    view2131297255 = null;

    super.unbind();
  }
}
