/*
 * Connects OtherInfoActivity to its layout. Ten views are looked up into the activity's fields,
 * and three of them (the two radio buttons and the next-step button) get a click listener that
 * passes the clicked view to onViewClicked. The binding keeps those three views in its own fields
 * so unbind can remove the listeners after clearing the activity's view fields. A cleared binding
 * rejects a second unbind.
 */
package com.symetor.activity.notarization.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class OtherInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null while bound; unbind sets it to null before releasing anything.
     */
    private OtherInfoActivity target;

    /**
     * Kept only so unbind can detach the listener from each clickable view.
     */
    private View view2131297465;
    private View view2131297459;
    private View view2131297462;

    @UiThread
    public OtherInfoActivity_ViewBinding(OtherInfoActivity target) {
        // Looks up views in the decor view, so the content view must be set first;
        // OtherInfoActivity calls setContentView before ButterKnife.bind, which meets this.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtherInfoActivity_ViewBinding(final OtherInfoActivity target, View source) {
        // Base bindings go first, so views owned by the parent class are ready before these.
        super(target, source);

        this.target = target;

        View view;
        // Throws if the id is missing or the view is not an EditText; the quoted text names the
        // field in that error.
        target.mNameText = Utils.findRequiredViewAsType(source, R.id.other_info_name, "field 'mNameText'", EditText.class);
        target.mTaxpayerNumText = Utils.findRequiredViewAsType(source, R.id.other_info_taxpayer_num, "field 'mTaxpayerNumText'", EditText.class);
        target.mAddressText = Utils.findRequiredViewAsType(source, R.id.other_info_address, "field 'mAddressText'", EditText.class);
        target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.other_info_phone, "field 'mPhoneText'", EditText.class);
        target.mBankText = Utils.findRequiredViewAsType(source, R.id.other_info_bank, "field 'mBankText'", EditText.class);
        target.mBankNumText = Utils.findRequiredViewAsType(source, R.id.other_info_bank_num, "field 'mBankNumText'", EditText.class);
        // The radio button is fetched untyped, cast for the field, then reused for the listener,
        // which avoids a second lookup.
        view = Utils.findRequiredView(source, R.id.other_info_unentrust, "field 'mUnentrustRadio' and method 'onViewClicked'");
        target.mUnentrustRadio = Utils.castView(view, R.id.other_info_unentrust, "field 'mUnentrustRadio'", RadioButton.class);
        view2131297465 = view;
        // Debounced clicks are forwarded to the handler, whose switch has no case for this id, so
        // the click only toggles the button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.other_info_entrusted, "field 'mEntrustedRadio' and method 'onViewClicked'");
        target.mEntrustedRadio = Utils.castView(view, R.id.other_info_entrusted, "field 'mEntrustedRadio'", RadioButton.class);
        view2131297459 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mAgentNameText = Utils.findRequiredViewAsType(source, R.id.other_info_agent_name, "field 'mAgentNameText'", EditText.class);
        target.mAgentCardIDText = Utils.findRequiredViewAsType(source, R.id.other_info_agent_cardID, "field 'mAgentCardIDText'", EditText.class);
        // The next-step button is not stored on the activity; this binding's field is the only
        // handle kept for unbinding it.
        view = Utils.findRequiredView(source, R.id.other_info_next_step, "method 'onViewClicked'");
        view2131297462 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OtherInfoActivity target = this.target;
        // Repeated unbinding fails fast with IllegalStateException instead of reaching views that
        // were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameText = null;
        target.mTaxpayerNumText = null;
        target.mAddressText = null;
        target.mPhoneText = null;
        target.mBankText = null;
        target.mBankNumText = null;
        target.mUnentrustRadio = null;
        target.mEntrustedRadio = null;
        target.mAgentNameText = null;
        target.mAgentCardIDText = null;

        // Each listener captures the activity, so it is removed before the view reference is
        // dropped.
        view2131297465.setOnClickListener(null);
        view2131297465 = null;
        view2131297459.setOnClickListener(null);
        view2131297459 = null;
        view2131297462.setOnClickListener(null);
        view2131297462 = null;

        // Released last, reversing the order of the constructor.
        super.unbind();
    }
}
