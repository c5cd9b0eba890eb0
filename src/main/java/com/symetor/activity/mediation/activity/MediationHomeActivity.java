/*
 * Shows a mediation home screen with four vertical lists: news items, activities, mediation cases
 * and nearby mediation committees. All four are filled from one network request. init prepares
 * empty lists and layout managers, loadData sends the request and attaches an adapter with a click
 * handler to each list, and Response later swaps the parsed lists into those adapters. Taps on
 * list items open detail screens, while the header buttons open search, guide, apply or login
 * screens.
 */
package com.symetor.activity.mediation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.law.activity.ActivityDetailsActivity;
import com.symetor.activity.law.activity.ConsultingDetailActivity;
import com.symetor.activity.law.bean.PublicReaderBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.mediation.adapter.MediationCaseAdapter;
import com.symetor.activity.mediation.adapter.MediationCommitteeAdapter;
import com.symetor.activity.mediation.bean.MediationCaseBean;
import com.symetor.activity.mediation.bean.MediationCommitteeBean;
import com.symetor.activity.mediation.bean.MediationHomeBean;
import com.symetor.activity.notarization.activity.NotaryGuideActivity;
import com.symetor.activity.pub.activity.LoginActivity;
import com.symetor.activity.pub.activity.SearchInfoActActivity;
import com.symetor.activity.pub.adatper.ActivityAdapter;
import com.symetor.activity.pub.adatper.InformationAdapter;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.BusinessCodeConstan;
import com.symetor.util.SharePreferencesUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 人民调解-主页
 */

public class MediationHomeActivity extends BaseActivity {
    @BindView(R.id.mediation_home_info_recyclerview)
    RecyclerView mInfoRecyclerView;
    @BindView(R.id.mediation_home_act_recyclerview)
    RecyclerView mActRecyclerView;
    @BindView(R.id.mediation_home_case_recyclerview)
    RecyclerView mCaseRecyclerView;
    @BindView(R.id.near_mediation_committee_recyclerview)
    RecyclerView mCommitteeRecyclerView;
    /**
     * Entry point to the committee map; Response shows or hides it depending on whether any nearby
     * committees came back.
     */
    @BindView(R.id.near_mediation_committee_map)
    TextView mCommitteeMap;

    /**
     * These start as empty lists in init and are replaced, not filled, in Response. The item click
     * handlers read these fields at tap time, so a position always indexes the same list the
     * adapter was last given.
     */
    private List<PublicReaderBean> mInfo;
    private List<PublicReaderBean> mAct;
    private List<MediationCommitteeBean> mMediationCommittee;
    private List<MediationCaseBean> mMediationCase;

    private InformationAdapter mInfoAdapter;
    private ActivityAdapter mActivityAdapter;
    private MediationCommitteeAdapter mCommitteeAdapter;
    private MediationCaseAdapter mCaseAdapter;
    /**
     * Last parsed home response; set only when request code 100 arrives.
     */
    MediationHomeBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mediation_home);
        ButterKnife.bind(this);

        // init must come first: it creates the empty lists and layout managers that loadData hands
        // to the adapters.
        init();
        loadData();
        event();
    }

    private void init() {
        setTitleTitle("人民调解");
        setRightGone();

        mInfo = new ArrayList<>();
        mInfoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each list is kept out of nested scrolling with its parent; the same setting is repeated
        // for all four lists below.
        mInfoRecyclerView.setNestedScrollingEnabled(false);
        mAct = new ArrayList<>();
        mActRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mActRecyclerView.setNestedScrollingEnabled(false);
        mMediationCommittee = new ArrayList<>();
        mCommitteeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCommitteeRecyclerView.setNestedScrollingEnabled(false);
        mMediationCase = new ArrayList<>();
        mCaseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCaseRecyclerView.setNestedScrollingEnabled(false);
    }


    private void loadData() {
        // The request goes out before the adapters below are built. Results are delivered on the
        // main thread, so Response cannot run until onCreate returns, and by then all four adapter
        // fields are set.
        mediationHomeList();

        // "tiaojie" is the business code handed to the shared adapters and forwarded to the detail
        // screens. The extras give the consulting detail screen the item's id, title and head
        // image.
        mInfoAdapter = new InformationAdapter(this, "tiaojie", mInfo, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                Intent intent = new Intent(MediationHomeActivity.this, ConsultingDetailActivity.class);
                intent.putExtra("consultId", mInfo.get(position).getId());
                intent.putExtra("consultTitle", mInfo.get(position).getTitle());
                intent.putExtra("businessCode", "tiaojie");
                intent.putExtra("imageView", mInfo.get(position).getHeadImage());
                startActivity(intent);
            }
        });
        mInfoRecyclerView.setAdapter(mInfoAdapter);

        mActivityAdapter = new ActivityAdapter(this, "tiaojie", mAct, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                String actTitle;
                // Some activity items carry their title in a second field. TextUtils.isEmpty
                // treats both null and "" as empty, so either one falls back to getActivityTitle.
                if (TextUtils.isEmpty(mAct.get(position).getTitle())) {
                    actTitle = mAct.get(position).getActivityTitle();
                } else {
                    actTitle = mAct.get(position).getTitle();
                }

                Intent intent = new Intent(MediationHomeActivity.this, ActivityDetailsActivity.class);
                intent.putExtra("activityId", mAct.get(position).getId());
                intent.putExtra("activityName", actTitle);
                intent.putExtra("businessCode", "tiaojie");
                startActivity(intent);
            }
        });
        mActRecyclerView.setAdapter(mActivityAdapter);

        mCommitteeAdapter = new MediationCommitteeAdapter(this, mMediationCommittee, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                Intent intent = new Intent(MediationHomeActivity.this, MediationCommitteeDetailActivity.class);
                // Only the committee id is passed, so the detail screen receives the id rather
                // than the committee object.
                intent.putExtra("committee_id", mMediationCommittee.get(position).getId());
                startActivity(intent);
            }
        });
        mCommitteeRecyclerView.setAdapter(mCommitteeAdapter);

        mCaseAdapter = new MediationCaseAdapter(this, mMediationCase, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                Intent intent = new Intent(MediationHomeActivity.this, MediationCaseDetailActivity.class);
                // The whole case object is passed through the cast to Serializable rather than
                // just an id.
                intent.putExtra("mediation_case", (Serializable) mMediationCase.get(position));
                startActivity(intent);
            }
        });
        mCaseRecyclerView.setAdapter(mCaseAdapter);
    }

    private void event() {

    }

    @OnClick({R.id.mediation_home_query,//查询
            R.id.mediation_home_info_more,//更多，
            R.id.mediation_home_act_more,//更多
            R.id.mediation_home_do,//我要调解
            R.id.mediation_home_case_more,//更多-》案例
            R.id.mediation_home_guide,//指南-》七项原则、基本程序
            R.id.mediation_home_committee_more//更多-》调解委员会
    })
    public void onViewClicked(View view) {
        // The intent stays null for buttons that start their own screen or do nothing, so the
        // check at the end skips them.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.mediation_home_query:
                intent = new Intent(this, SearchMediationActivity.class);
                break;
            case R.id.mediation_home_info_more:
                intent = new Intent(this, SearchInfoActActivity.class);
                // The three "more" buttons open the same search screen and differ only in
                // search_type: 0 for news, 1 for activities and 2 for cases.
                intent.putExtra("search_type", 0);
                intent.putExtra("businessCode", "tiaojie");
                intent.putExtra("activityID", "0");
                intent.putExtra("case_is_show", true);
                break;
            case R.id.mediation_home_act_more:
                intent = new Intent(this, SearchInfoActActivity.class);
                intent.putExtra("search_type", 1);
                intent.putExtra("businessCode", "tiaojie");
                intent.putExtra("activityID", "0");
                intent.putExtra("case_is_show", true);
                break;
            case R.id.mediation_home_case_more:
                intent = new Intent(this, SearchInfoActActivity.class);
                intent.putExtra("search_type", 2);
                intent.putExtra("businessCode", "tiaojie");
                intent.putExtra("activityID", "0");
                intent.putExtra("case_is_show", true);
                break;
            case R.id.mediation_home_guide:
                intent = new Intent(this, NotaryGuideActivity.class);
                intent.putExtra("activity_title", "调解指南");
                intent.putExtra("type", BusinessCodeConstan.RUFA_HS);
                break;
            case R.id.mediation_home_do:
                // The stored flag defaults to false when it was never saved, so a user with no
                // saved login is sent to the login screen instead of the apply form.
                boolean islogin = (boolean) SharePreferencesUtil.getData(this, "isLogin", false);//取出isLogin
                if (islogin) {
                    Intent intent1 = new Intent(this, ApplyMediationActivity.class);
                    startActivity(intent1);
                } else {
                    Intent intent2 = new Intent(this, LoginActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.mediation_home_committee_more:
                // No screen is opened for the committee "more" button.
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    //人民调解首页列表
    private void mediationHomeList() {
        // Request body shape: paramBody holds fixed longitude and latitude strings, and pubParam
        // holds the shared parameters from getPubMap. Both are nested under one map.
        HashMap<String, Object> bodyParam = new HashMap<>();
        HashMap<String, Object> parambody = new HashMap<>();
        parambody.put("longitude", "113.07624756802946");
        parambody.put("latitude", "28.210199173476955");
        bodyParam.put("paramBody", parambody);
        bodyParam.put("pubParam", getPubMap());
        NetFactory.getInstance().queryMediationHomeList(bodyParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(100, this, this),
                        new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    @Override
    public void Response(int requestCode, Object response) {
        // The base class handles the response first.
        super.Response(requestCode, response);
        Gson gson = new Gson();
        // The response arrives as an untyped object. It is serialized back to JSON and parsed
        // again into the typed bean.
        String json = gson.toJson(response);
        switch (requestCode) {
            case 100:
                bean = gson.fromJson(json, MediationHomeBean.class);

                // Each list field and its adapter are pointed at the new list, then the adapter is
                // told to redraw; the same three steps repeat for each of the four lists.
                mInfo = bean.getIntfPubInformationNews();
                mInfoAdapter.setList(mInfo);
                mInfoAdapter.notifyDataSetChanged();

                mAct = bean.getIntfPubActivity();
                mActivityAdapter.setList(mAct);
                mActivityAdapter.notifyDataSetChanged();

                mMediationCase = bean.getIntfGuidecase();
                mCaseAdapter.setList(mMediationCase);
                mCaseAdapter.notifyDataSetChanged();

                mMediationCommittee = bean.getIntfNearCommittee();
                mCommitteeAdapter.setList(mMediationCommittee);
                mCommitteeAdapter.notifyDataSetChanged();
                // The map entry is hidden when no nearby committees come back, including when the
                // list is null.
                if (mMediationCommittee == null || mMediationCommittee.size() == 0) {
                    mCommitteeMap.setVisibility(View.GONE);
                } else {
                    mCommitteeMap.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
