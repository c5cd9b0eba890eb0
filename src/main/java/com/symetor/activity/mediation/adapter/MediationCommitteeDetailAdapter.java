/*
 * Shows one mediation committee's details as a fixed three-row ListView adapter. Row 0 holds the
 * base info (image, name, address and a dialable phone). Row 1 holds the official info, with
 * nested reward, assessment, punishment and subordinate lists and a collapsible summary. Row 2
 * holds the mediator list. The constructor pulls the lists and the detail object out of the bean
 * once, and getView reads them each time a row is drawn. Each row caches its holder in the view's
 * tag, and tapping a mediator opens MediatorDetailActivity with that mediator's id.
 */
package com.symetor.activity.mediation.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.mediation.activity.MediatorDetailActivity;
import com.symetor.activity.mediation.bean.CheckResult;
import com.symetor.activity.mediation.bean.CommitteeDetailBean;
import com.symetor.activity.mediation.bean.CommitteeSuborBean;
import com.symetor.activity.mediation.bean.MediationCommitteeDetailBean;
import com.symetor.activity.mediation.bean.MediatorBean;
import com.symetor.activity.mediation.bean.PunishmentResult;
import com.symetor.activity.mediation.bean.RewardName;
import com.symetor.activity.notarization.adapter.RewardInfoAdapter;
import com.symetor.util.DateUtil;
import com.symetor.util.ShowImageUtil;

import java.util.List;

public class MediationCommitteeDetailAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Row positions double as view types, because getItemViewType returns the position. These
     * constants must therefore stay 0, 1 and 2 to match getCount and getViewTypeCount.
     */
    private static final int TYPE_BASE_INFO = 0;
    private static final int TYPE_OFFICIAL_INFO = 1;
    private static final int TYPE_MEDIATOR = 2;
    private List<MediatorBean> mMediatorList;
    private List<RewardName> mRewardList;
    private List<CheckResult> mAssessmentList;
    private List<PunishmentResult> mPunishList;
    private List<CommitteeSuborBean> mSuborList;
    private CommitteeDetailBean mCommitteeDetailBean;

    /**
     * The lists and the detail object are read from the bean only here. When bean is null they all
     * stay null.
     */
    public MediationCommitteeDetailAdapter(Context context, MediationCommitteeDetailBean bean){
        mContext = context;
        if(bean != null){
            mMediatorList = bean.getIntfcommed();
            mRewardList = bean.getIntfrew();
            mAssessmentList = bean.getIntfann();
            mPunishList = bean.getIntfpun();
            mSuborList = bean.getIntfdispatch();
            mCommitteeDetailBean = bean.getIntfmedcomm();
        }
    }

    /**
     * The row count is fixed at three whatever the bean holds. Each row shows its own entries
     * through a nested RecyclerView.
     */
    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Object getItem(int position) {
        // No backing item exists per row, so this returns null. The row position alone decides the
        // content.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position maps rows 0, 1 and 2 to TYPE_BASE_INFO, TYPE_OFFICIAL_INFO and
     * TYPE_MEDIATOR. ListView then hands a convertView back only to the row type it was created
     * for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Must equal the number of distinct values getItemViewType can return; positions 0 to 2 give
     * three.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    /**
     * These holder fields are shared across calls, and each getView case overwrites its own field
     * before using it. The listeners and the posted Runnable in row 1 read mOfficialInfoViewHolder
     * when they run, not when they are created.
     */
    private OfficialInfoViewHolder mOfficialInfoViewHolder;
    private MediatorViewHolder mMediatorViewHolder;
    private BaseInfoViewHolder mBaseInfoViewHolder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int type = getItemViewType(position);
        switch (type){
            case TYPE_BASE_INFO:
                // A new row inflates its layout and stores the holder in the tag. A recycled row
                // takes its holder back from the tag. That tag holds a BaseInfoViewHolder because
                // the view type keeps each convertView on its own row.
                if(convertView == null){
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.appraisal_mechan_detail_recycitem_base, parent, false);
                    mBaseInfoViewHolder = new BaseInfoViewHolder(convertView);
                    convertView.setTag(mBaseInfoViewHolder);
                }else {
                    mBaseInfoViewHolder = (BaseInfoViewHolder) convertView.getTag();
                }
                ShowImageUtil.showImageView(mContext, mCommitteeDetailBean.getHeadimg(), mBaseInfoViewHolder.mImageView, 100);

                mBaseInfoViewHolder.mTitleText.setText(mCommitteeDetailBean.getCommitteeName());
                mBaseInfoViewHolder.mAddressText.setText(mCommitteeDetailBean.getAddres());
                mBaseInfoViewHolder.mPhoneText.setText(mCommitteeDetailBean.getCommitteeTel());
                // A new listener is attached on every bind, and it reads the phone number at tap
                // time. For example, a number 12345 becomes tel:12345. ACTION_DIAL opens the
                // dialer with the number filled in; it does not place the call.
                mBaseInfoViewHolder.mPhoneText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mCommitteeDetailBean.getCommitteeTel()));
                        mContext.startActivity(intent);
                    }
                });
                break;
            case TYPE_OFFICIAL_INFO:
                if(convertView == null){
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.mediation_committee_detail_official, parent, false);
                    mOfficialInfoViewHolder = new OfficialInfoViewHolder(convertView);
                    convertView.setTag(mOfficialInfoViewHolder);
                }else {
                    mOfficialInfoViewHolder = (OfficialInfoViewHolder) convertView.getTag();
                }

                mOfficialInfoViewHolder.mType.setText("调委会类型："+ mCommitteeDetailBean.getCommitteeType());
                mOfficialInfoViewHolder.mDirector.setText("主任：" + mCommitteeDetailBean.getPersonIncharge());
                // An empty build date is replaced by "0" before parsing, so DateUtil receives 0
                // with the pattern yyyy/MM/dd. Any other value must parse as a long, or
                // Long.parseLong throws NumberFormatException.
                String time = DateUtil.StringToDateFormat(Long.parseLong("".equals(mCommitteeDetailBean.getBuildDate()) ? "0" : mCommitteeDetailBean.getBuildDate()), "yyyy/MM/dd");
                mOfficialInfoViewHolder.mTime.setText("成立日期："+ time);
                mOfficialInfoViewHolder.mSuperior.setText("司法行政指导机关："+ mCommitteeDetailBean.getAdministrationGuide());
                mOfficialInfoViewHolder.mArea.setText("所属区域："+ mCommitteeDetailBean.getRegion());

                // Each of the three lists gets a new LinearLayoutManager and RewardInfoAdapter on
                // every bind. The same generic adapter class serves rewards, assessments and
                // punishments.
                mOfficialInfoViewHolder.mRewardRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mOfficialInfoViewHolder.mRewardRecyclerView.setAdapter(new RewardInfoAdapter<>(mContext, mRewardList));
                mOfficialInfoViewHolder.mRewardRecyclerView.setNestedScrollingEnabled(false);

                mOfficialInfoViewHolder.mAssessmentRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mOfficialInfoViewHolder.mAssessmentRecyclerView.setAdapter(new RewardInfoAdapter<>(mContext, mAssessmentList));
                mOfficialInfoViewHolder.mAssessmentRecyclerView.setNestedScrollingEnabled(false);

                mOfficialInfoViewHolder.mPunishRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mOfficialInfoViewHolder.mPunishRecyclerView.setAdapter(new RewardInfoAdapter<>(mContext, mPunishList));
                mOfficialInfoViewHolder.mPunishRecyclerView.setNestedScrollingEnabled(false);

                // The limit is first lifted so that the posted check measures the full line count.
                // This also resets a recycled row that was left collapsed.
                mOfficialInfoViewHolder.mSummary.setMaxLines(Integer.MAX_VALUE);
                mOfficialInfoViewHolder.mSummary.setText(mCommitteeDetailBean.getIntroduction());
                // The line count is known only after layout, hence post. A summary longer than
                // three lines is cut to three and the toggle is shown with its collapsed-state
                // label; otherwise the toggle is hidden. For example, a five-line summary starts
                // at three lines with the toggle visible.
                mOfficialInfoViewHolder.mSummary.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mOfficialInfoViewHolder.mSummary.getLineCount() > 3) {
                            mOfficialInfoViewHolder.mSummary.setMaxLines(3);
                            mOfficialInfoViewHolder.mOpenClose.setText("展开");
                            mOfficialInfoViewHolder.mOpenClose.setVisibility(View.VISIBLE);
                        }else {
                            mOfficialInfoViewHolder.mOpenClose.setVisibility(View.GONE);
                        }
                    }
                });
                mOfficialInfoViewHolder.mOpenClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A max-lines value of 3 marks the collapsed state. A tap expands the
                        // summary to unlimited lines and swaps the label, and the next tap
                        // collapses it back to three.
                        if (mOfficialInfoViewHolder.mSummary.getMaxLines() == 3){
                            mOfficialInfoViewHolder.mSummary.setMaxLines(Integer.MAX_VALUE);
                            mOfficialInfoViewHolder.mOpenClose.setText("收起");
                        }else {
                            mOfficialInfoViewHolder.mSummary.setMaxLines(3);
                            mOfficialInfoViewHolder.mOpenClose.setText("展开");
                        }
                    }
                });

                // The subordinate list goes to MediationCommitteeSubordinateAdapter, which
                // receives mSuborList unchanged.
                mOfficialInfoViewHolder.mSubordinateRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mOfficialInfoViewHolder.mSubordinateRecyclerView.setNestedScrollingEnabled(false);
                mOfficialInfoViewHolder.mSubordinateRecyclerView.setAdapter(new MediationCommitteeSubordinateAdapter(mContext, mSuborList));
                break;
            case TYPE_MEDIATOR:
                if(convertView == null){
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.appraisal_mechan_detail_recycitem_expert, parent, false);
                    mMediatorViewHolder = new MediatorViewHolder(convertView);
                    convertView.setTag(mMediatorViewHolder);
                }else {
                    mMediatorViewHolder = (MediatorViewHolder) convertView.getTag();
                }
                mMediatorViewHolder.mMediatorRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mMediatorViewHolder.mMediatorRecyclerView.setNestedScrollingEnabled(false);
                // The click looks up mMediatorList by the clicked position at tap time, so that
                // position must index the same list given to MediatorAdapter. The id is sent under
                // the extra key "id".
                mMediatorViewHolder.mMediatorRecyclerView.setAdapter(new MediatorAdapter(mContext, mMediatorList, new OnRecycViewItemClickListener() {
                    @Override
                    public void onRecycViewItemClick(View view, int position) {
                        Intent intent = new Intent(mContext, MediatorDetailActivity.class);
                        intent.putExtra("id", mMediatorList.get(position).getId());
                        mContext.startActivity(intent);
                    }
                }));
                mMediatorViewHolder.mMediatorText.setText("调解员名单");

                break;
        }
        // A position outside 0 to 2 matches no case, and convertView is returned unchanged.
        return convertView;
    }

    class BaseInfoViewHolder{
        @BindView(R.id.appraisal_mechan_details_image)
        ImageView mImageView;
        @BindView(R.id.appraisal_mechan_details_title)
        TextView mTitleText;
        @BindView(R.id.appraisal_mechan_details_phone)
        TextView mPhoneText;
        @BindView(R.id.appraisal_mechan_details_address)
        TextView mAddressText;
        BaseInfoViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the official-info row's views. mSummary and mOpenClose work as a pair for the
     * collapsible summary.
     */
    class OfficialInfoViewHolder{
        @BindView(R.id.mediation_committee_type)
        TextView mType;
        @BindView(R.id.mediation_committee_director)
        TextView mDirector;
        @BindView(R.id.mediation_committee_time)
        TextView mTime;
        @BindView(R.id.mediation_committee_superior)
        TextView mSuperior;
        @BindView(R.id.mediation_committee_area)
        TextView mArea;
        @BindView(R.id.mediation_committee_reward)
        RecyclerView mRewardRecyclerView;
        @BindView(R.id.mediation_committee_assessment)
        RecyclerView mAssessmentRecyclerView;
        @BindView(R.id.mediation_committee_punish)
        RecyclerView mPunishRecyclerView;
        @BindView(R.id.mediation_committee_summary)
        TextView mSummary;
        @BindView(R.id.mediation_committee_details_open_close)
        TextView mOpenClose;
        @BindView(R.id.mediation_committee_subordinate)
        RecyclerView mSubordinateRecyclerView;
        OfficialInfoViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the mediator row's nested list and its heading text.
     */
    class MediatorViewHolder{
        @BindView(R.id.expert_team_recyclerview)
        RecyclerView mMediatorRecyclerView;
        @BindView(R.id.expert_team_text)
        TextView mMediatorText;
        MediatorViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
