/*
 * Shows the detail page of one lawyer whose id and name come from the launching intent. onCreate
 * binds the views and sets the title. loadData then starts the detail request and attaches empty
 * adapters to six lists. The reply reaches Response under message id 100, is parsed into the bean
 * field, and changUI fills every text and list from it. The phone, delegation and consultation
 * actions and the like-result branch all depend on bean, and all of them do nothing while it is
 * still null.
 */
package com.symetor.activity.legalservice.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.law.bean.ThereStateBean;
import com.symetor.activity.legalservice.adapter.CaseAnalysisAdapter;
import com.symetor.activity.legalservice.adapter.LawyerMarkAdapter;
import com.symetor.activity.legalservice.adapter.LitigationCaseAdapter;
import com.symetor.activity.legalservice.bean.CaseAnalysisBean;
import com.symetor.activity.legalservice.bean.LawyerDetailBean;
import com.symetor.activity.legalservice.bean.LeAssessmentBean;
import com.symetor.activity.legalservice.bean.LitigationCaseBean;
import com.symetor.activity.notarization.adapter.RewardInfoAdapter;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.DateUtil;
import com.symetor.util.PublicUtil;
import com.symetor.util.ShowImageUtil;
import com.symetor.view.ContentTextIconButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LawyerDetailActivity extends BaseActivity {
    @BindView(R.id.lawyer_details_image)
    ImageView mImageView;
    @BindView(R.id.lawyer_details_certificate_no)
    TextView mCertificateNoText;
    @BindView(R.id.lawyer_details_firm)
    TextView mFirmText;
    @BindView(R.id.lawyer_details_qq)
    TextView mQqText;
    @BindView(R.id.lawyer_details_phone)
    TextView mPhoneText;
    @BindView(R.id.lawyer_details_service_time)
    TextView mServiceTimeText;
    @BindView(R.id.lawyer_details_summary)
    TextView mLawyerDetailsSummaryText;
    @BindView(R.id.lawyer_details_open_close)
    TextView mLawyerDetailsOpenCloseText;
    @BindView(R.id.lawyer_details_mark_recyclerview)
    RecyclerView mMarkRecyclerView;
    @BindView(R.id.lawyer_details_zyzbh)
    TextView mZyzbhText;
    @BindView(R.id.lawyer_details_zyjg)
    TextView mZyjgText;
    @BindView(R.id.lawyer_details_lszc)
    TextView mLszcText;
    @BindView(R.id.lawyer_details_zylb)
    TextView mZylbText;
    @BindView(R.id.lawyer_details_age)
    TextView mAgeText;
    @BindView(R.id.lawyer_details_zzmm)
    TextView mZzmmText;
    @BindView(R.id.lawyer_details_start_time)
    TextView mStartTimeText;
    @BindView(R.id.lawyer_details_zyzt)
    TextView mZyztText;
    @BindView(R.id.lawyer_details_consultation)
    Button mConsultationButton;
    @BindView(R.id.lawyer_details_education)
    TextView mEducationText;
    @BindView(R.id.lawyer_details_area)
    TextView mAreaText;
    @BindView(R.id.lawyer_details_reward)
    RecyclerView mRewardRecyclerView;
    @BindView(R.id.lawyer_details_assessment)
    RecyclerView mAssessmentRecyclerView;
    @BindView(R.id.lawyer_details_punish)
    RecyclerView mPunishRecyclerView;
    @BindView(R.id.lawyer_details_litigation_case)
    RecyclerView mLitigationCaseRecyclerView;
    @BindView(R.id.lawyer_details_case_analysis)
    RecyclerView mCaseAnalysisRecyclerView;
    @BindView(R.id.famous)
    ContentTextIconButton famous;

    /**
     * Read from the "lawyerId" extra. It is copied into the inherited chId and sent with both the
     * detail request and the like action.
     */
    private String mLawyerID;
    private String mLawyerName;

    /**
     * Tags split from the bean's major work kinds; an empty array until a reply arrives.
     */
    private String[] mMarkArr;
    private LawyerMarkAdapter mMarkAdapter;
    private RewardInfoAdapter<LeAssessmentBean> mRewardAdapter;
    /**
     * These list fields start as empty placeholders and are replaced by the bean's lists in
     * changUI, which also hands them to the adapters.
     */
    private List<LeAssessmentBean> mRewards;
    private RewardInfoAdapter<LeAssessmentBean> mAssessmentAdapter;
    private List<LeAssessmentBean> mAssessments;
    private RewardInfoAdapter<LeAssessmentBean> mPunishAdapter;
    private List<LeAssessmentBean> mPunishs;
    private LitigationCaseAdapter mLitigationCaseAdapter;
    private List<LitigationCaseBean> mLitigationCaseList;
    private CaseAnalysisAdapter mCaseAnalysisAdapter;
    private List<CaseAnalysisBean> mCaseAnalysisList;
    /**
     * Null until the message-100 reply is parsed; every click path that reads it checks for null
     * first.
     */
    private LawyerDetailBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lawyer_detail);
        // Binding must follow setContentView, or the annotated ids would not be found in the view
        // hierarchy.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // Without an intent, the id and name stay null and are still used for the title and the
        // request.
        if (null != intent) {
            mLawyerID = intent.getStringExtra("lawyerId");
            mLawyerName = intent.getStringExtra("lawyerName");
            chId = mLawyerID;
        }
        init();
        loadData();
    }

    private void init() {
        setTitleTitle(mLawyerName);
        setRightGone();
    }

    private void loadData() {
        // The request starts before the adapters exist. Because results are delivered through
        // observeOn on the main thread, they are posted and cannot reach changUI until onCreate
        // has returned, so the adapters are set by then.
        queryLawyerDetail();

        // Tags are laid out three per row; for example, five tags fill two rows.
        mMarkRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Nested scrolling is turned off for each list so flings are handled by the enclosing
        // scrolling parent rather than by the list.
        mMarkRecyclerView.setNestedScrollingEnabled(false);
        mRewardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRewardRecyclerView.setNestedScrollingEnabled(false);
        mAssessmentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAssessmentRecyclerView.setNestedScrollingEnabled(false);
        mPunishRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPunishRecyclerView.setNestedScrollingEnabled(false);
        mLitigationCaseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mLitigationCaseRecyclerView.setNestedScrollingEnabled(false);
        mCaseAnalysisRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCaseAnalysisRecyclerView.setNestedScrollingEnabled(false);


        // The empty array gives the adapter non-null data before the reply arrives.
        mMarkArr = new String[]{};
        mMarkAdapter = new LawyerMarkAdapter(this, mMarkArr);
        mMarkRecyclerView.setAdapter(mMarkAdapter);


        mRewards = new ArrayList<>();
        mRewardAdapter = new RewardInfoAdapter<>(this, mRewards);
        mRewardRecyclerView.setAdapter(mRewardAdapter);


        mAssessments = new ArrayList<>();
        mAssessmentAdapter = new RewardInfoAdapter<>(this, mAssessments);
        mAssessmentRecyclerView.setAdapter(mAssessmentAdapter);


        mPunishs = new ArrayList<>();
        mPunishAdapter = new RewardInfoAdapter<>(this, mPunishs);
        mPunishRecyclerView.setAdapter(mPunishAdapter);


        mLitigationCaseList = new ArrayList<>();
        mLitigationCaseAdapter = new LitigationCaseAdapter(this, mLitigationCaseList);
        mLitigationCaseRecyclerView.setAdapter(mLitigationCaseAdapter);


        mCaseAnalysisList = new ArrayList<>();
        mCaseAnalysisAdapter = new CaseAnalysisAdapter(this, mCaseAnalysisList);
        mCaseAnalysisRecyclerView.setAdapter(mCaseAnalysisAdapter);


    }

    @OnClick({R.id.famous, R.id.lawyer_details_phone, R.id.lawyer_details_consultation, R.id.lawyer_details_open_close, R.id.lawyer_details_delegation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.famous:

                // The button is reset to unchecked and enabled before the like call; the 10002
                // branch of Response later sets both from the returned state.
                famous.setChecked(false);
                famous.setEnabled(true);
                clickLike(mLawyerID, "3", "lvshi");
                break;
            case R.id.lawyer_details_phone:
                // Dialing happens only once details are loaded and a phone number exists;
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call.
                if (bean != null && !TextUtils.isEmpty(bean.getContactPhone())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getContactPhone()));
                    startActivity(intent);
                }
                break;
            case R.id.lawyer_details_consultation:

                // 101 is the id that Response's case 101 handles: it sets the IM id and calls
                // inOnline with the lawyer's org staff id.
                queryLoginUser(101);

                break;
            case R.id.lawyer_details_open_close:
                // Three lines is the collapsed state set by changUI's posted check. Any other
                // limit counts as expanded, so each tap flips between 3 and Integer.MAX_VALUE and
                // swaps the toggle label.
                if (mLawyerDetailsSummaryText.getMaxLines() == 3) {
                    mLawyerDetailsSummaryText.setMaxLines(Integer.MAX_VALUE);
                    mLawyerDetailsOpenCloseText.setText("收起");
                } else {
                    mLawyerDetailsSummaryText.setMaxLines(3);
                    mLawyerDetailsOpenCloseText.setText("展开");
                }
                break;
            case R.id.lawyer_details_delegation: {
                // Delegation opens only after details have loaded, passing the lawyer's name and
                // firm.
                if (bean == null) {
                    break;
                }
                Intent intent = new Intent(this, OnlineDelegationActivity.class);
                intent.putExtra("name", bean.getName());
                intent.putExtra("firm", bean.getLawfirmName());
                startActivity(intent);
            }
            break;
        }
    }

    private void queryLawyerDetail() {
        // The lawyer id and paging values go in a nested paramBody, and shared parameters go under
        // pubParam; paging asks for page "1" with size "1".
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody.put("lawyerId", mLawyerID);
        paramBody.put("pageSize", "1");
        paramBody.put("currentPage", "1");
        map.put("paramBody", paramBody);
        map.put("pubParam", getPubMap());
        // The network call runs on an io thread and the result is observed on the main thread; the
        // 100 given to the success consumer is the id the detail reply carries into Response.
        NetFactory.getInstance()
                .queryLawyerDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(100, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int msgId, Object object) {
        super.Response(msgId, object);
        // The delivered object is converted back to JSON and then read into the typed bean each
        // case needs.
        Gson gson = new Gson();
        String data = gson.toJson(object);
        switch (msgId) {
            case 100:
                bean = gson.fromJson(data, LawyerDetailBean.class);
                changUI();
                break;
            case 101:
                // Opening the chat is skipped if the details never loaded.
                if (bean == null) {
                    break;
                }
                setImID(bean.getId());
                inOnline(bean.getOrgStaffId(), "ZW");
                break;
            case 10002: {
                ThereStateBean mThereStateBean = gson.fromJson(data, ThereStateBean.class);
                if (bean == null) {
                    break;
                }
                // The server result sets the famous state, and the count goes up by one locally
                // instead of being fetched again, e.g. 7 becomes 8. The button is then disabled
                // once famous is true.
                bean.setFamous(mThereStateBean.isFamous());
                bean.setFamousNum(bean.getFamousNum() + 1);
                famous.setText(PublicUtil.getNumString( bean.getFamousNum()));
                famous.setIconPadding(20);
                famous.setChecked(bean.isFamous());
                famous.setEnabled(!bean.isFamous());
            }
            break;
        }
    }

    private void changUI() {
        ShowImageUtil.showImageView(LawyerDetailActivity.this, bean.getPhoto(), mImageView, 104);
        mCertificateNoText.setText("证件号：" + bean.getLicenseNubser());
        mFirmText.setText(bean.getLawfirmName());

        mQqText.setText("QQ：" + bean.getQq());
        mPhoneText.setText("电话号码：" + bean.getContactPhone());
        mServiceTimeText.setText("服务时间：" + bean.getServiceTime());
        famous.setText(PublicUtil.getNumString( bean.getFamousNum()));
        famous.setIconPadding(20);
        famous.setChecked(bean.isFamous());
        famous.setEnabled(!bean.isFamous());
        mLawyerDetailsSummaryText.setText(Html.fromHtml(bean.getBriefIntroduction()));

        // The line count is known only after layout, so the check is posted to run once the text
        // has been measured. For example, a five-line summary is cut to 3 lines and the toggle is
        // shown, while a two-line summary hides the toggle.
        mLawyerDetailsSummaryText.post(new Runnable() {
            @Override
            public void run() {
                if (mLawyerDetailsSummaryText.getLineCount() > 3) {
                    mLawyerDetailsSummaryText.setMaxLines(3);
                    mLawyerDetailsOpenCloseText.setText("展开");
                    mLawyerDetailsOpenCloseText.setVisibility(View.VISIBLE);
                } else
                    mLawyerDetailsOpenCloseText.setVisibility(View.GONE);
            }
        });


        // The value is split on commas, so "a,b,c" gives three tags; an empty or null value leaves
        // the current array in place.
        String markStr = bean.getMajorWorkKind();
        if (!TextUtils.isEmpty(markStr)) {
            mMarkArr = markStr.split(",");
            mMarkAdapter.setList(mMarkArr);
            mMarkAdapter.notifyDataSetChanged();
        }

        // Only the exact string "1" selects the online label; any other value, including null,
        // selects the message label. The click action is the same either way.
        if ("1".equals(bean.getIsOnline())) {
            mConsultationButton.setText("在线咨询");
        } else {
            mConsultationButton.setText("我要留言");
        }


        mZyzbhText.setText("执业证编号：" + bean.getLicenseNubser());
        mZyjgText.setText("执业机构：" + bean.getLawfirmName());
        mLszcText.setText("律师职称：" + bean.getProfessionLevel());
        mZylbText.setText("执业类别：" + bean.getPracticeType());
        mAgeText.setText("年龄：" + bean.getAge());
        mZzmmText.setText("政治面貌：" + bean.getPolitic());
        // An empty first-practice date falls back to 0; otherwise the string is parsed as a long
        // and formatted as yyyy-MM-dd.
        mStartTimeText.setText("开始执业时间：" + DateUtil.StringToDateFormat(TextUtils.isEmpty(bean.getFirstPracticeDate()) ? 0 : Long.parseLong(bean.getFirstPracticeDate()), "yyyy-MM-dd"));
        mZyztText.setText("执业状态：" + bean.getPracticeStatus());
        mEducationText.setText("学历学位：" + bean.getEducation());
        mAreaText.setText("所属地区：" + bean.getAreaCityName());


        // Each list field is rebound to the bean's list and passed to its adapter before
        // notifying, so the adapters show the new data rather than the old placeholders.
        mRewards = bean.getRewoardDTOList();
        mRewardAdapter.setList(mRewards);
        mRewardAdapter.notifyDataSetChanged();


        mAssessments = bean.getAssessDTOList();
        mAssessmentAdapter.setList(mAssessments);
        mAssessmentAdapter.notifyDataSetChanged();

        mPunishs = bean.getPunishDTOList();
        mPunishAdapter.setList(mPunishs);
        mPunishAdapter.notifyDataSetChanged();


        mLitigationCaseList = bean.getLawyercaseSuit();
        mLitigationCaseAdapter.setList(mLitigationCaseList);
        mLitigationCaseAdapter.notifyDataSetChanged();


        mCaseAnalysisList = bean.getLawyercaseList();
        mCaseAnalysisAdapter.setList(mCaseAnalysisList);
        mCaseAnalysisAdapter.notifyDataSetChanged();
    }

}
