/*
 * Binds the volunteer application screen's widgets onto fields of an ApplyVolunteerActivity and
 * sends clicks from seven layouts to its single onViewClicked method. The constructor fills the
 * text, edit and checkbox fields, then attaches a debouncing listener to each clickable layout and
 * keeps that layout so unbind can detach it. unbind undoes all of this in reverse: it nulls the
 * target so a second call fails, clears every field, detaches the listeners and then lets the base
 * class clear its own bindings.
 */
package com.symetor.activity.volunteer.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

/**
 * Extends the base binding, so views shared with the base activity are bound and cleared by the
 * superclass.
 */
public class ApplyVolunteerActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; unbind uses the null value to detect a repeated
     * call.
     */
    private ApplyVolunteerActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these views again.
     */
    private View viewSex, viewBirth, viewEducation, viewPolity, viewProtocol, viewSubmit, viewArea;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's whole
     * hierarchy can be found.
     */
    @UiThread
    public ApplyVolunteerActivity_ViewBinding(ApplyVolunteerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyVolunteerActivity_ViewBinding(ApplyVolunteerActivity target, View source) {
        // The base class binds its views first, before this class assigns its own fields.
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the quoted text names the field in that error. A layout change that drops one of these
        // ids fails here, not later.
        target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_name, "field 'mNameEdit'", EditText.class);
        target.mSexText = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_sex_text, "field 'mSexText'", TextView.class);
        target.mBirthText = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_birth_text, "field 'mBirthText'", TextView.class);
        target.mEducationText = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_education_text, "field 'mEducationText'", TextView.class);
        target.mPolityText = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_polity_text, "field 'mPolityText'", TextView.class);
        target.mOccupationEdit = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_occupation, "field 'mOccupationEdit'", EditText.class);
        target.mCompanyEdit = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_company, "field 'mCompanyEdit'", EditText.class);
        target.mCardIdEdit = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_cardId, "field 'mCardIdEdit'", EditText.class);
        target.mSpecialtyEdit = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_specialty, "field 'mSpecialtyEdit'", EditText.class);
        target.mAreaText = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_area_text, "field 'mAreaText'", TextView.class);
        target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_phone, "field 'mPhoneEdit'", EditText.class);
        target.mAddressEdit = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_address, "field 'mAddressEdit'", EditText.class);
        target.mQqEdit = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_qq, "field 'mQqEdit'", EditText.class);
        target.mWeixinEdit = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_weixin, "field 'mWeixinEdit'", EditText.class);
        target.mEmailEdit = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_email, "field 'mEmailEdit'", EditText.class);
        target.mYoubianEdit = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_youbian, "field 'mYoubianEdit'", EditText.class);

        // The checkboxes are bound the same way. The field names and ids do not all match, e.g.
        // mFlyz is read from apply_volunteer_fvyz.
        target.mLaw = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_law, "field 'mLaw'", CheckBox.class);
        target.mBasic = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_basic, "field 'mBasic'", CheckBox.class);
        target.mJudicial = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_judicial, "field 'mJudicial'", CheckBox.class);
        target.mHeart = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_heart, "field 'mHeart'", CheckBox.class);
        target.mNotary = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_notary, "field 'mNotary'", CheckBox.class);
        target.mOtherZj = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_other_zj, "field 'mOtherZj'", CheckBox.class);
        target.mFzxc = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_fzxc, "field 'mFzxc'", CheckBox.class);
        target.mSqjz = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_sqjz, "field 'mSqjz'", CheckBox.class);
        target.mFlfw = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_flfw, "field 'mFlfw'", CheckBox.class);
        target.mFlyz = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_fvyz, "field 'mFlyz'", CheckBox.class);
        target.mRmtj = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_rmtj, "field 'mRmtj'", CheckBox.class);
        target.mQt = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_qt, "field 'mQt'", CheckBox.class);
        target.mAgreement = Utils.findRequiredViewAsType(source, R.id.apply_volunteer_agreement, "field 'mAgreement'", CheckBox.class);

        // Each of the seven listeners calls the same onViewClicked, so the activity must tell the
        // clicks apart by the clicked view's id. The debouncing listener ignores repeated clicks
        // that arrive before the previous one has been handled.
        viewSex = Utils.findRequiredView(source, R.id.apply_volunteer_sex_layout, "method 'onViewClicked'");
        viewSex.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures the constructor's target, so it holds the
                // activity for as long as it stays attached.
                target.onViewClicked(p0);
            }
        });
        viewBirth = Utils.findRequiredView(source, R.id.apply_volunteer_birth_layout, "method 'onViewClicked'");
        viewBirth.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewEducation = Utils.findRequiredView(source, R.id.apply_volunteer_education_layout, "method 'onViewClicked'");
        viewEducation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewPolity = Utils.findRequiredView(source, R.id.apply_volunteer_polity_layout, "method 'onViewClicked'");
        viewPolity.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The protocol and submit views are bound by their own ids rather than by a surrounding
        // layout, but they route to the same handler.
        viewProtocol = Utils.findRequiredView(source, R.id.apply_volunteer_protocol, "method 'onViewClicked'");
        viewProtocol.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewSubmit = Utils.findRequiredView(source, R.id.apply_volunteer_submit, "method 'onViewClicked'");
        viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewArea = Utils.findRequiredView(source, R.id.apply_volunteer_area_layout, "method 'onViewClicked'");
        viewArea.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * May be called once only; after it, the activity's bound fields are null and none of these
     * views dispatch clicks.
     */
    @Override
    public void unbind() {
        ApplyVolunteerActivity target = this.target;
        // A second call finds the target already nulled and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameEdit = null;
        target.mSexText = null;
        target.mBirthText = null;
        target.mEducationText = null;
        target.mPolityText = null;
        target.mOccupationEdit = null;
        target.mCompanyEdit = null;
        target.mCardIdEdit = null;
        target.mSpecialtyEdit = null;
        target.mAreaText = null;
        target.mPhoneEdit = null;
        target.mAddressEdit = null;
        target.mQqEdit = null;
        target.mWeixinEdit = null;
        target.mEmailEdit = null;
        target.mYoubianEdit = null;

        target.mLaw = null;
        target.mBasic = null;
        target.mJudicial = null;
        target.mHeart = null;
        target.mNotary = null;
        target.mOtherZj = null;
        target.mFzxc = null;
        target.mSqjz = null;
        target.mFlfw = null;
        target.mFlyz = null;
        target.mRmtj = null;
        target.mQt = null;
        target.mAgreement = null;

        // Removing each listener drops the captured reference to the activity. Without this step,
        // the views would keep the activity reachable after unbind.
        viewSex.setOnClickListener(null);
        viewSex = null;
        viewBirth.setOnClickListener(null);
        viewBirth = null;
        viewEducation.setOnClickListener(null);
        viewEducation = null;
        viewPolity.setOnClickListener(null);
        viewPolity = null;
        viewProtocol.setOnClickListener(null);
        viewProtocol = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewArea.setOnClickListener(null);
        viewArea = null;
        // The base class is cleared last, after this class has released everything it set.
        super.unbind();
    }
}
