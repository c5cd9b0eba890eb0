/*
 * Binds LawCertificateActivity's certificate ImageView and wires clicks on the load_image view to
 * onViewClicked through a debouncing listener. unbind clears both, so the activity no longer holds
 * the view or receives clicks. The one-argument constructor binds against the window's decor view.
 */
package com.symetor.activity.lawsensibleperson.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class LawCertificateActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LawCertificateActivity target;

  private View view2131297150;

  @UiThread
  public LawCertificateActivity_ViewBinding(LawCertificateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawCertificateActivity_ViewBinding(final LawCertificateActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mCertificateImage = Utils.findRequiredViewAsType(source, R.id.certificate_image, "field 'mCertificateImage'", ImageView.class);
    // findRequiredView fails rather than returning null when the id is absent, so the listener is
    // always set on a real view.
    view = Utils.findRequiredView(source, R.id.load_image, "method 'onViewClicked'");
    view2131297150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LawCertificateActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCertificateImage = null;

    view2131297150.setOnClickListener(null);
    view2131297150 = null;

    super.unbind();
  }
}
