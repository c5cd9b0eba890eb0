/*
 * Connects an OnlineBidActivity to its layout. The constructors look up thirteen views into the
 * activity's fields and give nine views a click listener that passes the clicked view to the
 * activity's single onViewClicked handler, which must tell them apart by id. Each clickable view
 * is also kept in a private field here, because unbind must detach those listeners after it nulls
 * the activity's view fields. The base binding is set up first in the constructor and released
 * last in unbind.
 */
package com.symetor.activity.notarization.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;

public class OnlineBidActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set while bound; unbind sets it to null first, so a null value marks a binding that was
     * already cleared.
     */
    private OnlineBidActivity target;

    /**
     * Each of these nine fields holds one clickable view so unbind can remove its listener; only
     * two of them are also assigned to activity fields.
     */
    private View view2131297443;
    private View view2131297445;
    private View view2131297432;
    private View view2131297434;
    private View view2131297437;
    private View view2131297440;
    private View view2131297448;
    private View view2131297450;
    private View view2131297431;

    @UiThread
    public OnlineBidActivity_ViewBinding(OnlineBidActivity target) {
        // Binds against the window's decor view, so every lookup searches the whole activity
        // window; the content view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnlineBidActivity_ViewBinding(final OnlineBidActivity target, View source) {
        // The base binding runs first so the views the activity inherits are ready before the ones
        // below.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view is not a TextView; the
        // quoted text only names the field in that error.
        target.mBusinessText = Utils.findRequiredViewAsType(source, R.id.online_bid_nota_business_text, "field 'mBusinessText'", TextView.class);
        // This layout is both stored in a field and clickable, so it is fetched once untyped, cast
        // for the field, and then reused for the listener instead of being looked up twice.
        view = Utils.findRequiredView(source, R.id.online_bid_nota_business_layout, "field 'mBusinessLayout' and method 'onViewClicked'");
        target.mBusinessLayout = Utils.castView(view, R.id.online_bid_nota_business_layout, "field 'mBusinessLayout'", RelativeLayout.class);
        view2131297443 = view;
        // The debouncing listener drops clicks that arrive before the main thread finishes the
        // pass in which an earlier click was handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor calls the same handler with the clicked view,
                // so adding a clickable id means adding a case there.
                target.onViewClicked(p0);
            }
        });
        target.mAddBusinessLinearlayout = Utils.findRequiredViewAsType(source, R.id.online_bid_add_business_linearlayout, "field 'mAddBusinessLinearlayout'", LinearLayout.class);
        target.mMatterText = Utils.findRequiredViewAsType(source, R.id.online_bid_nota_matter_text, "field 'mMatterText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.online_bid_nota_matter_layout, "field 'mMatterLayout' and method 'onViewClicked'");
        target.mMatterLayout = Utils.castView(view, R.id.online_bid_nota_matter_layout, "field 'mMatterLayout'", RelativeLayout.class);
        view2131297445 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mAddMatterLinearlayout = Utils.findRequiredViewAsType(source, R.id.online_bid_add_matter_linearlayout, "field 'mAddMatterLinearlayout'", LinearLayout.class);
        target.mHjdText = Utils.findRequiredViewAsType(source, R.id.online_bid_hjd_text, "field 'mHjdText'", TextView.class);
        // Together with mJzdXxdzText and mGzsfsText, this field is bound as EditText, so the
        // layout must hold editable views at these ids or binding throws.
        target.mHjdXxdzText = Utils.findRequiredViewAsType(source, R.id.online_bid_hjd_xxdz, "field 'mHjdXxdzText'", EditText.class);
        target.mJzdText = Utils.findRequiredViewAsType(source, R.id.online_bid_jzd_text, "field 'mJzdText'", TextView.class);
        target.mJzdXxdzText = Utils.findRequiredViewAsType(source, R.id.online_bid_jzd_xxdz, "field 'mJzdXxdzText'", EditText.class);
        target.mSydText = Utils.findRequiredViewAsType(source, R.id.online_bid_syd_text, "field 'mSydText'", TextView.class);
        target.mSyyyText = Utils.findRequiredViewAsType(source, R.id.online_bid_syyy_text, "field 'mSyyyText'", TextView.class);
        target.mGzsfsText = Utils.findRequiredViewAsType(source, R.id.online_bid_gzsfs_text, "field 'mGzsfsText'", EditText.class);
        // The remaining seven views only take clicks; no activity field holds them, so this
        // binding's fields are the only handles kept for unbinding.
        view = Utils.findRequiredView(source, R.id.online_bid_add_business, "method 'onViewClicked'");
        view2131297432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.online_bid_add_matter, "method 'onViewClicked'");
        view2131297434 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.online_bid_hjd_layout, "method 'onViewClicked'");
        view2131297437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.online_bid_jzd_layout, "method 'onViewClicked'");
        view2131297440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.online_bid_syd_layout, "method 'onViewClicked'");
        view2131297448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.online_bid_syyy_layout, "method 'onViewClicked'");
        view2131297450 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.onlin_bid_next_step, "method 'onViewClicked'");
        view2131297431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * A second call throws IllegalStateException, because target is nulled before anything else is
     * released.
     */
    @Override
    public void unbind() {
        OnlineBidActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the activity let go of its view hierarchy after teardown.
        target.mBusinessText = null;
        target.mBusinessLayout = null;
        target.mAddBusinessLinearlayout = null;
        target.mMatterText = null;
        target.mMatterLayout = null;
        target.mAddMatterLinearlayout = null;
        target.mHjdText = null;
        target.mHjdXxdzText = null;
        target.mJzdText = null;
        target.mJzdXxdzText = null;
        target.mSydText = null;
        target.mSyyyText = null;
        target.mGzsfsText = null;

        // Each anonymous listener captures the activity, so it is removed before the view
        // reference is dropped; a view still holding it would keep the activity reachable.
        view2131297443.setOnClickListener(null);
        view2131297443 = null;
        view2131297445.setOnClickListener(null);
        view2131297445 = null;
        view2131297432.setOnClickListener(null);
        view2131297432 = null;
        view2131297434.setOnClickListener(null);
        view2131297434 = null;
        view2131297437.setOnClickListener(null);
        view2131297437 = null;
        view2131297440.setOnClickListener(null);
        view2131297440 = null;
        view2131297448.setOnClickListener(null);
        view2131297448 = null;
        view2131297450.setOnClickListener(null);
        view2131297450 = null;
        view2131297431.setOnClickListener(null);
        view2131297431 = null;

        // The base class is released last, reversing the order the constructor used.
        super.unbind();
    }
}
