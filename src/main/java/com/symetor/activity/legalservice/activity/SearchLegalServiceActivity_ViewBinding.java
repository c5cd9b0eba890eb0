// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.legalservice.activity;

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

public class SearchLegalServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchLegalServiceActivity target;

  private View view2131297245;

  private View view2131297246;

  @UiThread
  public SearchLegalServiceActivity_ViewBinding(SearchLegalServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLegalServiceActivity_ViewBinding(final SearchLegalServiceActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_law_firm, "field 'mLawFirmRadio' and method 'onViewClicked'");
    target.mLawFirmRadio = Utils.castView(view, R.id.search_law_firm, "field 'mLawFirmRadio'", RadioButton.class);
    view2131297245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_lawyer, "field 'mLawyerRadio' and method 'onViewClicked'");
    target.mLawyerRadio = Utils.castView(view, R.id.search_lawyer, "field 'mLawyerRadio'", RadioButton.class);
    view2131297246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.search_law_viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SearchLegalServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLawFirmRadio = null;
    target.mLawyerRadio = null;
    target.mViewpager = null;

    view2131297245.setOnClickListener(null);
    view2131297245 = null;
    view2131297246.setOnClickListener(null);
    view2131297246 = null;

    super.unbind();
  }
}
