// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.legalhelp.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

public class LegalHelpHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LegalHelpHomeActivity target;

  private View view2131296924;

  private View view2131296925;

  private View view2131296926;

  @UiThread
  public LegalHelpHomeActivity_ViewBinding(LegalHelpHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalHelpHomeActivity_ViewBinding(final LegalHelpHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mNearbyRecyclerView = Utils.findRequiredViewAsType(source, R.id.legal_help_nearby_recyclerview, "field 'mNearbyRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.legal_help_guide, "method 'onViewClicked'");
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.legal_help_apply, "method 'onViewClicked'");
    view2131296925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.legal_help_query, "method 'onViewClicked'");
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LegalHelpHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNearbyRecyclerView = null;

    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296925.setOnClickListener(null);
    view2131296925 = null;
    view2131296926.setOnClickListener(null);
    view2131296926 = null;

    super.unbind();
  }
}
