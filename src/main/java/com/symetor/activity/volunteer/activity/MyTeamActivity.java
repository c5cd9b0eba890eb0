/*
 * Lists the teams the user created or joined in a list with pull-to-refresh and load-more; two
 * radio buttons choose which kind. Every fetch goes through queryVolunteerTeam with a code: 11000
 * for a fresh first page and 11001 for the next page. That code comes back in Response, which
 * replaces or appends to mList and stops the matching list animation. mType selects the part of
 * the AllTeamBean reply to use and is also passed to the adapter. The list reloads on each
 * onResume, and the right title text opens CreateTeamActivity.
 */
package com.symetor.activity.volunteer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;
import com.symetor.activity.volunteer.adapter.VolunteerTeamAdapter;
import com.symetor.activity.volunteer.bean.AllTeamBean;
import com.symetor.activity.volunteer.bean.VolunteerTeamBean;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的团队
 */
public class MyTeamActivity extends BaseActivity {
    @BindView(R.id.my_join_team)
    RadioButton mMyJoinTeam;
    @BindView(R.id.my_create_team)
    RadioButton mMyCreateTeam;
    @BindView(R.id.my_team_recyclerview)
    XRecyclerView mRecyclerView;
    private List<VolunteerTeamBean> mList;
    private VolunteerTeamAdapter mAdapter;
    private int mType = 0;//0创建的 1加入的

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_team);
        ButterKnife.bind(this);
        init();
        loadData();
        event();
    }

    private void init() {
        setTitleTitle("我的团队");
        setRightText("创建团队");
    }

    private void loadData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from the first page.
                queryVolunteerTeam(11000);
            }

            @Override
            public void onLoadMore() {
                queryVolunteerTeam(11001);
            }
        });
        mList = new ArrayList<>();
        mAdapter = new VolunteerTeamAdapter(this, mList, mType);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void event() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate too, so the first load happens here. It also reloads when the user
        // returns, for example from CreateTeamActivity.
        queryVolunteerTeam(11000);
    }

    @Override
    public void OnRightClickText(View view) {
        super.OnRightClickText(view);
        startActivity(new Intent(MyTeamActivity.this, CreateTeamActivity.class));
    }

    /**
     * The last page successfully loaded; a refresh resets it, and only an 11001 response advances
     * it.
     */
    private int mCurrentPage;//当前页

    /**
     * 查询我的团队列表
     */
    private void queryVolunteerTeam(int code) {
        int page;
        if (code == 11000) {
            mCurrentPage = 0;
            page = 0;
        } else {
            // The next page is requested and the counter moves forward only once that page
            // arrives. For example, refresh sends page 0, then two load-mores send pages
            // 1 and 2.
            page = mCurrentPage + 1;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        // Both paging values are sent as strings, 10 items per page.
        paramBody.put("pageSize", "10");
        paramBody.put("currentPage", page + "");
        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        NetFactory.getInstance().queryVolunteerTeamList(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, MyTeamActivity.this, this), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    @Override
    public void Response(int responsCode, Object data) {
        Gson gson = new Gson();
        String json = gson.toJson(data);
        // The reply is parsed before the switch, so it is converted even for a code that uses none
        // of its data.
        AllTeamBean allTeamBean = gson.fromJson(json, AllTeamBean.class);
        switch (responsCode) {
            case 11001:
                mCurrentPage += 1;
                if (mType == 0) {
                    // Load-more appends to the current list and keeps earlier pages.
                    mList.addAll(allTeamBean.getCreatTeam());
                } else {
                    mList.addAll(allTeamBean.getJoinTeam());
                }
                mRecyclerView.loadMoreComplete();
                break;
            case 11000:
                if (mType == 0) {
                    // Refresh swaps in the bean's own list object. Later clear() and addAll calls
                    // then act on that list.
                    mList = allTeamBean.getCreatTeam();
                } else {
                    mList = allTeamBean.getJoinTeam();
                }
                mRecyclerView.refreshComplete();
                break;
            case 10001:
                // For 10001 no items change; both list animations are stopped.
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
                break;
        }
        // The adapter receives the current list and type after every response, whatever the code,
        // and then redraws.
        mAdapter.setList(mList);
        mAdapter.setType(mType);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.my_join_team, R.id.my_create_team})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_join_team:
                mMyJoinTeam.setChecked(true);
                mMyCreateTeam.setChecked(false);
                mType = 1;
                // The visible rows are cleared at once, so rows of the other kind don't stay on
                // screen while the refresh is in flight.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                queryVolunteerTeam(11000);
                break;
            case R.id.my_create_team:
                mMyJoinTeam.setChecked(false);
                mMyCreateTeam.setChecked(true);
                mType = 0;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                queryVolunteerTeam(11000);
                break;
        }
    }
}
