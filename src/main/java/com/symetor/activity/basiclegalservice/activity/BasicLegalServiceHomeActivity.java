/*
 * Builds the basic legal service home page. It holds two short lists, information articles and
 * activities, filled from a single request, plus four buttons that open search, guide and "more"
 * screens. onCreate binds views, then init sets up layout managers and empty lists. loadData
 * starts the request and attaches adapters whose item clicks open detail screens. Response
 * replaces both lists when the reply with code 100 arrives. The list request, both detail screens
 * and both "more" screens all receive the business code "jiceng".
 */
package com.symetor.activity.basiclegalservice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.basiclegalservice.bean.BasicLegalHomeBean;
import com.symetor.activity.law.activity.ActivityDetailsActivity;
import com.symetor.activity.law.activity.ConsultingDetailActivity;
import com.symetor.activity.law.bean.PublicReaderBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.notarization.activity.NotaryGuideActivity;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 基层法律服务首页
 */
public class BasicLegalServiceHomeActivity extends BaseActivity {

    @BindView(R.id.basic_legal_service_info_recyclerview)
    RecyclerView mInfoRecyclerView;
    @BindView(R.id.basic_legal_service_act_recyclerview)
    RecyclerView mActRecyclerView;

    private InformationAdapter mInfoAdapter;
    private ActivityAdapter mActivityAdapter;

    /**
     * Data the two adapters show. Response reassigns both fields to the lists from the reply and
     * passes the same lists to the adapters.
     */
    private List<PublicReaderBean> mInfoTitle;
    private List<PublicReaderBean> mActTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_legal_service_home);
        ButterKnife.bind(this);
        init();
        loadData();
        event();
    }

    private void init() {
        setTitleTitle("基层法律服务");
        setRightGone();

        mInfoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both lists have nested scrolling turned off, so neither dispatches nested scroll events
        // to a parent.
        mInfoRecyclerView.setNestedScrollingEnabled(false);
        mActRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mActRecyclerView.setNestedScrollingEnabled(false);
        mInfoTitle = new ArrayList<>();
        mActTitle = new ArrayList<>();
    }

    private void loadData() {
        // The request is sent before the adapters are built. Its reply is delivered on the main
        // thread after onCreate returns, so both adapters exist by the time Response uses them.
        legalServiceHome();
        mInfoAdapter = new InformationAdapter(this, "jiceng", mInfoTitle, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                Intent intent = new Intent(BasicLegalServiceHomeActivity.this, ConsultingDetailActivity.class);
                // mInfoTitle is read when an item is tapped, not when the listener is created. So
                // the tap uses the list Response last assigned, and position indexes into that
                // list.
                intent.putExtra("consultId", mInfoTitle.get(position).getContentId());
                intent.putExtra("consultTitle", mInfoTitle.get(position).getTitle());
                intent.putExtra("businessCode", "jiceng");
                intent.putExtra("imageView", mInfoTitle.get(position).getHeadImage());
                startActivity(intent);
            }
        });
        mInfoRecyclerView.setAdapter(mInfoAdapter);
        mActivityAdapter = new ActivityAdapter(BasicLegalServiceHomeActivity.this, "jiceng", mActTitle, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                Intent intent = new Intent(BasicLegalServiceHomeActivity.this, ActivityDetailsActivity.class);
                // The activity detail screen gets the item's getId, while the information screen
                // above gets getContentId.
                intent.putExtra("activityId", mActTitle.get(position).getId());
                intent.putExtra("activityName", mActTitle.get(position).getTitle());
                intent.putExtra("businessCode", "jiceng");
                startActivity(intent);
            }
        });
        mActRecyclerView.setAdapter(mActivityAdapter);
    }

    private void event() {

    }

    private void legalServiceHome() {
        HashMap<String, Object> hashMap = new HashMap();
        HashMap<String, Object> paramBody = new HashMap();
        // Asks for three items per page. The single reply carries both the information list and
        // the activity list.
        paramBody.put("pageSize", "3");
        paramBody.put("businessCode", "jiceng");

        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        NetFactory.getInstance().queryAppraisalHome(hashMap)
                .subscribeOn(Schedulers.io())  // 在子线程做耗时操作
                .observeOn(AndroidSchedulers.mainThread())  // 在UI线程刷新UI
                .subscribe(new NetSuccessConsumer(100, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));

    }

    @Override
    public void Response(int businessId, Object object) {
        Gson gson = new Gson();
        String json = gson.toJson(object);
        // Replies with any other businessId are ignored.
        switch (businessId) {
            case 100:
                // A JSON round trip through Gson turns the untyped reply into a BasicLegalHomeBean
                // holding both lists.
                BasicLegalHomeBean bean = gson.fromJson(json, BasicLegalHomeBean.class);
                mInfoTitle = bean.getLpInformationDTOList();
                mInfoAdapter.setList(mInfoTitle);
                mInfoAdapter.notifyDataSetChanged();
                mActTitle = bean.getLpActivityDTOList();
                mActivityAdapter.setList(mActTitle);
                mActivityAdapter.notifyDataSetChanged();
                break;
        }
    }


    @OnClick({R.id.basic_legal_service_query, R.id.basic_legal_service_guide, R.id.basic_legal_service_info_more, R.id.basic_legal_service_act_more})
    public void onViewClicked(View view) {
        // Stays null for an id the switch does not list, in which case no screen is started.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.basic_legal_service_query:
                intent = new Intent(BasicLegalServiceHomeActivity.this, SearchLegalStationActivity.class);
                break;
            case R.id.basic_legal_service_guide:
                // Reuses NotaryGuideActivity, passing a title and BusinessCodeConstan.RUFA_JCFL as
                // its type.
                intent = new Intent(BasicLegalServiceHomeActivity.this, NotaryGuideActivity.class);
                intent.putExtra("activity_title", "基层法律服务指南");
                intent.putExtra("type", BusinessCodeConstan.RUFA_JCFL);
                break;

            case R.id.basic_legal_service_info_more:
                intent = new Intent(BasicLegalServiceHomeActivity.this, SearchInfoActActivity.class);
                // search_type 0 belongs to the information "more" button and 1 to the activity one
                // below. Both also send businessCode "jiceng" and activityID "7".
                intent.putExtra("search_type", 0);
                intent.putExtra("businessCode", "jiceng");
                intent.putExtra("activityID", "7");
                break;
            case R.id.basic_legal_service_act_more:
                intent = new Intent(BasicLegalServiceHomeActivity.this, SearchInfoActActivity.class);
                intent.putExtra("search_type", 1);
                intent.putExtra("businessCode", "jiceng");
                intent.putExtra("activityID", "7");
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }
}
