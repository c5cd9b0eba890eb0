// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.basiclegalservice.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the basic legal service home screen's two RecyclerView fields and sends clicks from four
 * buttons, which get no fields, to onViewClicked; unbind undoes both.
 */
public class BasicLegalServiceHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BasicLegalServiceHomeActivity target;

  /**
   * Holds the query button only so unbind can clear its listener; the three fields below do the
   * same for the guide, info-more and activities-more buttons.
   */
  private View view2131296708;

  private View view2131296709;

  private View view2131296710;

  private View view2131296712;

  @UiThread
  public BasicLegalServiceHomeActivity_ViewBinding(BasicLegalServiceHomeActivity target) {
    // Delegates with the decor view as root, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicLegalServiceHomeActivity_ViewBinding(final BasicLegalServiceHomeActivity target,
      View source) {
    // The parent binding runs before this class's own lookups.
    super(target, source);

    this.target = target;

    View view;
    // Finds and casts each list in one step; a missing view or one that is not a RecyclerView
    // fails here with the quoted field name.
    target.mInfoRecyclerView = Utils.findRequiredViewAsType(source, R.id.basic_legal_service_info_recyclerview, "field 'mInfoRecyclerView'", RecyclerView.class);
    target.mActRecyclerView = Utils.findRequiredViewAsType(source, R.id.basic_legal_service_act_recyclerview, "field 'mActRecyclerView'", RecyclerView.class);
    // The buttons are looked up only to attach clicks, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.basic_legal_service_query, "method 'onViewClicked'");
    view2131296708 = view;
    // The debouncing listener lets a rapid double tap call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.basic_legal_service_guide, "method 'onViewClicked'");
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.basic_legal_service_info_more, "method 'onViewClicked'");
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.basic_legal_service_act_more, "method 'onViewClicked'");
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BasicLegalServiceHomeActivity target = this.target;
    // A second unbind throws, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two list fields are nulled; the buttons were never assigned to the activity.
    target.mInfoRecyclerView = null;
    target.mActRecyclerView = null;

    // All four listeners are removed so the buttons stop calling into the activity.
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131296712.setOnClickListener(null);
    view2131296712 = null;

    // Parent bindings are released last.
    super.unbind();
  }
}
