// Generated code from Butter Knife. Do not modify!
package com.symetor.activity.pub.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.internal.Utils;
import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the picture preview's view pager from the layout and clears that reference on unbind,
 * which may run only once per binding.
 */
public class PicturePreviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PicturePreviewActivity target;

  @UiThread
  public PicturePreviewActivity_ViewBinding(PicturePreviewActivity target) {
    // With no view given, the activity's decor view is the root searched for the pager.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicturePreviewActivity_ViewBinding(PicturePreviewActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws at once, naming mViewPager in the message, if the layout has no view with this id or
    // the view is not a ViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.picture_preview_viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PicturePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;

    super.unbind();
  }
}
