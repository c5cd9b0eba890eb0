/*
 * Fills the fragment's view fields from the inflated layout and connects its submit button, then
 * clears them again on unbind. The constructor looks up each id in source, casts it to the field's
 * type and stores it on the fragment. The submit view is also kept here so that unbind can detach
 * its click listener. unbind must be called exactly once after construction, because a second call
 * throws.
 */
package com.symetor.activity.volunteer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;

public class MaintainTeamInfoFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment from construction until unbind; null means the bindings were already
     * cleared.
     */
    private MaintainTeamInfoFragment target;

    @UiThread
    public MaintainTeamInfoFragment_ViewBinding(MaintainTeamInfoFragment target, View source) {
        this.target = target;

        // The quoted description is what Butter Knife puts in the exception it throws when this id
        // is missing from source or the view has another type.
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.maintain_team_info_title, "field 'mTitleText'", TextView.class);
        target.mTimeText = Utils.findRequiredViewAsType(source, R.id.maintain_team_info_time, "field 'mTimeText'", TextView.class);
        target.mNameText = Utils.findRequiredViewAsType(source, R.id.maintain_team_info_name, "field 'mNameText'", TextView.class);
        target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.maintain_team_info_phone, "field 'mPhoneText'", TextView.class);
        target.mAddressText = Utils.findRequiredViewAsType(source, R.id.maintain_team_info_address, "field 'mAddressText'", EditText.class);
        target.mSloganText = Utils.findRequiredViewAsType(source, R.id.maintain_team_info_slogan, "field 'mSloganText'", EditText.class);
        target.mIntroduceText = Utils.findRequiredViewAsType(source, R.id.maintain_team_info_introduce, "field 'mIntroduceText'", EditText.class);
        // Each of these ids must be a CheckBox in the layout, otherwise the cast inside
        // findRequiredViewAsType fails while the fragment is being bound.
        target.mFzxc = Utils.findRequiredViewAsType(source, R.id.maintain_team_info_fzxc, "field 'mFzxc'", CheckBox.class);
        target.mSqjz = Utils.findRequiredViewAsType(source, R.id.maintain_team_info_sqjz, "field 'mSqjz'", CheckBox.class);
        target.mFlfw = Utils.findRequiredViewAsType(source, R.id.maintain_team_info_flfw, "field 'mFlfw'", CheckBox.class);
        target.mFvyz = Utils.findRequiredViewAsType(source, R.id.maintain_team_info_fvyz, "field 'mFvyz'", CheckBox.class);
        target.mRmtj = Utils.findRequiredViewAsType(source, R.id.maintain_team_info_rmtj, "field 'mRmtj'", CheckBox.class);
        target.mQt = Utils.findRequiredViewAsType(source, R.id.maintain_team_info_qt, "field 'mQt'", CheckBox.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.maintain_team_info_pictures_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        // The submit view is looked up once, untyped, so the same object can be cast into the
        // field and also kept in mSubmitView for removing the listener later.
        View view = Utils.findRequiredView(source, R.id.maintain_team_info_submit, "field 'mSubmit' and method 'onViewClicked'");
        target.mSubmit = Utils.castView(view, R.id.maintain_team_info_submit, "field 'mSubmit'", Button.class);
        mSubmitView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so one burst of
        // taps calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MaintainTeamInfoFragment target = this.target;
        // A second unbind fails here instead of quietly clearing fields that may already belong to
        // a new binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleText = null;
        target.mTimeText = null;
        target.mNameText = null;
        target.mPhoneText = null;
        target.mAddressText = null;
        target.mSloganText = null;
        target.mIntroduceText = null;
        target.mFzxc = null;
        target.mSqjz = null;
        target.mFlfw = null;
        target.mFvyz = null;
        target.mRmtj = null;
        target.mQt = null;
        target.mRecyclerView = null;
        target.mSubmit = null;

        // The anonymous listener captures target, so it has to be detached or the button would
        // keep the fragment reachable.
        mSubmitView.setOnClickListener(null);
        mSubmitView = null;
    }

    /**
     * Kept only so that unbind can remove the click listener.
     */
    private View mSubmitView;
}
