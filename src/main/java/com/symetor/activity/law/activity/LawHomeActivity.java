/*
 * Law-study home screen. It shows a grid of eight fixed categories, plus one of three layouts
 * chosen by the server's noLogin field: not logged in, logged in without an office, or logged in
 * with one. Each onResume posts a home query tagged 20000, and every reply arrives in Response,
 * which dispatches on that tag to the home, ignore (20001), re-query (10000) and exam-list (1001)
 * handlers. The three layout setups share lawHomeLatestRecyc and swap its adapter, and they read
 * mLawHomeBean or mLoingLawHomeBean, so the matching bean must be parsed before the setup runs.
 * Taps on any item are routed through intentByContentType.
 */
package com.symetor.activity.law.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.law.adapter.LawHomeInformationAdapter;
import com.symetor.activity.law.adapter.LawHomeLatestAdapter;
import com.symetor.activity.law.adapter.LawHomeNowMissionAdapter;
import com.symetor.activity.law.bean.LawHomeBean;
import com.symetor.activity.law.bean.LoingLawHomeBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.law.util.SpaceItemDecoration;
import com.symetor.adapter.ColnumAdapter;
import com.symetor.base.BaseActivity;
import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.BusinessCodeConstan;
import com.symetor.util.FullyLinearLayoutManager;
import com.symetor.util.SharePreferencesUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 学法考法
 */
public class LawHomeActivity extends BaseActivity {
    private static final String TAG = "LawHomeActivity";
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.law_home_nologin_v)
    View law_home_nologin_v;
    @BindView(R.id.law_home_inter_count)
    TextView lawHomeInterCount;
    @BindView(R.id.law_home_medalLev)
    TextView lawHomeMedalLev;
    @BindView(R.id.law_home_colnum_recyc)
    RecyclerView lawHomeColnumRecyc;
    @BindView(R.id.law_home_latest_recyc)
    RecyclerView lawHomeLatestRecyc;
    @BindView(R.id.item_law_home_now_mission_rl)
    RelativeLayout itemLawHomeNowMissionRl;
    @BindView(R.id.law_home_login_no_public_office_rl)
    FrameLayout lawHomeLoginNoPublicOfficeRl;
    @BindView(R.id.law_home_wdxz_bg)
    ImageView lawHomeWdxzBg;

    //当前任务
    @BindView(R.id.item_law_home_now_mission_title_type)
    TextView itemTitleType;
    //当前任务RecyclerView
    @BindView(R.id.law_home_now_mission_recyc)
    RecyclerView lawHomeNowMissionRecyc;

    ColnumAdapter mColnumAdapter;
    LawHomeLatestAdapter mLawHomeLatestAdapter;
    LawHomeNowMissionAdapter mLawHomeNowMissionAdapter;
    /**
     * Parallel lists: index i of mNames and index i of mIcons describe the same grid cell, so both
     * must keep the same order and length.
     */
    private List<String> mNames;
    private List<Integer> mIcons;
    //忽略第几条
    private int neglectId;
    //传给StudyLawListActivity的栏目位置键
    public static String FRAGMENT_START_COUNT = "fragment_start_count";
    /**
     * Parsed from the home reply when noLogin is "0" or "1". The latest-list click handlers index
     * into its list at tap time.
     */
    private LawHomeBean mLawHomeBean;
    /**
     * Parsed from the home reply when noLogin is "2". The mission click handler, the ignore
     * callback and the 20001 removal all index into its list.
     */
    private LoingLawHomeBean mLoingLawHomeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_law_home);
        // Binding must run before initNightItemData, which uses the bound RecyclerViews.
        ButterKnife.bind(this);
        setRightGone();
        setTitleTitle("学法考法");
        initNightItemData();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Home data is fetched on every return to the foreground, not only on creation, so the
        // layout choice is redone each time.
        InitHttpDate();
    }

    /**
     * Builds the static category grid once per creation. The grid position is passed on unchanged,
     * so tapping "资讯" (index 3) starts StudyLawListActivity with FRAGMENT_START_COUNT = 3.
     */
    private void initNightItemData() {
        mNames = new ArrayList<>();
        mNames.add("法治读本");
        mNames.add("法律法规");
        mNames.add("以案释法");
        mNames.add("资讯");
        mNames.add("活动");
        mNames.add("节目");
        mNames.add("广播");
        mNames.add("微电影");

        mIcons = new ArrayList<>();
        mIcons.add(R.drawable.ggdb);
        mIcons.add(R.drawable.flfg);
        mIcons.add(R.drawable.yasf);
        mIcons.add(R.drawable.zx);
        mIcons.add(R.drawable.hd);
        mIcons.add(R.drawable.jm);
        mIcons.add(R.drawable.gb);
        mIcons.add(R.drawable.wdy);
        mColnumAdapter = new ColnumAdapter(this, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {

                //跳入StudyLawListActivity
                Intent mIntent = new Intent(LawHomeActivity.this, StudyLawListActivity.class);
                mIntent.putExtra(FRAGMENT_START_COUNT, position);
                startActivity(mIntent);
            }
        }, mNames, mIcons);
        lawHomeColnumRecyc.setAdapter(mColnumAdapter);
        // Four columns for eight entries gives two rows.
        lawHomeColnumRecyc.setLayoutManager(new GridLayoutManager(this, 4));

        //设置item间距
        lawHomeLatestRecyc.addItemDecoration(new SpaceItemDecoration(this, 10));


    }

    /**
     * 未登录
     */
    private void noLogin() {
        //未登录
        law_home_nologin_v.setVisibility(View.VISIBLE);
        //启动检测的界面显示面板
        lawHomeLoginNoPublicOfficeRl.setVisibility(View.GONE);
        //当前任务显示面板
        itemLawHomeNowMissionRl.setVisibility(View.GONE);
        // The handler reads mLawHomeBean when tapped, so the position indexes the list that
        // LawHomeSuccess hands to this adapter after this method returns.
        mLawHomeLatestAdapter = new LawHomeLatestAdapter(this, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                intentByContentType(mLawHomeBean.getList().get(position).getContentType(), mLawHomeBean.getList().get(position).getContentId(), mLawHomeBean.getList().get(position).getTitle(), mLawHomeBean.getList().get(position).getHeadImage());
            }
        });
        FullyLinearLayoutManager mManager = new FullyLinearLayoutManager(this);
        mManager.setOrientation(OrientationHelper.VERTICAL);
        // A new adapter and layout manager are installed on every home reply, replacing whatever a
        // previous state had set.
        lawHomeLatestRecyc.setLayoutManager(mManager);
        lawHomeLatestRecyc.setAdapter(mLawHomeLatestAdapter);
        lawHomeLatestRecyc.setNestedScrollingEnabled(false);

    }

    /**
     * Builds the request as an empty paramBody plus the shared pubParam. The call runs on an IO
     * thread and delivers on the main thread. The 20000 tag makes Response route the result to
     * LawHomeSuccess.
     */
    private void InitHttpDate() {
        //请求参数
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> mbodyHashMap = new HashMap<String, Object>();
        mHashMap.put("paramBody", mbodyHashMap);
        mHashMap.put("pubParam", getPubMap());
        NetFactory.getExamServicesInstance().queryHomeList(
                Rufa.getApplication().getHeadMap(), mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(20000, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }


    /**
     * Maps an item's content type to a detail screen. Each case accepts either a numeric code or a
     * Chinese label: "5" or "法制节目" opens PlayVideoActivity with type "1", while "3" or "法制微电影"
     * opens the same activity with type "2". Any type not listed, such as "4", falls to the
     * activity-details screen.
     */
    private void intentByContentType(String contentType, String detaId, String title, String imageView) {
        Intent intent = new Intent();
        // Trimming keeps a padded code like " 5" from falling into default. A null contentType
        // throws a NullPointerException here.
        switch (contentType.trim()) {
            case "法制资讯":
            case "0":
                intent.setClass(this, NewConsultingDetailActivity.class);
                intent.putExtra("consultId", detaId);
                intent.putExtra("consultTitle", title);
                intent.putExtra("businessCode", "4");//业务类型
                intent.putExtra("imageView", imageView);
                break;
            case "法制节目":
            case "5":
                //法制节目
                intent.setClass(this, PlayVideoActivity.class);
                intent.putExtra("videoId", detaId);
                intent.putExtra("type", "1");
                intent.putExtra("businessCode", BusinessCodeConstan.RUFA_LP);//业务类型
                break;
            case "法制广播":
            case "6":
                //法制广播
                intent.setClass(this, AudioDetailActivity.class);
                intent.putExtra("detailId", detaId);
                intent.putExtra("businessCode", BusinessCodeConstan.RUFA_LP);
                break;
            case "法制微电影":
            case "3":
                //法制微电影
                intent.setClass(this, PlayVideoActivity.class);
                intent.putExtra("videoId", detaId);
                intent.putExtra("type", "2");
                intent.putExtra("businessCode", BusinessCodeConstan.RUFA_LP);
                break;
            case "法律法规":
            // Codes "7" and "2" lead to the same reader directory screen with identical extras.
            case "7":
                intent.setClass(this, ReaderDetailDirectoryActivity.class);
                intent.putExtra("publicReaderTitle", title);
                intent.putExtra("publicReaderId", detaId);
                intent.putExtra("businessCode", BusinessCodeConstan.RUFA_LP);
                break;
            case "1":
            case "以案释法":
                intent.setClass(this, YASFDetailActivity.class);
                intent.putExtra("yasfId", detaId);
                intent.putExtra("yasfTitle", title);
                intent.putExtra("businessCode", BusinessCodeConstan.RUFA_LP);//业务类型
                break;
            case "2":
            case "公共读本":
                intent.setClass(this, ReaderDetailDirectoryActivity.class);
                intent.putExtra("publicReaderTitle", title);
                intent.putExtra("publicReaderId", detaId);
                intent.putExtra("businessCode", BusinessCodeConstan.RUFA_LP);
                break;
            default:
                // News and this default branch pass the literal "4" as businessCode, while the
                // other branches use the RUFA_LP constant.
                intent.setClass(this, NewActivityDetailsActivity.class);
                intent.putExtra("activityId", detaId);
                intent.putExtra("activityName", title);
                intent.putExtra("businessCode", "4");
        }
        // There is exactly one startActivity call, so every branch only sets the target class and
        // extras.
        startActivity(intent);

    }

    /**
     * 获取登录后，没有任职信息的界面
     */
    private void setLoginNoPublicOffice() {
        //未登录
        law_home_nologin_v.setVisibility(View.GONE);
        //启动检测的界面显示面板
        lawHomeLoginNoPublicOfficeRl.setVisibility(View.VISIBLE);
        //当前任务显示面板
        itemLawHomeNowMissionRl.setVisibility(View.GONE);
        //去开启
        imageView3.setOnClickListener(mView -> {
            // Opens LawConfigActivity. When the user comes back, onResume refetches the home data.
            startActivity(new Intent(this, LawConfigActivity.class));
        });
        //而且将mLawHomeBean的值填入
        lawHomeInterCount.setText("" + mLawHomeBean.getScore());
        lawHomeMedalLev.setText("" + mLawHomeBean.getMedalLev());

        // This builds the same kind of adapter as noLogin, because the latest list looks the same
        // in both states.
        mLawHomeLatestAdapter = new LawHomeLatestAdapter(this, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                intentByContentType(mLawHomeBean.getList().get(position).getContentType(), mLawHomeBean.getList().get(position).getContentId(), mLawHomeBean.getList().get(position).getTitle(), mLawHomeBean.getList().get(position).getHeadImage());
            }
        });
        FullyLinearLayoutManager mManager = new FullyLinearLayoutManager(this);
        mManager.setOrientation(OrientationHelper.VERTICAL);
        lawHomeLatestRecyc.setLayoutManager(mManager);
        lawHomeLatestRecyc.setAdapter(mLawHomeLatestAdapter);
        lawHomeLatestRecyc.setNestedScrollingEnabled(false);

    }

    /**
     * 获取登录后，有任职信息的界面
     */
    private void setLoginPublicOffice() {
        //未登录
        law_home_nologin_v.setVisibility(View.GONE);
        //启动检测的界面显示面板
        lawHomeLoginNoPublicOfficeRl.setVisibility(View.GONE);
        //当前任务显示面板
        itemLawHomeNowMissionRl.setVisibility(View.VISIBLE);
        // The mission handler reads mLoingLawHomeBean at tap time, using the same list
        // LawHomeSuccess passes to this adapter.
        mLawHomeNowMissionAdapter = new LawHomeNowMissionAdapter(this, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                intentByContentType(mLoingLawHomeBean.getList().get(position).getContentType(), mLoingLawHomeBean.getList().get(position).getContentId(), mLoingLawHomeBean.getList().get(position).getTitle(), mLoingLawHomeBean.getList().get(position).getHeadImage());
            }
        });
        FullyLinearLayoutManager mManager = new FullyLinearLayoutManager(this);
        mManager.setOrientation(OrientationHelper.VERTICAL);
        lawHomeLatestRecyc.setLayoutManager(mManager);
        // The mission adapter goes on lawHomeLatestRecyc, while lawHomeNowMissionRecyc below
        // receives the exam information list.
        lawHomeLatestRecyc.setAdapter(mLawHomeNowMissionAdapter);
        lawHomeLatestRecyc.setNestedScrollingEnabled(false);

        //设置考试信息的Recycer
        FullyLinearLayoutManager mInformatonManager = new FullyLinearLayoutManager(this);
        mInformatonManager.setOrientation(OrientationHelper.VERTICAL);
        // A fresh empty list on each home reply drops exams from the previous reply before
        // getExamList adds new ones.
        mExamList = new ArrayList<>();
        mInformationAdapter = new LawHomeInformationAdapter(this, mExamList);
        lawHomeNowMissionRecyc.setLayoutManager(mInformatonManager);
        lawHomeNowMissionRecyc.setAdapter(mInformationAdapter);
        lawHomeNowMissionRecyc.setNestedScrollingEnabled(false);


        //执行网络请求
        getExamList();
    }

    /**
     * 忽略
     */
    private void neglect(String id) {
        //请求参数
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> mbodyHashMap = new HashMap<String, Object>();
        // Only the content id is sent. The reply comes back tagged 20001, and Response then
        // removes the row at neglectId.
        mbodyHashMap.put("contentId", id);
        mHashMap.put("paramBody", mbodyHashMap);
        mHashMap.put("pubParam", getPubMap());
        NetFactory.getExamServicesInstance().state(
                Rufa.getApplication().getHeadMap(), mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(20001, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        // The base handling runs first. The reply is then serialized to JSON once, for logging and
        // for the 1001 parse.
        super.Response(code, object);
        String json;
        Gson gson = new Gson();
        json = gson.toJson(object);
        switch (code) {
            case 20000:
                Log.v("fumin", "json 10012 = " + json);
                LawHomeSuccess(object);
                break;
            case 20001:
                // A row is removed only when the reply text exactly equals this message. Any other
                // reply leaves the list unchanged.
                if (object.toString().equals("忽略成功")) {
                    // This is removal by index, using the position stored when the ignore button
                    // was tapped. If two ignores are in flight, both replies use the later
                    // position.
                    mLoingLawHomeBean.getList().remove(neglectId);
                    mLawHomeNowMissionAdapter.setmList(mLoingLawHomeBean.getList());
                    mLawHomeNowMissionAdapter.notifyDataSetChanged();
                }
                break;
            case 10000:
                // Code 10000 triggers a fresh home query, which reruns the whole layout choice.
                InitHttpDate();
                break;
            case 1001:
                Log.v("fumin", "json 1001 = " + json);
                // Each 1001 reply is parsed as a single exam entry. It is appended only when its
                // examId is non-empty, but the adapter is refreshed either way.
                LoingLawHomeBean.LpHomeExamDTOSBean bean = gson.fromJson(json, LoingLawHomeBean.LpHomeExamDTOSBean.class);
                if (!TextUtils.isEmpty(bean.getExamId())) {
                    mExamList.add(bean);
                }
                mInformationAdapter.setmList(mExamList);
                mInformationAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    //考试列表信息
    private List<LoingLawHomeBean.LpHomeExamDTOSBean> mExamList;
    LawHomeInformationAdapter mInformationAdapter;

    /**
     * 获取考试信息列表
     */
    private void getExamList() {
        //请求参数
        HashMap<String, Object> mHashMap = new HashMap<>();
        // The body is empty, so the server decides which exams to return.
        HashMap<String, Object> mbodyHashMap = new HashMap<String, Object>();
        mHashMap.put("paramBody", mbodyHashMap);
        mHashMap.put("pubParam", getPubMap());
        NetFactory.getExamServicesInstance().getExamList(
                Rufa.getApplication().getHeadMap(), mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(1001, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));

    }

    /**
     * 按noLogin字段显示首页：未登录、登录未任职、登录已任职
     */

    private void LawHomeSuccess(Object object) {

        Gson mGson = new Gson();
        int state = 0;
        try {
            JSONObject mObject = new JSONObject(mGson.toJson(object));
            String noLogin = mObject.getString("noLogin");
            //对于noLogin属性继续判断
            switch (noLogin) {
                case "0":
                    //未登录
                    state = 0;
                    break;
                case "1":
                    //登录，未任职
                    state = 1;
                    break;
                case "2":
                    //登录，已任职
                    state = 2;
                    break;
                default:
                    state = -1;
                    break;
            }
            switch (state) {
                case 0:
                    //未登录
                    boolean isLogin = (boolean) SharePreferencesUtil.getData(this, "isLogin", false);
                    //未登录，先登录
                    if (isLogin) {
                        String account = (String) SharePreferencesUtil.getData(this, "user_name", "");
                        String password = (String) SharePreferencesUtil.getData(this, "password", "");
                        initLogin(account, password);
                    } else {
                        itemTitleType.setText("最新推荐");
                        // The bean must be parsed before noLogin(), whose click handler reads it.
                        mLawHomeBean = mGson.fromJson(mGson.toJson(object), LawHomeBean.class);
                        noLogin();
                        // noLogin() creates mLawHomeLatestAdapter, so setmList must come after it.
                        mLawHomeLatestAdapter.setmList(mLawHomeBean.getList());
                        mLawHomeLatestAdapter.notifyDataSetChanged();
                    }
                    break;
                case 1:
                    itemTitleType.setText("最新推荐");
                    //登录，未任职
                    mLawHomeBean = mGson.fromJson(mGson.toJson(object), LawHomeBean.class);
                    // setLoginNoPublicOffice reads mLawHomeBean immediately for the score and
                    // medal level, so the parse above must come first.
                    setLoginNoPublicOffice();
                    mLawHomeLatestAdapter.setmList(mLawHomeBean.getList());
                    mLawHomeLatestAdapter.notifyDataSetChanged();

                    break;
                case 2:
                    //当前任务
                    itemTitleType.setText("当前任务");
                    //登录，已任职
                    mLoingLawHomeBean = mGson.fromJson(mGson.toJson(object), LoingLawHomeBean.class);
                    // This creates mLawHomeNowMissionAdapter and starts the exam-list request, so
                    // it must run before the adapter is used below.
                    setLoginPublicOffice();
                    mLawHomeNowMissionAdapter.setmList(mLoingLawHomeBean.getList());
                    mLawHomeNowMissionAdapter.setmRecycerViewOnListen(new LawHomeNowMissionAdapter.RecycerViewOnListen() {
                        @Override
                        public void netlect(View view, int position) {
                            // The position is kept so the 20001 reply in Response knows which row
                            // to drop.
                            neglectId = position;
                            neglect(mLoingLawHomeBean.getList().get(neglectId).getContentId());
                        }
                    });
                    mLawHomeNowMissionAdapter.notifyDataSetChanged();
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
