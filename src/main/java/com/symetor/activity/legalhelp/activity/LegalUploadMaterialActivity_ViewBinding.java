/*
 * Connects LegalUploadMaterialActivity's annotated fields and its click method to views found
 * under a root view. Every click view gets a debouncing listener that calls onViewClicked. The
 * views are kept so that unbind can detach their listeners and clear every field again.
 */
package com.symetor.activity.legalhelp.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class LegalUploadMaterialActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Set in the constructor and cleared in unbind; null marks bindings that have already been
     * released.
     */
    private LegalUploadMaterialActivity target;

    /**
     * Kept only so unbind can remove the click listeners set on them.
     */
    private View agreementView;
    private View backView;
    private View submitView;

    @UiThread
    public LegalUploadMaterialActivity_ViewBinding(LegalUploadMaterialActivity target) {
        // Uses the window's decor view as the root, so every id is searched in the activity's
        // whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LegalUploadMaterialActivity_ViewBinding(LegalUploadMaterialActivity target, View source) {
        // The base binding runs first, so the fields of BaseActivity are bound before this
        // activity's own fields.
        super(target, source);
        this.target = target;

        target.mCardRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_recycler_view, "field 'mCardRecyclerView'", RecyclerView.class);
        target.mEntrustRecyclerView = Utils.findRequiredViewAsType(source, R.id.entrust_recycler_view, "field 'mEntrustRecyclerView'", RecyclerView.class);
        target.mEconomicsRecyclerView = Utils.findRequiredViewAsType(source, R.id.economics_recycler_view, "field 'mEconomicsRecyclerView'", RecyclerView.class);
        target.mOtherRecyclerView = Utils.findRequiredViewAsType(source, R.id.other_recycler_view, "field 'mOtherRecyclerView'", RecyclerView.class);
        // A single lookup serves both the checkbox field and the click handler. A missing id fails
        // here at bind time, and the message names the field and the method.
        View view = Utils.findRequiredView(source, R.id.legal_upload_agreement, "field 'mLegalUploadAgreement' and method 'onViewClicked'");
        target.mLegalUploadAgreement = Utils.castView(view, R.id.legal_upload_agreement, "field 'mLegalUploadAgreement'", CheckBox.class);
        agreementView = view;
        // A debouncing listener drops clicks that come in quick succession, so a fast double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.legal_upload_submit, "field 'mSubmitButton' and method 'onViewClicked'");
        target.mSubmitButton = Utils.castView(view, R.id.legal_upload_submit, "field 'mSubmitButton'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The back view has only a click handler and no field in the activity.
        view = Utils.findRequiredView(source, R.id.legal_upload_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        LegalUploadMaterialActivity target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardRecyclerView = null;
        target.mEntrustRecyclerView = null;
        target.mEconomicsRecyclerView = null;
        target.mOtherRecyclerView = null;
        target.mLegalUploadAgreement = null;
        target.mSubmitButton = null;

        agreementView.setOnClickListener(null);
        agreementView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;

        // The base class is unbound last, after this class has cleared its own fields and
        // listeners.
        super.unbind();
    }
}
