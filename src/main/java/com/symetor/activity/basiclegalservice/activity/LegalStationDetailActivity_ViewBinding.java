/*
 * Connects LegalStationDetailActivity's annotated fields to the views of its content layout and
 * routes taps on five of those views to onViewClicked. The constructors look up each view by id
 * under a root view and assign it to the target field. Each clickable view also gets a debouncing
 * listener and is kept in a field of its own. unbind reverses this: it clears the target fields,
 * removes the five listeners, drops the held views and then lets the base class unbind. It may run
 * only once.
 */
package com.symetor.activity.basiclegalservice.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symetor.activity.R;
import com.symetor.base.BaseActivity_ViewBinding;
import com.symetor.view.ContentTextIconButton;

public class LegalStationDetailActivity_ViewBinding
       extends BaseActivity_ViewBinding
{
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private LegalStationDetailActivity target;
    /**
     * These clickable views are kept so unbind can still remove their listeners after the target
     * fields are cleared.
     */
    private View view2131297101;
    private View view2131297109;
    private View view2131297107;
    private View view2131297115;
    private View view2131297104;

    @UiThread
    public LegalStationDetailActivity_ViewBinding(
            LegalStationDetailActivity target)
    {
        // Uses the activity window's decor view as the root, so the content layout must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LegalStationDetailActivity_ViewBinding(
            final LegalStationDetailActivity target, View source)
    {
        // The base binding runs first, so BaseActivity's own fields are bound before this class's
        // fields.
        super(target, source);

        this.target = target;

        View view;
        // A required lookup fails with an error naming the field when the id is missing or the
        // view has another type, rather than leaving the field null.
        target.mImageView = Utils.findRequiredViewAsType(source,
                R.id.legal_station_details_image, "field 'mImageView'",
                ImageView.class);
        target.mTitleText = Utils.findRequiredViewAsType(source,
                R.id.legal_station_details_title, "field 'mTitleText'",
                TextView.class);
        // A view that is both a field and a click target is found once as a plain View and then
        // cast, so the same instance gets the field and the listener.
        view = Utils.findRequiredView(source,
                R.id.legal_station_details_address, "field 'mAddressText' and method 'onViewClicked'");
        target.mAddressText = Utils.castView(view,
                R.id.legal_station_details_address, "field 'mAddressText'",
                TextView.class);
        view2131297101 = view;
        // The debouncing listener drops taps that arrive while an earlier tap is still being
        // handled, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.legal_station_details_phone, "field 'mPhoneText' and method 'onViewClicked'");
        target.mPhoneText = Utils.castView(view,
                R.id.legal_station_details_phone, "field 'mPhoneText'",
                TextView.class);
        view2131297109 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.mPersonText = Utils.findRequiredViewAsType(source,
                R.id.legal_station_details_person, "field 'mPersonText'",
                TextView.class);
        target.mZyzhText = Utils.findRequiredViewAsType(source,
                R.id.legal_station_details_zyzh, "field 'mZyzhText'",
                TextView.class);
        target.mZgjgText = Utils.findRequiredViewAsType(source,
                R.id.legal_station_details_zgjg, "field 'mZgjgText'",
                TextView.class);
        target.mDateText = Utils.findRequiredViewAsType(source,
                R.id.legal_station_details_date, "field 'mDateText'",
                TextView.class);
        target.mAreaText = Utils.findRequiredViewAsType(source,
                R.id.legal_station_details_area, "field 'mAreaText'",
                TextView.class);
        target.mRewardRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.legal_station_details_reward,
                "field 'mRewardRecyclerView'", RecyclerView.class);
        target.mAssessmentRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.legal_station_details_assessment,
                "field 'mAssessmentRecyclerView'", RecyclerView.class);
        target.mPunishRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.legal_station_details_punish, "field 'mPunishRecyclerView'",
                RecyclerView.class);
        target.mSummaryText = Utils.findRequiredViewAsType(source,
                R.id.legal_station_details_summary, "field 'mSummaryText'",
                TextView.class);
        view = Utils.findRequiredView(source,
                R.id.legal_station_details_open_close, "field 'mOpenCloseText' and method 'onViewClicked'");
        target.mOpenCloseText = Utils.castView(view,
                R.id.legal_station_details_open_close, "field 'mOpenCloseText'",
                TextView.class);
        view2131297107 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.mTeamRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.legal_station_details_team, "field 'mTeamRecyclerView'",
                RecyclerView.class);
        view = Utils.findRequiredView(source,
                R.id.legal_station_details_zan, "field 'mFamousButton' and method 'onViewClicked'");
        target.mFamousButton = Utils.castView(view,
                R.id.legal_station_details_zan, "field 'mFamousButton'",
                ContentTextIconButton.class);
        view2131297115 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.legal_station_details_consultation, "field 'mConsultation' and method 'onViewClicked'");
        target.mConsultation = Utils.castView(view,
                R.id.legal_station_details_consultation, "field 'mConsultation'",
                Button.class);
        view2131297104 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind()
    {
        LegalStationDetailActivity target = this.target;
        if (target == null)
        {
            // A second call throws rather than silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means any later call fails the check above.
        this.target = null;

        // Nulling the fields stops the activity from holding on to views after unbinding.
        target.mImageView = null;
        target.mTitleText = null;
        target.mAddressText = null;
        target.mPhoneText = null;
        target.mPersonText = null;
        target.mZyzhText = null;
        target.mZgjgText = null;
        target.mDateText = null;
        target.mAreaText = null;
        target.mRewardRecyclerView = null;
        target.mAssessmentRecyclerView = null;
        target.mPunishRecyclerView = null;
        target.mSummaryText = null;
        target.mOpenCloseText = null;
        target.mTeamRecyclerView = null;
        target.mFamousButton = null;
        target.mConsultation = null;

        // Listeners are removed through the held views, because the target fields are already null
        // at this point.
        view2131297101.setOnClickListener(null);
        view2131297101 = null;
        view2131297109.setOnClickListener(null);
        view2131297109 = null;
        view2131297107.setOnClickListener(null);
        view2131297107 = null;
        view2131297115.setOnClickListener(null);
        view2131297115 = null;
        view2131297104.setOnClickListener(null);
        view2131297104 = null;

        // The base class unbinds last, after this class's fields and listeners are gone.
        super.unbind();
    }
}
