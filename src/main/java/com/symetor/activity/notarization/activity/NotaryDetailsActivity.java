/*
 * Shows one notary's profile: basic details, practice information, awards and punishments, plus a
 * like button and a consult button. onCreate reads the notary id and name from the launching
 * intent, builds empty lists and adapters, and asks the server for details. Response code 100
 * stores the detail bean, fills the screen through changUI and records the staff id. Dialing,
 * consulting and liking all read that stored bean, so each does nothing until the detail reply has
 * arrived. The summary can be folded to three lines and unfolded again with its toggle.
 */
package com.symetor.activity.notarization.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.symetor.activity.notarization.adapter.RewardInfoAdapter;
import com.symetor.activity.notarization.bean.NotaryBasicBean;
import com.symetor.activity.notarization.bean.NotaryDetailBean;
import com.symetor.activity.notarization.bean.NotaryOfficialBean;
import com.symetor.activity.notarization.bean.NotaryPunishBean;
import com.symetor.activity.pub.bean.AssessmentBean;
import com.symetor.activity.pub.bean.RewardBean;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.BusinessCodeConstan;
import com.symetor.util.PublicUtil;
import com.symetor.util.ShowImageUtil;
import com.symetor.view.ContentTextIconButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotaryDetailsActivity extends BaseActivity {

    @BindView(R.id.notary_details_title)
    TextView mTitleText;
    @BindView(R.id.notary_details_reward)
    RecyclerView mRewardRecyclerView;
    @BindView(R.id.notary_details_assessment)
    RecyclerView mAssessmentRecyclerView;
    @BindView(R.id.notary_details_punish)
    RecyclerView mPunishRecyclerView;
    @BindView(R.id.notary_details_image)
    ImageView mImageView;
    @BindView(R.id.notary_details_zan)
    ContentTextIconButton mDetailsZan;
    @BindView(R.id.notary_details_sex)
    TextView mSexText;
    @BindView(R.id.notary_details_phone)
    TextView mPhoneText;
    @BindView(R.id.notary_details_address)
    TextView mAddressText;
    @BindView(R.id.notary_details_summary)
    TextView mSummaryText;
    @BindView(R.id.notary_details_open_close)
    TextView mOpenCloseText;
    @BindView(R.id.notary_details_zyzbh)
    TextView mZyzbhText;
    @BindView(R.id.notary_details_zyzt)
    TextView mZyztText;
    @BindView(R.id.notary_details_zyzc)
    TextView mZyzcText;
    @BindView(R.id.notary_details_gzkqsj)
    TextView mGzkqsjText;
    @BindView(R.id.notary_details_zzmm)
    TextView mZzmmText;
    @BindView(R.id.notary_details_xlxw)
    TextView mXlxwText;
    @BindView(R.id.notary_details_ssdq)
    TextView mSsdqText;
    @BindView(R.id.notary_details_swzz)
    TextView mSwzzText;
    @BindView(R.id.notary_details_consultation)
    Button mConsultation;

    /**
     * The award, assessment and punishment lists share one generic adapter class, each typed by
     * its own bean.
     */
    private RewardInfoAdapter<RewardBean> mRewardAdapter;
    private List<RewardBean> mRewardList;

    private RewardInfoAdapter<AssessmentBean> mAssessmentAdapter;
    private List<AssessmentBean> mAssessmentList;

    private RewardInfoAdapter<NotaryPunishBean> mPunishAdapter;
    private List<NotaryPunishBean> mPunishList;

    /**
     * Null until the code 100 reply; the dial, consultation (101) and like (10002) paths check it
     * before use.
     */
    private NotaryDetailBean mNotaryDetailBean;
    private String mNotaryID, mNotaryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notary_details);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            mNotaryID = intent.getStringExtra("notary_id");
            mNotaryName = intent.getStringExtra("notary_name");

            // The notary id is also stored in the base class's chId field.
            chId = mNotaryID;
        }

        init();
        loadData();
        event();
    }


    private void init() {
        // The title is the name passed by the launching screen, and it is null if that extra was
        // absent.
        setTitleTitle(mNotaryName);
        setRightGone();

        mRewardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRewardRecyclerView.setNestedScrollingEnabled(false);
        mAssessmentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAssessmentRecyclerView.setNestedScrollingEnabled(false);
        mPunishRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPunishRecyclerView.setNestedScrollingEnabled(false);
        mRewardList = new ArrayList<>();
        mAssessmentList = new ArrayList<>();
        mPunishList = new ArrayList<>();

    }

    private void loadData() {
        // The request is sent before the adapters are created. Replies are observed on the main
        // thread, so changUI cannot run until onCreate has finished and the adapters exist.
        notaryDetail();

        mRewardAdapter = new RewardInfoAdapter(this, mRewardList);
        mRewardRecyclerView.setAdapter(mRewardAdapter);

        mAssessmentAdapter = new RewardInfoAdapter(this, mAssessmentList);
        mAssessmentRecyclerView.setAdapter(mAssessmentAdapter);

        mPunishAdapter = new RewardInfoAdapter(this, mPunishList);
        mPunishRecyclerView.setAdapter(mPunishAdapter);

    }

    private void event() {

    }

    @OnClick({R.id.notary_details_phone, R.id.notary_details_open_close, R.id.notary_details_consultation, R.id.notary_details_zan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.notary_details_phone://联系电话
                // Uses mNotaryDetailBean, which stays null until the code 100 response arrives; a
                // tap before then does nothing.
                if (mNotaryDetailBean == null) {
                    break;
                }
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mNotaryDetailBean.getNotaryPersonMap().getPhoneNum()));
                startActivity(dialIntent);
                break;
            case R.id.notary_details_open_close://展开 收起
                // A max-line count of exactly 3 means folded. A tap then unfolds to
                // Integer.MAX_VALUE lines and relabels the toggle 收起; any other count folds back
                // to 3 and shows 展开.
                if (mSummaryText.getMaxLines() == 3) {
                    mSummaryText.setMaxLines(Integer.MAX_VALUE);
                    mOpenCloseText.setText("收起");

                } else {
                    mSummaryText.setMaxLines(3);
                    mOpenCloseText.setText("展开");
                }
                break;
            case R.id.notary_details_consultation://业务咨询
                // 101 matches the consultation case in Response, which needs the detail bean to
                // have arrived.
                queryLoginUser(101);
                break;
            case R.id.notary_details_zan://点赞
                // The button is unchecked before the like request, and the 10002 case in Response
                // sets its final checked and enabled state.
                mDetailsZan.setChecked(false);
                clickLike(mNotaryID, "2", BusinessCodeConstan.RUFA_NZ);
                break;
        }
    }


    /***
     * 查询公证员详情
     */
    private void notaryDetail() {
        // The request body is {"paramBody": {"id": notary id}, "pubParam": getPubMap()}; the reply
        // is tagged with code 100.
        HashMap<String, Object> changeXmlMap = new HashMap<>();
        HashMap<String, Object> paramBodyMap = new HashMap<>();
        paramBodyMap.put("id", mNotaryID);
        changeXmlMap.put("paramBody", paramBodyMap);
        changeXmlMap.put("pubParam", getPubMap());

        NetFactory.getInstance().notaryDetail(changeXmlMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer<Object>(100, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int methodCode, Object json) {
        super.Response(methodCode, json);
        String changeJson;
        Gson gson = new Gson();
        changeJson = gson.toJson(json);
        switch (methodCode) {
            case 100:
                // The bean is stored before changUI because changUI reads every section from it.
                // Its staff id is then kept in the base class's baseSttaId.
                mNotaryDetailBean = gson.fromJson(changeJson, NotaryDetailBean.class);
                changUI();
                baseSttaId = mNotaryDetailBean.getStaffId();
                break;

            case 101:
                // Needs the detail response first; when code 101 arrives before code 100,
                // mNotaryDetailBean is null and nothing is done.
                if (mNotaryDetailBean == null) {
                    break;
                }
                // The staff id is registered with setImID, then inOnline is called with the same
                // id and "ZW".
                setImID(mNotaryDetailBean.getStaffId());
                inOnline(mNotaryDetailBean.getStaffId(),"ZW");
                break;
            case 10002://点赞
                if (mNotaryDetailBean == null) {
                    break;
                }
                // The liked flag comes from the reply, while the count is raised locally by one,
                // e.g. 12 becomes 13 and is shown through getNumString. Once the flag is set the
                // button is disabled, so the same notary cannot be liked again from this screen.
                ThereStateBean mThereBean = gson.fromJson(changeJson, ThereStateBean.class);
                mNotaryDetailBean.setFamous(mThereBean.isFamous());
                mNotaryDetailBean.setFamousNum(mNotaryDetailBean.getFamousNum() + 1);

                mDetailsZan.setChecked(mNotaryDetailBean.isFamous());
                mDetailsZan.setEnabled(!mNotaryDetailBean.isFamous());
                mDetailsZan.setText(PublicUtil.getNumString(mNotaryDetailBean.getFamousNum()));
                mDetailsZan.setIconPadding(20);
                break;

        }
    }

    private void changUI() {
        // The reward and punishment lists are replaced with the bean's lists, and their adapters
        // are redrawn.
        mRewardList = mNotaryDetailBean.getRewardCommendList();
        mRewardAdapter.setList(mRewardList);
        mRewardAdapter.notifyDataSetChanged();

        mPunishList = mNotaryDetailBean.getPunishmentManageList();
        mPunishAdapter.setList(mPunishList);
        mPunishAdapter.notifyDataSetChanged();

        NotaryBasicBean basicBean = mNotaryDetailBean.getNotaryPersonMap();
        ShowImageUtil.showImageView(this, basicBean.getPhoto(), mImageView, 104);
        mTitleText.setText(basicBean.getName());
        mSexText.setText(basicBean.getGender());
        mPhoneText.setText("联系电话：" + basicBean.getPhoneNum());
        mAddressText.setText("所属机构：" + basicBean.getNotarialOffice());
        mSummaryText.setText(basicBean.getRemark());

        // getLineCount only reflects wrapping after layout, so the check is posted to run once the
        // new text is measured. A summary wrapping to 5 lines is cut to 3 and the toggle is shown;
        // a summary of 2 lines hides the toggle.
        mSummaryText.post(new Runnable() {
            @Override
            public void run() {
                if (mSummaryText.getLineCount() > 3) {
                    mSummaryText.setMaxLines(3);
                    mOpenCloseText.setText("展开");
                    mOpenCloseText.setVisibility(View.VISIBLE);
                } else {
                    mOpenCloseText.setVisibility(View.GONE);
                }
            }
        });

        //公证人信息
        NotaryOfficialBean officialBean = mNotaryDetailBean.getOfficialMap();
        mZyzbhText.setText("执业证编号：" + officialBean.getPractisingNum());
        mZyztText.setText("执业状态：" + officialBean.getPracticeState());
        mZyzcText.setText("专业职称：" + officialBean.getTitle());
        mGzkqsjText.setText("公证开启时间：" + officialBean.getInductionTime());
        mZzmmText.setText("政治面貌：" + officialBean.getPoliticalOutlook());
        mXlxwText.setText("学历学位：" + officialBean.getEducation());
        mSsdqText.setText("所属地区：" + officialBean.getAddress());
        // An isCfafn of 1 shows 是, and any other value shows 否.
        if (officialBean.getIsCfafn() == 1) {
            mSwzzText.setText("是否取得涉外公证资格：是");
        } else {
            mSwzzText.setText("是否取得涉外公证资格：否");
        }

        // The like button is set up the same way as in the 10002 case: checked and disabled when
        // already liked, with the formatted count as its text.
        mDetailsZan.setChecked(mNotaryDetailBean.isFamous());
        mDetailsZan.setEnabled(!mNotaryDetailBean.isFamous());
        mDetailsZan.setText(PublicUtil.getNumString(mNotaryDetailBean.getFamousNum()));
        mDetailsZan.setIconPadding(20);

        //公证业务状态判断
        if("1".equals(basicBean.getOnlineStatus())){
            mConsultation.setText("在线咨询");
        }else{
            mConsultation.setText("我要留言");
        }
    }

}
