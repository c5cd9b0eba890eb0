/*
 * Shows an appraisal institution's details as a ListView with exactly three rows: base info,
 * official info and expert team. Each row's position is also its view type. The constructor takes
 * its data from one detail bean and derives the expert, reward, assessment and punishment lists
 * from it. getView inflates or reuses each row through a tag-stored holder and fills it. The
 * official row also nests three RecyclerViews, and its summary can be collapsed to three lines and
 * expanded again.
 */
package com.symetor.activity.appraisal.adapter;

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
import com.symetor.activity.appraisal.bean.AppraisalMechanismDetailBean;
import com.symetor.activity.appraisal.bean.AppraisalRewardBean;
import com.symetor.activity.appraisal.bean.IdentifierBean;
import com.symetor.activity.notarization.adapter.RewardInfoAdapter;
import com.symetor.util.DateUtil;
import com.symetor.util.ShowImageUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("All")
public class AppraisalMechanDetailAdapter extends BaseAdapter {

    //TYPE基本信息
    private static final int TYPE_BASE_INFO = 0;
    /**
     * The type constants equal the row positions 0, 1 and 2, because getItemViewType returns the
     * position itself.
     */
    private static final int TYPE_OFFICIAL_INFO = 1;
    private static final int TYPE_EXPERT_TEAM = 2;

    private Context mContext;
    private AppraisalMechanismDetailBean mDetailBean;
    /**
     * These lists are set once in the constructor; the nested row adapters made in getView receive
     * these same list objects.
     */
    private List<IdentifierBean> mExpert;
    private List<AppraisalRewardBean> mRewards;
    private List<AppraisalRewardBean> mAssessments;
    private List<AppraisalRewardBean> mPunishs;

    private BaseInfoViewHolder mBaseInfoViewHolder;
    /**
     * Holders live in fields, not locals, so the summary Runnable and the toggle listener read
     * whichever holder the field holds when they run.
     */
    private OfficialInfoViewHolder mOfficialInfoViewHolder;
    private ExpertTeamViewHolder mExpertTeamViewHolder;

    /**
     * When bean is null, mDetailBean is null and all four list fields stay null.
     */
    public AppraisalMechanDetailAdapter(Context context, AppraisalMechanismDetailBean bean) {
        mContext = context;
        mDetailBean = bean;

        //专家团队
        if (bean != null) {
            // Stored as the references the bean returns, with no copy made here.
            mExpert = bean.getJdEmployeeDTOList();
            mRewards = bean.getRewoardDTOS();

            //没有审计情况
            mAssessments = new ArrayList<>();
            // Punishments merge three bean lists in the order handing, industry, penalty; 2, 0 and
            // 1 items give 3 rows. Each getter must return a non-null list, since addAll throws on
            // null.
            mPunishs = new ArrayList<>();
            mPunishs.addAll(bean.getHandingDTOS());
            mPunishs.addAll(bean.getIndustryDTOS());
            mPunishs.addAll(bean.getPenaltyDTOS());
        }
    }

    @Override
    public int getCount() {
        // Always three rows, one per type, whatever the data.
        return 3;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_BASE_INFO:
                // convertView is null only when a row is first built; otherwise the holder stored
                // in its tag is reused, and because types are kept apart the cast matches.
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.appraisal_mechan_detail_recycitem_base, parent, false);
                    mBaseInfoViewHolder = new BaseInfoViewHolder(convertView);
                    convertView.setTag(mBaseInfoViewHolder);
                } else {
                    mBaseInfoViewHolder = (BaseInfoViewHolder) convertView.getTag();
                }

                //加载机构图片
                ShowImageUtil.showImageView(mContext, mDetailBean.getPhoto(), mBaseInfoViewHolder.mImageView, 104);

                mBaseInfoViewHolder.mAddress.setText(" " + mDetailBean.getInstitutionalAddress());
                mBaseInfoViewHolder.mTitle.setText(mDetailBean.getInstitutionName());

                mBaseInfoViewHolder.mPhone.setText(mDetailBean.getContactNumber());
                // The listener is set again on each bind and reads the number at click time.
                mBaseInfoViewHolder.mPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ACTION_DIAL opens the dialer with the number filled in; it does not
                        // place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDetailBean.getContactNumber()));
                        mContext.startActivity(intent);
                    }
                });
                break;

            case TYPE_OFFICIAL_INFO:
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.appraisal_mechan_detail_recycitem_official, parent, false);
                    mOfficialInfoViewHolder = new OfficialInfoViewHolder(convertView);
                    convertView.setTag(mOfficialInfoViewHolder);
                } else {
                    mOfficialInfoViewHolder = (OfficialInfoViewHolder) convertView.getTag();
                }

                //设置表彰信息
                mOfficialInfoViewHolder.mRewardRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mOfficialInfoViewHolder.mRewardRecyclerView.setAdapter(new RewardInfoAdapter<>(mContext, mRewards));
                // Nested scrolling is turned off so the inner lists do not scroll separately
                // inside the outer list.
                mOfficialInfoViewHolder.mRewardRecyclerView.setNestedScrollingEnabled(false);

                //设置审计信息
                mOfficialInfoViewHolder.mAssessmentRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mOfficialInfoViewHolder.mAssessmentRecyclerView.setAdapter(new RewardInfoAdapter<>(mContext, mAssessments));
                mOfficialInfoViewHolder.mAssessmentRecyclerView.setNestedScrollingEnabled(false);

                //设置处罚信息
                mOfficialInfoViewHolder.mPunishRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mOfficialInfoViewHolder.mPunishRecyclerView.setAdapter(new RewardInfoAdapter<>(mContext, mPunishs));
                mOfficialInfoViewHolder.mPunishRecyclerView.setNestedScrollingEnabled(false);

                // "1" selects the non-independent text; any other value, null included, gives the
                // independent text, and calling equals on the literal avoids a null receiver.
                if ("1".equals(mDetailBean.getInstitutionalNature())) {
                    mOfficialInfoViewHolder.mNature.setText("机构性质：非独立法人");
                } else {
                    mOfficialInfoViewHolder.mNature.setText("机构性质：独立法人");
                }
                mOfficialInfoViewHolder.mName.setText("负责人：" + mDetailBean.getApplicantAgent());
                mOfficialInfoViewHolder.mBusiness.setText("业务范围：" + mDetailBean.getBusinessScope());

                // Dates arrive as numeric strings; if parsing or formatting throws, as with null
                // or "abc" raising NumberFormatException, the label formats 0L instead. The two
                // dates below follow the same rule.
                try {
                    mOfficialInfoViewHolder.mFirsttime.setText("首次获准登记日期：" + DateUtil.StringToDateFormat(Long.parseLong(mDetailBean.getRegistrationTime()), "yyyy/MM/dd"));
                } catch (Exception e) {
                    mOfficialInfoViewHolder.mFirsttime.setText("首次获准登记日期：" +  DateUtil.StringToDateFormat(0L, "yyyy/MM/dd"));
                }
                try {
                    mOfficialInfoViewHolder.mEffective.setText("有效期至：" + DateUtil.StringToDateFormat(Long.parseLong(mDetailBean.getFailureTime()), "yyyy/MM/dd"));
                } catch (Exception e) {
                    mOfficialInfoViewHolder.mEffective.setText("有效期至：" + DateUtil.StringToDateFormat(0L, "yyyy/MM/dd"));
                }
                mOfficialInfoViewHolder.mLicenseKey.setText("许可证号：" + mDetailBean.getLicenseId());
                mOfficialInfoViewHolder.mCompetentOrgan.setText("颁证机关：" + mDetailBean.getIssuingAuthority());
                try {
                    mOfficialInfoViewHolder.mIssueDate.setText("颁证日期：" + DateUtil.StringToDateFormat(Long.parseLong(mDetailBean.getIssueDate()), "yyyy/MM/dd"));
                } catch (Exception e) {
                    mOfficialInfoViewHolder.mIssueDate.setText("颁证日期：" + DateUtil.StringToDateFormat(0L, "yyyy/MM/dd"));
                }
                // Removes any earlier three-line limit before setting the text, so the line count
                // measured after layout reflects the full summary.
                mOfficialInfoViewHolder.mSummary.setMaxLines(Integer.MAX_VALUE);
                mOfficialInfoViewHolder.mSummary.setText(mDetailBean.getIntroduction());

                // post defers the check until after layout, when getLineCount is valid: a
                // five-line summary collapses to 3 lines and shows "展开", while a two-line one
                // hides the toggle.
                mOfficialInfoViewHolder.mSummary.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mOfficialInfoViewHolder.mSummary.getLineCount() > 3) {
                            mOfficialInfoViewHolder.mSummary.setMaxLines(3);
                            mOfficialInfoViewHolder.mOpenClose.setText("展开");
                            mOfficialInfoViewHolder.mOpenClose.setVisibility(View.VISIBLE);
                        } else
                            mOfficialInfoViewHolder.mOpenClose.setVisibility(View.GONE);
                    }
                });
                mOfficialInfoViewHolder.mOpenClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A limit of exactly 3 means collapsed, so a click expands to unlimited
                        // lines with "收起"; otherwise it collapses back to 3 with "展开".
                        if (mOfficialInfoViewHolder.mSummary.getMaxLines() == 3) {
                            mOfficialInfoViewHolder.mSummary.setMaxLines(Integer.MAX_VALUE);
                            mOfficialInfoViewHolder.mOpenClose.setText("收起");
                        } else {
                            mOfficialInfoViewHolder.mSummary.setMaxLines(3);
                            mOfficialInfoViewHolder.mOpenClose.setText("展开");
                        }
                    }
                });
                break;

            case TYPE_EXPERT_TEAM:
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.appraisal_mechan_detail_recycitem_expert, parent, false);
                    mExpertTeamViewHolder = new ExpertTeamViewHolder(convertView);
                    convertView.setTag(mExpertTeamViewHolder);
                } else {
                    mExpertTeamViewHolder = (ExpertTeamViewHolder) convertView.getTag();
                }

                // As in the official row, a new manager and a new ExpertTeamAdapter over mExpert
                // are created on every bind.
                mExpertTeamViewHolder.mExpertTeamRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mExpertTeamViewHolder.mExpertTeamRecyclerView.setNestedScrollingEnabled(false);
                ExpertTeamAdapter adapter = new ExpertTeamAdapter(mContext, mExpert);
                mExpertTeamViewHolder.mExpertTeamRecyclerView.setAdapter(adapter);
                mExpertTeamViewHolder.mExpertTeamText.setText("专家团队");

                break;
        }

        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the type works only because getCount and getViewTypeCount are both
        // 3, which keeps types in 0..2.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType returns, or the ListView could pass a row of the
        // wrong type as convertView.
        return 3;
    }

    /**
     * The constructor binds all thirteen fields from the inflated official layout; getView then
     * stores the holder as that view's tag.
     */
    class OfficialInfoViewHolder {
        @BindView(R.id.appraisal_mechan_details_nature)
        TextView mNature;
        @BindView(R.id.appraisal_mechan_details_name)
        TextView mName;
        @BindView(R.id.appraisal_mechan_details_business)
        TextView mBusiness;
        @BindView(R.id.appraisal_mechan_details_firsttime)
        TextView mFirsttime;
        @BindView(R.id.appraisal_mechanism_detail_effective)
        TextView mEffective;
        @BindView(R.id.appraisal_mechanism_detail_license_key)
        TextView mLicenseKey;
        @BindView(R.id.appraisal_mechanism_detail_competent_organ)
        TextView mCompetentOrgan;
        @BindView(R.id.appraisal_mechanism_detail_issue_date)
        TextView mIssueDate;
        @BindView(R.id.appraisal_mechan_details_reward)
        RecyclerView mRewardRecyclerView;
        @BindView(R.id.appraisal_mechanism_detail_assessment)
        RecyclerView mAssessmentRecyclerView;
        @BindView(R.id.appraisal_mechanism_detail_punish)
        RecyclerView mPunishRecyclerView;
        @BindView(R.id.appraisal_mechanism_detail_summary)
        TextView mSummary;
        @BindView(R.id.appraisal_mechan_details_open_close)
        TextView mOpenClose;

        OfficialInfoViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds the expert list and its heading from the inflated expert layout.
     */
    class ExpertTeamViewHolder {
        @BindView(R.id.expert_team_recyclerview)
        RecyclerView mExpertTeamRecyclerView;
        @BindView(R.id.expert_team_text)
        TextView mExpertTeamText;

        ExpertTeamViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds photo, title, phone and address from the inflated base layout.
     */
    class BaseInfoViewHolder {
        @BindView(R.id.appraisal_mechan_details_image)
        ImageView mImageView;
        @BindView(R.id.appraisal_mechan_details_title)
        TextView mTitle;
        @BindView(R.id.appraisal_mechan_details_phone)
        TextView mPhone;
        @BindView(R.id.appraisal_mechan_details_address)
        TextView mAddress;

        BaseInfoViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
