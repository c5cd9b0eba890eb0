/*
 * Connects LeaveMessageActivity's annotated view fields to the views in its layout, and
 * disconnects them again. The constructor looks up each view by id under the source view and casts
 * it to the field's type. unbind nulls the same fields and then defers to the parent binding.
 */
package com.symetor.activity.notarization.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class LeaveMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so unbind can reach the fields; it is set to null on unbind, which marks the binding as
   * spent.
   */
  private LeaveMessageActivity target;

  @UiThread
  public LeaveMessageActivity_ViewBinding(LeaveMessageActivity target) {
    // With no source given, the activity window's decor view is searched, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveMessageActivity_ViewBinding(LeaveMessageActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view is of another type. A layout change that breaks a field therefore surfaces here, at
    // bind time.
    target.mNotaryMatterTypeLayout = Utils.findRequiredViewAsType(source, R.id.notary_matter_type_layout, "field 'mNotaryMatterTypeLayout'", LinearLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", TextView.class);
    target.leaveMessageNotaMatterLayout = Utils.findRequiredViewAsType(source, R.id.leave_message_nota_matter_layout, "field 'leaveMessageNotaMatterLayout'", RelativeLayout.class);
    target.leaveMessageProblemDescription = Utils.findRequiredViewAsType(source, R.id.leave_message_problem_description, "field 'leaveMessageProblemDescription'", EditText.class);
    target.leaveMessageProcessInstruction = Utils.findRequiredViewAsType(source, R.id.leave_message_process_instruction, "field 'leaveMessageProcessInstruction'", TextView.class);
    target.leaveMessageAnswerer = Utils.findRequiredViewAsType(source, R.id.leave_message_answerer, "field 'leaveMessageAnswerer'", TextView.class);
    target.leaveMessageSubmit = Utils.findRequiredViewAsType(source, R.id.leave_message_submit, "field 'leaveMessageSubmit'", Button.class);
    target.leaveMessageProcessInstructionLl = Utils.findRequiredViewAsType(source, R.id.leave_message_process_instruction_ll, "field 'leaveMessageProcessInstructionLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeaveMessageActivity target = this.target;
    // A second unbind throws instead of running again, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotaryMatterTypeLayout = null;
    target.spinner = null;
    target.leaveMessageNotaMatterLayout = null;
    target.leaveMessageProblemDescription = null;
    target.leaveMessageProcessInstruction = null;
    target.leaveMessageAnswerer = null;
    target.leaveMessageSubmit = null;
    target.leaveMessageProcessInstructionLl = null;

    // Parent cleanup runs last, after this class has released its own fields.
    super.unbind();
  }
}
