/*
 * Shows one mediator's profile, fetched by the id passed in the launching intent. In onCreate,
 * init sets up three reward, assessment and punishment lists. loadData sends the detail request
 * and attaches an adapter to each list. Response stores the parsed bean and changUI copies its
 * lists and basic fields into the views. The phone row opens the dialer with the mediator's
 * number. A toggle expands or collapses the self-introduction once it runs past three lines.
 */
package com.symetor.activity.mediation.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.mediation.bean.MediatorBasicBean;
import com.symetor.activity.mediation.bean.MediatorDetailBean;
import com.symetor.activity.notarization.adapter.RewardInfoAdapter;
import com.symetor.activity.pub.bean.AssessmentBean;
import com.symetor.activity.pub.bean.PunishBean;
import com.symetor.activity.pub.bean.RewardBean;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.ShowImageUtil;
import com.symetor.util.UIUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 人民调解员详情页
 */

public class MediatorDetailActivity extends BaseActivity {
    @BindView(R.id.mediator_detail_image)
    ImageView mImage;
    @BindView(R.id.mediator_star)
    ImageView mStar;
    @BindView(R.id.mediator_detail_name)
    TextView mName;
    @BindView(R.id.mediator_detail_committee)
    TextView mCommittee;
    @BindView(R.id.mediator_detail_studio)
    TextView mStudio;
    @BindView(R.id.mediator_detail_number)
    TextView mNumber;
    @BindView(R.id.mediator_detail_position)
    TextView mPosition;
    @BindView(R.id.mediator_detail_phone)
    TextView mPhone;
    @BindView(R.id.mediator_detail_political)
    TextView mPolitical;
    @BindView(R.id.mediator_detail_work_life)
    TextView mWorkLife;
    @BindView(R.id.mediator_detail_full_time)
    TextView mFullTime;
    @BindView(R.id.mediator_detail_education)
    TextView mEducation;
    @BindView(R.id.mediator_detail_address)
    TextView mAddress;
    @BindView(R.id.mediator_detail_summary)
    TextView mSummary;
    @BindView(R.id.mediator_detail_reward)
    RecyclerView mRewardRecyclerView;
    @BindView(R.id.mediator_detail_assessment)
    RecyclerView mAssessmentRecyclerView;
    @BindView(R.id.mediator_detail_punish)
    RecyclerView mPunishRecyclerView;
    /**
     * Expand/collapse toggle for mSummary. changUI hides it when the summary fits in three lines.
     */
    @BindView(R.id.mediator_details_open_close)
    TextView mOpenClose;

    /**
     * 调解员ID
     */
    private String mMediatorID;
    private RewardInfoAdapter<RewardBean> mRewardAdapter;
    private RewardInfoAdapter<AssessmentBean> mAssessmentAdapter;
    private RewardInfoAdapter<PunishBean> mPunishAdapter;

    private List<RewardBean> mRewards;
    private List<AssessmentBean> mAssessments;
    private List<PunishBean> mPunishs;

    /**
     * Null until Response runs, which is why the phone click checks it.
     */
    private MediatorDetailBean mMediatorDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mediator_detail);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            // With no "id" extra the field stays null, and null is then sent as the id in the
            // request.
            mMediatorID = intent.getStringExtra("id");
        }

        init();
        loadData();
        event();
    }

    private void init() {
        setTitleTitle("人民调解员详情");
        setRightGone();
        mRewardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRewardRecyclerView.setNestedScrollingEnabled(false);
        mAssessmentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAssessmentRecyclerView.setNestedScrollingEnabled(false);
        mPunishRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPunishRecyclerView.setNestedScrollingEnabled(false);
        mRewards = new ArrayList<>();
        mAssessments = new ArrayList<>();
        mPunishs = new ArrayList<>();
    }

    private void loadData() {
        // The request is sent before the adapters are built. The reply is delivered on the main
        // thread, so changUI cannot run before onCreate finishes and the adapters exist.
        queryMediatorDetail();

        mRewardAdapter = new RewardInfoAdapter<>(this, mRewards);
        mRewardRecyclerView.setAdapter(mRewardAdapter);
        mAssessmentAdapter = new RewardInfoAdapter<>(this, mAssessments);
        mAssessmentRecyclerView.setAdapter(mAssessmentAdapter);
        mPunishAdapter = new RewardInfoAdapter<>(this, mPunishs);
        mPunishRecyclerView.setAdapter(mPunishAdapter);
    }

    private void event() {

    }

    @OnClick({R.id.mediator_detail_phone,//拨打电话
            R.id.mediator_details_open_close//展开，收起
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mediator_detail_phone:
                // mMediatorDetailBean is null until the response arrives, so tapping the phone row
                // before then does nothing.
                if (mMediatorDetailBean == null) {
                    break;
                }
                // ACTION_DIAL only opens the dialer with the number filled in. The user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mMediatorDetailBean.getIntfmediator().getContactTel()));
                startActivity(intent);
                break;
            case R.id.mediator_details_open_close:
                // A max of 3 lines marks the collapsed state. For example, a 5-line summary is
                // shown as 3 lines with "展开"; one tap lifts the limit and shows "收起", and the next
                // tap returns it to 3.
                if (mSummary.getMaxLines() == 3) {
                    mSummary.setMaxLines(Integer.MAX_VALUE);
                    mOpenClose.setText("收起");
                } else {
                    mSummary.setMaxLines(3);
                    mOpenClose.setText("展开");
                }
                break;
        }
    }


    /**
     * 查询调解员详情
     */
    private void queryMediatorDetail() {
        HashMap<String, Object> bodyParam = new HashMap<>();
        HashMap<String, Object> parambody = new HashMap<>();
        parambody.put("id", mMediatorID);
        bodyParam.put("paramBody", parambody);
        bodyParam.put("pubParam", getPubMap());
        NetFactory.getInstance().queryMediatorDetail(bodyParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(this,this),
                        new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    @Override
    public void Response(int requestCode, Object response) {
        // Unlike the home screen, this does not call super.Response. Every reply is parsed as a
        // mediator detail and shown through the same Gson round trip.
        Gson gson = new Gson();
        String json = gson.toJson(response);
        mMediatorDetailBean = gson.fromJson(json, MediatorDetailBean.class);
        changUI();
    }

    private void changUI() {
        // Each list field is repointed at the bean's list and its adapter is refreshed; the same
        // steps repeat for all three lists.
        mRewards = mMediatorDetailBean.getIntfrew();
        mRewardAdapter.setList(mRewards);
        mRewardAdapter.notifyDataSetChanged();
        mAssessments = mMediatorDetailBean.getIntfann();
        mAssessmentAdapter.setList(mAssessments);
        mAssessmentAdapter.notifyDataSetChanged();
        mPunishs = mMediatorDetailBean.getIntfpun();
        mPunishAdapter.setList(mPunishs);
        mPunishAdapter.notifyDataSetChanged();
        MediatorBasicBean bean = mMediatorDetailBean.getIntfmediator();
        // A star value of "1" shows the star icon and gives the name a 5dp left margin. Any other
        // value, including null, hides the star and uses 10dp.
        if ("1".equals(bean.getStar())){
            mStar.setVisibility(View.VISIBLE);
            // The cast assumes the name view sits inside a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mName.getLayoutParams();
            params.leftMargin = UIUtil.dip2px(this, 5);
            mName.setLayoutParams(params);
        }else {
            mStar.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mName.getLayoutParams();
            params.leftMargin = UIUtil.dip2px(this, 10);
            mName.setLayoutParams(params);
        }

        ShowImageUtil.showImageView(this, bean.getHeadimg(), mImage, 104);
        mName.setText(bean.getMediatorName());
        mCommittee.setText(bean.getMediationCommittee());
        mStudio.setText(bean.getAgency());
        

        // Each value is joined to its label with string concatenation, so a null field is shown as
        // the text "null".
        mNumber.setText("编号："+bean.getMediatorNum());
        mPosition.setText("调委会职位："+bean.getMediatorPosition());
        mPhone.setText("联系电话："+bean.getContactTel());
        mPolitical.setText("政治面貌："+bean.getPolitical());
        mWorkLife.setText("工作年限："+bean.getWorkYears());
        // Only "1" shows as full-time (专职); any other value, null included, shows as part-time
        // (兼职).
        if ("1".equals(bean.getFullPartyTime())){
            mFullTime.setText("专兼职："+"专职");
        }else {
            mFullTime.setText("专兼职："+"兼职");
        }
        mEducation.setText("学历学位："+bean.getEducation());
        mAddress.setText("所属地区："+bean.getOrganization());
        mSummary.setText(bean.getSelfIntroduction());
        
        // The line count is only known after the new text has been laid out, so the check is
        // posted to run after layout. A summary of more than 3 lines is cut to 3 and shows the
        // "展开" toggle. A summary of 3 lines or fewer keeps its limit and hides the toggle.
        mSummary.post(new Runnable() {
            @Override
            public void run() {
               int lineCount = mSummary.getLineCount();
               if (lineCount > 3){
                   mSummary.setMaxLines(3);
                   mOpenClose.setText("展开");
                   mOpenClose.setVisibility(View.VISIBLE);
               }else {
                   mOpenClose.setVisibility(View.GONE);
               }
            }
        });
    }
}
