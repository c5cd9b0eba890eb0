/*
 * Shows one law firm's detail page. onCreate reads the firm id and name from the intent, sets the
 * title, starts the detail request and wires four vertical lists to empty adapters. The reply
 * arrives in Response under index 100, is converted into LawFirmDetailBean and stored in bean.
 * changUI then copies its fields into the text views and swaps the reward, assessment, punishment
 * and lawyer lists into their adapters. The phone tap and the 101 and 10002 replies read bean, so
 * they do nothing until the detail has arrived.
 */
package com.symetor.activity.legalservice.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.law.bean.ThereStateBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.legalservice.adapter.LawyerAdapter;
import com.symetor.activity.legalservice.bean.LawFirmDetailBean;
import com.symetor.activity.legalservice.bean.LawyerListBean;
import com.symetor.activity.legalservice.bean.LeAssessmentBean;
import com.symetor.activity.notarization.adapter.RewardInfoAdapter;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.BusinessCodeConstan;
import com.symetor.util.DateUtil;
import com.symetor.util.PublicUtil;
import com.symetor.util.ShowImageUtil;
import com.symetor.view.ContentTextIconButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LawFirmDetailActivity extends BaseActivity {

    @BindView(R.id.law_firm_details_image)
    ImageView mImageView;

    /**
     * The like button; its count, checked state and enabled state are all set from bean.
     */
    @BindView(R.id.famous)
    ContentTextIconButton famous;

    // 律所电话
    @BindView(R.id.law_firm_phone)
    TextView mPhoneText;
    // 律所传真
    @BindView(R.id.law_firm_fax)
    TextView mFaxText;
    // 组织形式
    @BindView(R.id.law_firm_zzxs)
    TextView mmZzxsText;
    // 执业证编号
    @BindView(R.id.law_firm_zyzbh)
    TextView mZyzbhText;
    // 主管机关
    @BindView(R.id.law_firm_zgjg)
    TextView mZgjgText;
    // 所训
    @BindView(R.id.law_firm_rule)
    TextView mRuleText;
    @BindView(R.id.law_firm_service_time)
    TextView mServiceTimeText;
    // 所属地区
    @BindView(R.id.law_firm_area)
    TextView mAreaText;
    // 成立时间
    @BindView(R.id.law_firm_date)
    TextView mDateText;
    // 负责人
    @BindView(R.id.law_firm_person)
    TextView mPersonText;
    // 简介
    @BindView(R.id.law_firm_summary)
    TextView mSummaryText;
    // 律师人数
    @BindView(R.id.law_firm_lawyer_num)
    TextView mLawyerNumText;
    // 律所地址
    @BindView(R.id.law_firm_address)
    TextView mAddressText;
    // 展开收起
    @BindView(R.id.law_firm_open_close)
    TextView mOpenCloseText;
    // 在线人数
    @BindView(R.id.law_firm_online_num)
    TextView mOnlineNumText;
    // 与该律所联系
    @BindView(R.id.law_firm_consultation)
    Button mConsultationButton;

    /**
     * Reward, assessment and punishment lists all use RewardInfoAdapter, each with its own list
     * and adapter instance.
     */
    @BindView(R.id.law_firm_reward)
    RecyclerView mRewardRecyclerView;
    @BindView(R.id.law_firm_assessment)
    RecyclerView mAssessmentRecyclerView;
    @BindView(R.id.law_firm_punish)
    RecyclerView mPunishRecyclerView;
    @BindView(R.id.law_firm_lawyer_team)
    RecyclerView mLawyerTeamRecyclerView;

    // 所有获奖信息基础
    private List<LeAssessmentBean> mRewards;
    // 所有评定信息基础
    private List<LeAssessmentBean> mAssessments;
    // 所有处罚信息基础
    private List<LeAssessmentBean> mPunishs;

    /**
     * Each adapter first holds an empty list from loadData, and changUI later points it at the
     * bean's list.
     */
    private RewardInfoAdapter<LeAssessmentBean> mRewardAdapter;
    private RewardInfoAdapter<LeAssessmentBean> mAssessmentAdapter;
    private RewardInfoAdapter<LeAssessmentBean> mPunishAdapter;


    /**
     * Read from the intent's "lawofficeId" extra; it is sent as the request's lawofficeId and
     * passed to clickLike. It stays null if the extra is absent.
     */
    private String mLawFirmID;
    private String mLawFirmName;


    /**
     * Null until the index 100 reply is parsed, and checked before use by the phone tap and the
     * 101 and 10002 replies.
     */
    private LawFirmDetailBean bean;


    /**
     * After changUI this points at the same list as the lawyer adapter, so click positions index
     * the rows that are shown.
     */
    private List<LawyerListBean> mLawyerNameList;
    private LawyerAdapter mLawyerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_law_firm_detail);

        ButterKnife.bind(this);

        Intent intent = getIntent();

        if (null != intent) {
            mLawFirmID = intent.getStringExtra("lawofficeId");
            mLawFirmName = intent.getStringExtra("lawOfficeName");
            chId = mLawFirmID;
        }
        // Runs after the extras are read, because init sets the title from mLawFirmName.
        init();
        loadData();
        event();
    }


    private void init() {
        setTitleTitle(mLawFirmName);
        setRightGone();
    }

    private void loadData() {
        // The request starts before the adapters exist, but its reply is delivered through the
        // main thread after onCreate returns, so changUI finds the adapters ready.
        queryLawOfficeDetail();

        mRewardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRewardRecyclerView.setNestedScrollingEnabled(false);
        mAssessmentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAssessmentRecyclerView.setNestedScrollingEnabled(false);
        mPunishRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPunishRecyclerView.setNestedScrollingEnabled(false);
        mLawyerTeamRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mLawyerTeamRecyclerView.setNestedScrollingEnabled(false);

        mRewards = new ArrayList<>();
        mRewardAdapter = new RewardInfoAdapter<>(this, mRewards);
        mRewardRecyclerView.setAdapter(mRewardAdapter);

        mAssessments = new ArrayList<>();
        mAssessmentAdapter = new RewardInfoAdapter<>(this, mAssessments);
        mAssessmentRecyclerView.setAdapter(mAssessmentAdapter);

        mPunishs = new ArrayList<>();
        mPunishAdapter = new RewardInfoAdapter<>(this, mPunishs);
        mPunishRecyclerView.setAdapter(mPunishAdapter);


        mLawyerNameList = new ArrayList<>();

        mLawyerAdapter = new LawyerAdapter(this, mLawyerNameList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                Intent intent = new Intent(LawFirmDetailActivity.this, LawyerDetailActivity.class);
                // position comes from the lawyer adapter and indexes mLawyerNameList, which
                // changUI keeps equal to that adapter's list.
                intent.putExtra("lawyerId", mLawyerNameList.get(position).getId());
                intent.putExtra("lawyerName", mLawyerNameList.get(position).getName());
                startActivity(intent);
            }
        });
        mLawyerTeamRecyclerView.setAdapter(mLawyerAdapter);

    }


    private void event() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted so the line count is read after layout, since before layout getLineCount can be
        // 0. For example, a summary that wraps to 5 lines is cut to 3 and "展开" is shown, while one
        // of 2 lines hides the toggle.
        mSummaryText.post(new Runnable() {
            @Override
            public void run() {
                // 如果摘要的行数大于初始设置的行数，将TextView 设置为缩略状态，并显示展开收起按钮
                if (mSummaryText.getLineCount() > 3) {
                    mSummaryText.setMaxLines(3);
                    mOpenCloseText.setText("展开");
                    mOpenCloseText.setVisibility(View.VISIBLE);
                } else {
                    mOpenCloseText.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.famous, R.id.law_firm_phone, R.id.law_firm_open_close, R.id.law_firm_consultation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.famous:
                // Resets the button to enabled and unchecked before clickLike. The 10002 case in
                // Response is where checked and enabled are set again from bean.isFamous.
                famous.setEnabled(true);
                famous.setChecked(false);
                clickLike(mLawFirmID, "2", BusinessCodeConstan.RUFA_LAWER);
                break;
            case R.id.law_firm_consultation:
                // 101 is the index whose Response case passes the firm's id to setImID and
                // inOnline.
                queryLoginUser(101);
                break;
            case R.id.law_firm_open_close:
                // A max of exactly 3 lines marks the collapsed state. Expanding sets
                // Integer.MAX_VALUE, so the next tap collapses the text again.
                if (mSummaryText.getMaxLines() == 3) {
                    mSummaryText.setMaxLines(Integer.MAX_VALUE);
                    mOpenCloseText.setText("收起");
                } else {
                    mSummaryText.setMaxLines(3);
                    mOpenCloseText.setText("展开");
                }
                break;
            case R.id.law_firm_phone:
                // bean is null until the detail reply arrives, so a tap before then does nothing.
                if (bean != null && !TextUtils.isEmpty(bean.getOfficePhone())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getOfficePhone()));
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }


    // 查询律所详情api
    private void queryLawOfficeDetail() {
        // The body is nested: the firm id goes in paramBody, and the shared public parameters from
        // getPubMap go in pubParam.
        HashMap<String, Object> paraMap = new HashMap<String, Object>();
        HashMap<String, Object> paramBody = new HashMap<String, Object>();
        paramBody.put("lawofficeId",mLawFirmID);
        paraMap.put("paramBody", paramBody);
        paraMap.put("pubParam", getPubMap());
        // Runs the call on the io scheduler and delivers results on the main thread. The success
        // consumer is tagged 100, the index Response uses to parse the detail.
        NetFactory.getInstance().queryLawOfficeDetail(paraMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(100, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));

    }


    @Override
    public void Response(int index, Object result) {
        super.Response(index, result);
        // Converting result to JSON and back lets Gson map it, whatever object type it arrives as,
        // onto the bean classes below.
        Gson gson = new Gson();
        String json = gson.toJson(result);
        switch (index) {
            case 100:
                bean = gson.fromJson(json, LawFirmDetailBean.class);
                changUI();
                break;
            case 101:
                // Does nothing until bean has been loaded by the index 100 reply.
                if (bean == null) break;
                setImID(bean.getId());
                inOnline(bean.getId(), "ZP");
                break;
            case 10002:
                if (bean == null) break;
                ThereStateBean state = gson.fromJson(json, ThereStateBean.class);
                bean.setFamous(state.isFamous());
                // The count is raised locally by one rather than read from the reply. For example,
                // a count of 12 becomes 13 and is shown through PublicUtil.getNumString.
                bean.setFamousNum(bean.getFamousNum() + 1);
                famous.setText(PublicUtil.getNumString(bean.getFamousNum()));
                famous.setIconPadding(20);
                famous.setChecked(bean.isFamous());
                // Once liked, the button stays disabled, so no further like can be sent from this
                // page.
                famous.setEnabled(!bean.isFamous());
                break;
        }
    }

    @Override
    public void errerFiveResponse(int index, String message, String s) {
        super.errerFiveResponse(index, message, s);
        // Shows the message passed with the error as a short toast.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    //修改界面布局显示
    private void changUI() {
        // Turns "&amp;" entities in the photo URL back into "&" before loading the image.
        ShowImageUtil.showImageView(this, bean.getPhoto().replace("&amp;","&"), mImageView, 104);
        famous.setText(PublicUtil.getNumString(bean.getFamousNum()));
        famous.setIconPadding(20);
        famous.setChecked(bean.isFamous());
        // Disabled when bean reports the firm as already liked, so only an unliked firm can be
        // liked.
        famous.setEnabled(!bean.isFamous());
        mRuleText.setText("所训：" + bean.getLawTraining());
        mFaxText.setText("传真：" + bean.getDomicileFax());
        mPhoneText.setText("：" + bean.getOfficePhone());
        mZyzbhText.setText("执业证编号：" + bean.getLicenseNumber());
        mZgjgText.setText("主管机关：" + bean.getExecutiveDirector());
        mmZzxsText.setText("组织形式：" + bean.getLawfirmType());
        // sysCreatetime is parsed as a long. A null or non-numeric value falls into the catch,
        // which formats 0L instead.
        try {
            mDateText.setText("成立时间：" + DateUtil.StringToDateFormat(Long.parseLong(bean.getSysCreatetime()), "yyyy/MM/dd"));
        } catch (Exception e) {
            mDateText.setText("成立时间：" + DateUtil.StringToDateFormat(0L, "yyyy/MM/dd"));
        }

        mPersonText.setText("负责人：" + bean.getDirectorName());
        mLawyerNumText.setText("律师人数：" + bean.getLawyerNum());
        mAreaText.setText("所属地区：" + bean.getDomicileArea());
        mAddressText.setText("地址：" + bean.getOfficeAddress());

        // Only an isOnline of exactly "1" offers online consultation; any other value, null
        // included, offers leaving a message.
        if ("1".equals(bean.getIsOnline())) {
            mConsultationButton.setText("在线咨询");
        } else {
            mConsultationButton.setText("我要留言");
        }

        mSummaryText.setText(bean.getBriefIntroduction());

        // 如果摘要的行数大于初始设置的行数，将TextView 设置为缩略状态，并显示展开收起按钮
        mSummaryText.post(new Runnable() {
            @Override
            public void run() {
                // 如果摘要的行数大于初始设置的行数，将TextView 设置为缩略状态，并显示展开收起按钮
                if (mSummaryText.getLineCount() > 3) {
                    mSummaryText.setMaxLines(3);
                    mOpenCloseText.setText("展开");
                    mOpenCloseText.setVisibility(View.VISIBLE);
                } else {
                    mOpenCloseText.setVisibility(View.GONE);
                }
            }
        });

        // Each field is pointed at the bean's list, and the adapter is told to redraw; the empty
        // lists from loadData are dropped.
        mRewards = bean.getRewoardDTOList();
        mRewardAdapter.setList(mRewards);
        mRewardAdapter.notifyDataSetChanged();
        mAssessments = bean.getAssessDTOList();
        mAssessmentAdapter.setList(mAssessments);
        mAssessmentAdapter.notifyDataSetChanged();
        mPunishs = bean.getPunishDTOList();
        mPunishAdapter.setList(mPunishs);
        mPunishAdapter.notifyDataSetChanged();

        // Kept in step with the adapter's list, so the click listener from loadData looks up the
        // tapped lawyer in the list that is shown.
        mLawyerNameList =bean.getMobileLawyerDTOList();
        mLawyerAdapter.setList(mLawyerNameList);
        mLawyerAdapter.notifyDataSetChanged();
    }
}
