/*
 * Shows the detail page of one basic legal service station whose id arrives as the "legalId"
 * intent extra. onCreate binds the views, init gives four RecyclerViews a layout manager and an
 * empty list each, and loadData sends the detail request and attaches adapters to those lists. The
 * reply comes back through Response under code 100 and is parsed into a BasicLegalDetailBean held
 * in mLegalDetailBean. changeUI then copies that bean into the text views, the like button and the
 * lists. The like and consult results (codes 10002 and 101) also arrive in Response and do nothing
 * until the detail bean exists.
 */
package com.symetor.activity.basiclegalservice.activity;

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
import com.symetor.activity.basiclegalservice.adapter.LegalStationTeamAdapter;
import com.symetor.activity.basiclegalservice.bean.BasicLegalDetailBean;
import com.symetor.activity.basiclegalservice.bean.BasicRawerBean;
import com.symetor.activity.law.bean.ThereStateBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.mediation.bean.RewardName;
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

/**
 * <p>描述：基层法律服务所详情</p>
 */
public class LegalStationDetailActivity extends BaseActivity
{
    @BindView(R.id.legal_station_details_image)
    ImageView mImageView;
    @BindView(R.id.legal_station_details_title)
    TextView mTitleText;
    @BindView(R.id.legal_station_details_address)
    TextView mAddressText;
    @BindView(R.id.legal_station_details_phone)
    TextView mPhoneText;
    @BindView(R.id.legal_station_details_person)
    TextView mPersonText;
    @BindView(R.id.legal_station_details_zyzh)
    TextView mZyzhText;
    @BindView(R.id.legal_station_details_zgjg)
    TextView mZgjgText;
    @BindView(R.id.legal_station_details_date)
    TextView mDateText;
    @BindView(R.id.legal_station_details_area)
    TextView mAreaText;
    @BindView(R.id.legal_station_details_reward)
    RecyclerView mRewardRecyclerView;
    /**
     * Starts as an empty list from init, then changeUI replaces it with the bean's reward list and
     * hands it to the adapter through setList.
     */
    private List<BasicRawerBean> mRewardList;
    private RewardInfoAdapter<BasicRawerBean> mRewardAdapter;
    @BindView(R.id.legal_station_details_assessment)
    RecyclerView mAssessmentRecyclerView;
    private List<BasicRawerBean> mAssessmentList;
    private RewardInfoAdapter<BasicRawerBean> mAssessmentAdapter;
    @BindView(R.id.legal_station_details_punish)
    RecyclerView mPunishRecyclerView;
    private List<RewardName> mPunishList;
    private RewardInfoAdapter<RewardName> mPunishAdapter;
    @BindView(R.id.legal_station_details_summary)
    TextView mSummaryText;
    @BindView(R.id.legal_station_details_open_close)
    TextView mOpenCloseText;
    @BindView(R.id.legal_station_details_team)
    RecyclerView mTeamRecyclerView;
    /**
     * The team item click listener reads this field at click time. After changeUI swaps in the
     * bean's staff list, a tapped position indexes into that list, not the first empty one.
     */
    private List<BasicLegalDetailBean.LsStaffDTOListBean> mServiceTeamMember;
    private LegalStationTeamAdapter mTeamAdapter;
    @BindView(R.id.legal_station_details_zan)
    ContentTextIconButton mFamousButton;
    @BindView(R.id.legal_station_details_consultation)
    Button mConsultation;
    /*
    基层法律服务所的Id
     */
    private String mLegalStationID;
    /*
    服务所详情数据
     */
    private BasicLegalDetailBean mLegalDetailBean;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_station_detail);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Without the extra, mLegalStationID stays null and is still sent as the "legalId" request
        // parameter and used for likes.
        if (intent != null)
        {
            //获取服务所id
            mLegalStationID = intent.getStringExtra("legalId");
        }
        // Order matters: init creates the lists that loadData hands to the adapters.
        init();
        loadData();
        event();
    }

    private void init()
    {
        setTitleTitle("基层法律服务所详情");
        setRightGone();
        //设置全部列表的布局
        mRewardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so each list does not take nested scroll gestures itself.
        mRewardRecyclerView.setNestedScrollingEnabled(false);
        mAssessmentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAssessmentRecyclerView.setNestedScrollingEnabled(false);
        mPunishRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPunishRecyclerView.setNestedScrollingEnabled(false);
        mTeamRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mTeamRecyclerView.setNestedScrollingEnabled(false);

        //初始化数据
        mRewardList = new ArrayList<>();
        mAssessmentList = new ArrayList<>();
        mPunishList = new ArrayList<>();
        mServiceTeamMember = new ArrayList<>();
    }

    /**
     * The detail is requested before the adapters exist. This works because the reply is delivered
     * through the main-thread scheduler, which runs it after onCreate returns, and by then all
     * four adapters are attached.
     */
    private void loadData()
    {
        //获取详情数据
        legalStationDetail();
        //设置奖励adapter
        mRewardAdapter = new RewardInfoAdapter<>(this, mRewardList);
        mRewardRecyclerView.setAdapter(mRewardAdapter);
        //设置考核评估adapter
        mAssessmentAdapter = new RewardInfoAdapter<>(this, mAssessmentList);
        mAssessmentRecyclerView.setAdapter(mAssessmentAdapter);
        //设置惩罚adapter
        mPunishAdapter = new RewardInfoAdapter<>(this, mPunishList);
        mPunishRecyclerView.setAdapter(mPunishAdapter);
        //设置团队人员列表的adapter
        mTeamAdapter = new LegalStationTeamAdapter(this, mServiceTeamMember,
                new OnRecycViewItemClickListener()
                {
                    @Override
                    public void onRecycViewItemClick(View view, int position)
                    {
                        // Opens the person detail for the tapped member, passing its id and name
                        // as "peopleId" and "peopleName".
                        Intent intent = new Intent(
                                LegalStationDetailActivity.this,
                                LegalPeopleDetailActivity.class);
                        intent.putExtra("peopleId",
                                mServiceTeamMember.get(position).getId());
                        intent.putExtra("peopleName",
                                mServiceTeamMember.get(position).getName());
                        LegalStationDetailActivity.this.startActivity(intent);
                    }
                });
        mTeamRecyclerView.setAdapter(mTeamAdapter);
    }

    private void event()
    {
    }

    /**
     * 接口：查询基层法律服务所详情
     */
    private void legalStationDetail()
    {
        // The request nests the station id under "paramBody" next to the common parameters from
        // getPubMap under "pubParam".
        HashMap<String, Object> hashMap = new HashMap<>();
        //请求参数
        HashMap<String, Object> parmbody = new HashMap<>();
        parmbody.put("legalId", mLegalStationID);
        //将参数和公共参数放入hashMap
        hashMap.put("paramBody", parmbody);
        hashMap.put("pubParam", getPubMap());
        // The call runs on the IO scheduler and is observed on the main thread. The 100 given to
        // NetSuccessConsumer matches the case in Response that parses the detail.
        NetFactory.getInstance().queryLegalSiteDetail(hashMap).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                new NetSuccessConsumer(100, this, this),
                new NetErrorConsumer(this), new NetDestroyConsumer(this),
                new NetStartConsumer(this));
    }

    /**
     * Each result is first turned back into JSON with Gson and then parsed into the bean type for
     * its code, so whatever object the network layer delivered becomes a typed bean.
     */
    @Override public void Response(int what, Object value)
    {
        super.Response(what, value);
        Gson gson = new Gson();
        String mStringJson = gson.toJson(value);
        switch (what)
        {
            case 100:
                mLegalDetailBean = gson.fromJson(mStringJson,
                        BasicLegalDetailBean.class);
                changeUI();
                break;
            // Needs code 100 to have filled mLegalDetailBean; a like result arriving first is
            // ignored.
            case 10002://点赞
                if (mLegalDetailBean == null)
                {
                    break;
                }
                ThereStateBean mThereStateBean = gson.fromJson(
                        gson.toJson(value), ThereStateBean.class);
                // The like state comes from the reply, but the count is raised locally by one
                // rather than reloaded: a shown count of 12 becomes 13.
                mLegalDetailBean.setFamous(mThereStateBean.isFamous());
                //知名度人数加1
                mLegalDetailBean
                        .setFamousNum(mLegalDetailBean.getFamousNum() + 1);
                mFamousButton.setChecked(mLegalDetailBean.isFamous());
                // A liked button is disabled, so the same page cannot send a second like.
                mFamousButton.setEnabled(!mLegalDetailBean.isFamous());
                //设置点赞人数
                mFamousButton
                        .setText(PublicUtil
                                .getNumString(mLegalDetailBean.getFamousNum()));
                mFamousButton.setIconPadding(20);
                break;
            // 101 is the code the consult button passes to queryLoginUser. The station id from the
            // bean is passed to both setImID and inOnline with "ZP".
            case 101:
                if (mLegalDetailBean == null)
                {
                    break;
                }
                setImID(mLegalDetailBean.getId());
                inOnline(mLegalDetailBean.getId(), "ZP");
                break;
        }
    }

    /**
     * Expects mLegalDetailBean to be non-null and the adapters to exist already; only the code 100
     * branch calls it.
     */
    private void changeUI()
    {
        //设置图片
        ShowImageUtil.showImageView(this,
                mLegalDetailBean.getReferral(), mImageView, 104);
        //设置标题
        mTitleText.setText(mLegalDetailBean.getName());
        //设置联系电话
        mPhoneText.setText(mLegalDetailBean.getContactPhone());
        //设置地址
        mAddressText.setText(mLegalDetailBean.getAddress());
        //负责人
        mPersonText.setText("负责人：" + mLegalDetailBean.getPrincipal());
        mZgjgText.setText("主管机关：" + mLegalDetailBean.getManageOrg());
        // sysCreatetime is parsed as a long timestamp. If it is null or not a number, the catch
        // formats 0 instead, so the label still shows a date.
        try
        {
            mDateText.setText("成立日期：" + DateUtil.StringToDateFormat(Long
                    .parseLong(mLegalDetailBean.getSysCreatetime()), "yyyy/MM/dd"));
        } catch (Exception e)
        {
            mDateText.setText("成立日期：" + DateUtil
                    .StringToDateFormat(0L, "yyyy/MM/dd"));
        }
        // City and county are joined with no separator between them.
        mAreaText.setText("所属地区：" + mLegalDetailBean.getCity()
                + mLegalDetailBean.getCounty());
        mSummaryText.setText(mLegalDetailBean.getIntroduction());
        //设置收起和展开
        mSummaryText.post(new Runnable()
        {
            // getLineCount means something only after the TextView has laid out the new text, so
            // this check is posted to run after layout. For example, a five-line introduction is
            // cut to three lines and the toggle shows "展开"; at three lines or fewer the toggle is
            // hidden.
            @Override public void run()
            {
                int lineCount = mSummaryText.getLineCount();
                if (lineCount > 3)
                {
                    //简介默认展示三行
                    mSummaryText.setMaxLines(3);
                    mOpenCloseText.setText("展开");
                    mOpenCloseText.setVisibility(View.VISIBLE);
                } else
                {
                    mOpenCloseText.setVisibility(View.GONE);
                }
            }
        });
        //设置点赞
        mFamousButton.setChecked(mLegalDetailBean.isFamous());
        mFamousButton.setEnabled(!mLegalDetailBean.isFamous());
        //设置点赞人数
        mFamousButton.setText(PublicUtil.getNumString(mLegalDetailBean
                .getFamousNum()));
        mFamousButton.setIconPadding(20);
        //是否在线
        if ("1".equals(mLegalDetailBean.getIsOnline()))
        {
            // Only the exact string "1" counts as online; null or any other value gets the
            // leave-a-message label.
            mConsultation.setText("在线咨询");
        } else
        {
            mConsultation.setText("我要留言");
        }
        //设置奖励数据
        mRewardList = mLegalDetailBean.getLsRewardsDTOList();
        // Each list field is replaced by the bean's list and handed to its adapter before
        // notifyDataSetChanged, so each field and its adapter keep sharing one list object.
        mRewardAdapter.setList(mRewardList);
        mRewardAdapter.notifyDataSetChanged();
        //设置考核评估数据
        mAssessmentList = mLegalDetailBean.getLsLevelDTOList();
        mAssessmentAdapter.setList(mAssessmentList);
        mAssessmentAdapter.notifyDataSetChanged();
        //设置惩罚数据
        mPunishList = mLegalDetailBean.getLsPunishmentDTOList();
        mPunishAdapter.setList(mPunishList);
        mPunishAdapter.notifyDataSetChanged();
        //设置团队人员数据
        mServiceTeamMember = mLegalDetailBean.getLsStaffDTOList();
        mTeamAdapter.setList(mServiceTeamMember);
        mTeamAdapter.notifyDataSetChanged();
    }

    @OnClick({ R.id.legal_station_details_address, R.id.legal_station_details_phone, R.id.legal_station_details_open_close,
            R.id.legal_station_details_zan, R.id.legal_station_details_consultation })
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            // A tap on the address is bound but has no action.
            case R.id.legal_station_details_address:
                break;
            case R.id.legal_station_details_phone:
                if (mLegalDetailBean == null)
                {
                    break;
                }
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent intent = new Intent("android.intent.action.DIAL",
                        Uri.parse("tel:" + mLegalDetailBean.getContactPhone()));
                startActivity(intent);
                break;
            case R.id.legal_station_details_open_close:
                // The current max line count doubles as the toggle state: 3 means collapsed, and
                // any other value means expanded.
                if (mSummaryText.getMaxLines() == 3)
                {
                    //展开全部简介
                    mSummaryText.setMaxLines(Integer.MAX_VALUE);
                    mOpenCloseText.setText("收起");
                } else
                {
                    mSummaryText.setMaxLines(3);
                    mOpenCloseText.setText("展开");
                }
                break;
            case R.id.legal_station_details_zan:
                // The like uses the id from the intent, not from the bean, so it can be sent
                // before the detail has loaded.
                clickLike(mLegalStationID, "2",BusinessCodeConstan.RUFA_JCFL);
                break;
            case R.id.legal_station_details_consultation:
                //在线咨询
                queryLoginUser(101);
                break;
        }
    }
}
