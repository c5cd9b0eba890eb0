// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.legalhelp.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

public class LegalApplyProtocolActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LegalApplyProtocolActivity target;

  private View view2131296923;

  private View view2131296922;

  @UiThread
  public LegalApplyProtocolActivity_ViewBinding(LegalApplyProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalApplyProtocolActivity_ViewBinding(final LegalApplyProtocolActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.apply_delegation_to, "field 'mToButton' and method 'onViewClicked'");
    target.mToButton = Utils.castView(view, R.id.apply_delegation_to, "field 'mToButton'", Button.class);
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_delegation_agreement, "field 'mAgreement' and method 'onViewClicked'");
    target.mAgreement = Utils.castView(view, R.id.apply_delegation_agreement, "field 'mAgreement'", CheckBox.class);
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LegalApplyProtocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToButton = null;
    target.mAgreement = null;

    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;

    super.unbind();
  }
}
