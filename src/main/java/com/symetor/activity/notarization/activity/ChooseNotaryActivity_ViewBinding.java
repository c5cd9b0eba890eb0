// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.notarization.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ChooseNotaryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseNotaryActivity target;

  private View view2131296716;

  @UiThread
  public ChooseNotaryActivity_ViewBinding(ChooseNotaryActivity target) {
    // With no root given, the search starts at the window's decor view, so setContentView must
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseNotaryActivity_ViewBinding(final ChooseNotaryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws, naming mRecyclerView, if the layout lacks this id or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.choose_notary_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.choose_notary_button, "method 'onViewClicked'");
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseNotaryActivity target = this.target;
    // target marks the bound state; clearing it first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listener drops the reference its anonymous class holds to the activity.
    view2131296716.setOnClickListener(null);
    view2131296716 = null;

    super.unbind();
  }
}
