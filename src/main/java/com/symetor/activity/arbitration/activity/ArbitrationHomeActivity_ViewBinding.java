// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.arbitration.activity;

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
 * Binds two RecyclerView fields and attaches onViewClicked to three buttons that get no field of
 * their own.
 */
public class ArbitrationHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ArbitrationHomeActivity target;

  /**
   * The only reference to the find-commission button, kept to clear its listener in unbind; the
   * next two fields serve the other two buttons.
   */
  private View view2131296673;

  private View view2131296674;

  private View view2131296675;

  @UiThread
  public ArbitrationHomeActivity_ViewBinding(ArbitrationHomeActivity target) {
    // Uses the decor view as root, so the content view must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArbitrationHomeActivity_ViewBinding(final ArbitrationHomeActivity target, View source) {
    // Base bindings come first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, failing with the quoted field name if
    // the view is missing or of another type.
    target.mArbitrationInfoRec = Utils.findRequiredViewAsType(source, R.id.arbitration_info, "field 'mArbitrationInfoRec'", RecyclerView.class);
    target.mArbitrationCommissionRec = Utils.findRequiredViewAsType(source, R.id.arbitration_commission, "field 'mArbitrationCommissionRec'", RecyclerView.class);
    // These buttons are looked up only to attach the click, so the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.find_arbitration_commission, "method 'onViewClicked'");
    view2131296673 = view;
    // Debounced, so a rapid second tap does not call onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_arbitrator, "method 'onViewClicked'");
    view2131296674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arbitration_guide, "method 'onViewClicked'");
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArbitrationHomeActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two list fields are nulled; the buttons were never stored on the activity.
    target.mArbitrationInfoRec = null;
    target.mArbitrationCommissionRec = null;

    // Each button's listener is removed before its reference is dropped.
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131296674.setOnClickListener(null);
    view2131296674 = null;
    view2131296675.setOnClickListener(null);
    view2131296675 = null;

    // Parent bindings are released last.
    super.unbind();
  }
}
