/*
 * Binds the views of a CreateTeamActivity from a root view into the activity's fields, and wires
 * the logo image and the submit button to the activity's single onViewClicked handler through
 * debouncing click listeners. The one-argument constructor uses the window's decor view as that
 * root. unbind undoes the work in reverse: it nulls every bound field, detaches both click
 * listeners and then lets the base class unbind. A second call to unbind throws, because the
 * target has already been cleared.
 */
package com.symetor.activity.volunteer.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class CreateTeamActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; a null value marks this binding as already released.
   */
  private CreateTeamActivity target;

  /**
   * The two clickable views are kept only so unbind can detach their listeners.
   */
  private View logoClickView;
  private View submitClickView;

  @UiThread
  public CreateTeamActivity_ViewBinding(CreateTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateTeamActivity_ViewBinding(final CreateTeamActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.create_team_title, "field 'mTitleText'", EditText.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.create_team_time, "field 'mTimeText'", TextView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.create_team_name, "field 'mNameText'", TextView.class);
    target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.create_team_phone, "field 'mPhoneText'", TextView.class);
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.create_team_address, "field 'mAddressText'", EditText.class);
    target.mSloganText = Utils.findRequiredViewAsType(source, R.id.create_team_slogan, "field 'mSloganText'", EditText.class);
    target.mIntroduceText = Utils.findRequiredViewAsType(source, R.id.create_team_introduce, "field 'mIntroduceText'", EditText.class);
    target.mFzxcBox = Utils.findRequiredViewAsType(source, R.id.create_team_direction_fzxc, "field 'mFzxcBox'", CheckBox.class);
    target.mSqjzBox = Utils.findRequiredViewAsType(source, R.id.create_team_direction_sqjz, "field 'mSqjzBox'", CheckBox.class);
    target.mFlfwBox = Utils.findRequiredViewAsType(source, R.id.create_team_direction_flfw, "field 'mFlfwBox'", CheckBox.class);
    target.mFlyzBox = Utils.findRequiredViewAsType(source, R.id.create_team_direction_fvyz, "field 'mFlyzBox'", CheckBox.class);
    target.mRmtjBox = Utils.findRequiredViewAsType(source, R.id.create_team_direction_rmtj, "field 'mRmtjBox'", CheckBox.class);
    target.mQtBox = Utils.findRequiredViewAsType(source, R.id.create_team_direction_qt, "field 'mQtBox'", CheckBox.class);
    // The logo is looked up once and serves both as the mLogo field and as a click source, so it
    // is cast to ImageView in a separate step.
    View view = Utils.findRequiredView(source, R.id.create_team_logo, "field 'mLogo' and method 'onViewClicked'");
    target.mLogo = Utils.castView(view, R.id.create_team_logo, "field 'mLogo'", ImageView.class);
    logoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.create_team_pictures_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // The submit button is bound to no field; after binding it is reachable only through
    // submitClickView.
    view = Utils.findRequiredView(source, R.id.create_team_submit, "method 'onViewClicked'");
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateTeamActivity target = this.target;
    // Guards against unbinding twice; the target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mTimeText = null;
    target.mNameText = null;
    target.mPhoneText = null;
    target.mAddressText = null;
    target.mSloganText = null;
    target.mIntroduceText = null;
    target.mFzxcBox = null;
    target.mSqjzBox = null;
    target.mFlfwBox = null;
    target.mFlyzBox = null;
    target.mRmtjBox = null;
    target.mQtBox = null;
    target.mLogo = null;
    target.mRecyclerView = null;

    // Removing the listeners drops the anonymous listeners, and with them their references to the
    // activity.
    logoClickView.setOnClickListener(null);
    logoClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;

    // The base class is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}
