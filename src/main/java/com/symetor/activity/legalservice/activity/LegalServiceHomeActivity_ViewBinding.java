// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.legalservice.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

public class LegalServiceHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LegalServiceHomeActivity target;

  private View view2131296950;

  private View view2131296951;

  private View view2131296952;

  @UiThread
  public LegalServiceHomeActivity_ViewBinding(LegalServiceHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalServiceHomeActivity_ViewBinding(final LegalServiceHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mLawFirmRecyclerView = Utils.findRequiredViewAsType(source, R.id.nearby_law_firm, "field 'mLawFirmRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.find_law_firm, "method 'onViewClicked'");
    view2131296950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_lawyer, "method 'onViewClicked'");
    view2131296951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.legal_service_guide, "method 'onViewClicked'");
    view2131296952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LegalServiceHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLawFirmRecyclerView = null;

    view2131296950.setOnClickListener(null);
    view2131296950 = null;
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
    view2131296952.setOnClickListener(null);
    view2131296952 = null;

    super.unbind();
  }
}
