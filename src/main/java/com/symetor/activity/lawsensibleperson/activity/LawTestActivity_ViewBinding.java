// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.lawsensibleperson.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import com.symetor.view.NoScrollViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the pager and countdown text fields and sends clicks on the submit and answer-sheet views
 * to onViewClicked. unbind undoes both.
 */
public class LawTestActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LawTestActivity target;

  /**
   * Keeps the submit view so unbind can remove its listener.
   */
  private View view2131296864;

  /**
   * Keeps the answer-sheet view for the same reason.
   */
  private View view2131296863;

  @UiThread
  public LawTestActivity_ViewBinding(LawTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawTestActivity_ViewBinding(final LawTestActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.law_test_viewpager, "field 'mViewpager'", NoScrollViewPager.class);
    target.mTimeCount = Utils.findRequiredViewAsType(source, R.id.time_count, "field 'mTimeCount'", TextView.class);
    // Both clickable views share one handler, so onViewClicked must tell them apart by the view
    // passed in, for example by its id.
    view = Utils.findRequiredView(source, R.id.law_submit_test, "method 'onViewClicked'");
    view2131296864 = view;
    // DebouncingOnClickListener ignores a click that follows too closely on the one before, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.law_answer_sheet, "method 'onViewClicked'");
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LawTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw on the check above.
    this.target = null;

    target.mViewpager = null;
    target.mTimeCount = null;

    // Removing the listeners stops the views from holding a reference to the activity through the
    // anonymous classes.
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;

    super.unbind();
  }
}
