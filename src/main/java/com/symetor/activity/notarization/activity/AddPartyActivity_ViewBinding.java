// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.notarization.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds AddPartyActivity's two layout fields and three buttons to views under a root view, and
 * undoes all of it in unbind.
 */
public class AddPartyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddPartyActivity target;

  private View view2131296562;

  private View view2131296564;

  private View view2131296566;

  @UiThread
  public AddPartyActivity_ViewBinding(AddPartyActivity target) {
    // With no explicit root, the search starts at the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPartyActivity_ViewBinding(final AddPartyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws, naming the field, if the id is missing or the view has another type, so a layout
    // change fails here at bind time.
    target.mAddPartyDsrLayout = Utils.findRequiredViewAsType(source, R.id.add_party_dsr_layout, "field 'mAddPartyDsrLayout'", LinearLayout.class);
    target.mAddPartyGxrLayout = Utils.findRequiredViewAsType(source, R.id.add_party_gxr_layout, "field 'mAddPartyGxrLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_party_dsr_button, "method 'onViewClicked'");
    view2131296562 = view;
    // All three buttons call the same onViewClicked(View), which can tell them apart only by the
    // view passed in. Rapid repeat taps are filtered by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_party_gxr_button, "method 'onViewClicked'");
    view2131296564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_party_next_step, "method 'onViewClicked'");
    view2131296566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddPartyActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddPartyDsrLayout = null;
    target.mAddPartyGxrLayout = null;

    // Listeners are detached and the view references dropped, so nothing here keeps the activity
    // reachable.
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
    view2131296564.setOnClickListener(null);
    view2131296564 = null;
    view2131296566.setOnClickListener(null);
    view2131296566 = null;

    super.unbind();
  }
}
