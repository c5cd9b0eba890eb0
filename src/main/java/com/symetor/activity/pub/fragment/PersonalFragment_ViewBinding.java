// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.pub.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for PersonalFragment: the constructor looks up the fragment's views in
 * source, assigns five fields and wires twelve click targets to one handler, and unbind undoes
 * both.
 */
public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private PersonalFragment target;

  /**
   * Each of these view fields keeps one clicked view so unbind can remove its listener later; the
   * constructor assigns all twelve.
   */
  private View view2131297810;

  private View view2131297802;

  private View view2131297805;

  private View view2131297806;

  private View view2131297809;

  private View view2131297803;

  private View view2131297811;

  private View view2131297807;

  private View view2131297808;

  private View view2131297812;

  private View view2131297813;

  private View view2131297814;

  /**
   * Must run on the UI thread; a required id missing from source makes the lookup throw, so the
   * layout has to contain every one of them.
   */
  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    View view;
    // Views that only display data are looked up and cast in one step.
    target.mPersonalImage = Utils.findRequiredViewAsType(source, R.id.personal_image, "field 'mPersonalImage'", ImageView.class);
    target.mPersonalName = Utils.findRequiredViewAsType(source, R.id.personal_name, "field 'mPersonalName'", TextView.class);
    target.mPersonalCredit = Utils.findRequiredViewAsType(source, R.id.personal_fragment_credit, "field 'mPersonalCredit'", TextView.class);
    target.mPersonalSignature = Utils.findRequiredViewAsType(source, R.id.personal_signature, "field 'mPersonalSignature'", TextView.class);
    // The volunteer row is both a field and a click target, so it is found once, cast for the
    // field and then given a listener.
    view = Utils.findRequiredView(source, R.id.personal_layout_volunteer, "field 'mPersonalLayoutVolunteer' and method 'onViewClicked'");
    target.mPersonalLayoutVolunteer = Utils.castView(view, R.id.personal_layout_volunteer, "field 'mPersonalLayoutVolunteer'", LinearLayout.class);
    view2131297810 = view;
    // DebouncingOnClickListener filters rapid repeat taps before handing the click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same onViewClicked, which has to tell the rows apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    // From here on the rows are click targets only, with no matching field in the fragment.
    view = Utils.findRequiredView(source, R.id.personal_layout_info, "method 'onViewClicked'");
    view2131297802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each remaining row follows the same pattern: find it, store it in its view field, attach a
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.personal_layout_act, "method 'onViewClicked'");
    view2131297805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_layout_studylaw, "method 'onViewClicked'");
    view2131297806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_layout_complain, "method 'onViewClicked'");
    view2131297809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_layout_integral, "method 'onViewClicked'");
    view2131297803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_layout_volunteer_point, "method 'onViewClicked'");
    view2131297811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_layout_collection, "method 'onViewClicked'");
    view2131297807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_layout_handle, "method 'onViewClicked'");
    view2131297808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_layout_talent, "method 'onViewClicked'");
    view2131297812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_layout_about, "method 'onViewClicked'");
    view2131297813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the twelve click targets; any target added here also needs its view field cleared in
    // unbind.
    view = Utils.findRequiredView(source, R.id.personal_layout_myhandle, "method 'onViewClicked'");
    view2131297814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it, as the CallSuper annotation marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbinding.
    target.mPersonalImage = null;
    target.mPersonalName = null;
    target.mPersonalCredit = null;
    target.mPersonalSignature = null;
    target.mPersonalLayoutVolunteer = null;

    // Listeners are removed because each anonymous listener holds the fragment; the view fields
    // are then dropped as well.
    view2131297810.setOnClickListener(null);
    view2131297810 = null;
    view2131297802.setOnClickListener(null);
    view2131297802 = null;
    view2131297805.setOnClickListener(null);
    view2131297805 = null;
    view2131297806.setOnClickListener(null);
    view2131297806 = null;
    view2131297809.setOnClickListener(null);
    view2131297809 = null;
    view2131297803.setOnClickListener(null);
    view2131297803 = null;
    view2131297811.setOnClickListener(null);
    view2131297811 = null;
    view2131297807.setOnClickListener(null);
    view2131297807 = null;
    view2131297808.setOnClickListener(null);
    view2131297808 = null;
    view2131297812.setOnClickListener(null);
    view2131297812 = null;
    view2131297813.setOnClickListener(null);
    view2131297813 = null;
    view2131297814.setOnClickListener(null);
    view2131297814 = null;
  }
}
