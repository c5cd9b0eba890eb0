/*
 * Shows a paged list of volunteer teams that can be narrowed by a region picked from a popup and
 * by a keyword returned from a search screen. Every trigger (first load, pull to refresh, load
 * more, a region pick, a keyword result) goes through queryVolunteerTeam, which builds the request
 * and runs it off the main thread. The reply reaches Response on the main thread. Response
 * switches on the same codes that queryVolunteerTeam passes along, updates mList and mCurrentPage,
 * and then redraws the adapter.
 */
package com.symetor.activity.volunteer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.symetor.view.MypopwindView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchVolunteerActivity extends BaseActivity {

    @BindView(R.id.choose_address_text)
    TextView mAddressText;
    @BindView(R.id.choose_address_layout)
    RelativeLayout mAddressLayout;
    @BindView(R.id.choose_address_image)
    ImageView mAddressImage;
    @BindView(R.id.search_volunteer_recyclerview)
    XRecyclerView mRecyclerView;
    private MypopwindView mAreaPopuwindow;
    /**
     * Region code from the popup, sent as region with every request. It is null until a region is
     * picked.
     */
    private String mCode;
    /**
     * Keyword taken from the search screen result. It is left out of the request when null or
     * blank.
     */
    private String mKeyWord;
    /**
     * Number of the last page received. It starts at 1 and only Response changes it.
     */
    private int mCurrentPage = 1;
    /**
     * List shown by mAdapter. Response may replace it with a newly parsed list, so it is handed to
     * the adapter again after every reply.
     */
    private List<VolunteerTeamBean> mList;
    private VolunteerTeamAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_volunteer);
        ButterKnife.bind(this);
        init();
        loadData();
        event();
    }

    private void init() {
        setSearchLayoutShow("请输入搜索条件");
        setEditTextDisable();
        setRightGone();
    }

    private void loadData() {
        // The request starts before mList and the adapter exist. This works because the reply is
        // delivered on the main thread, so it runs only after loadData has finished.
        queryVolunteerTeam(11000);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                queryVolunteerTeam(11000);
            }

            @Override
            public void onLoadMore() {
                queryVolunteerTeam(11001);
            }
        });
        mList = new ArrayList<>();
        mAdapter = new VolunteerTeamAdapter(this, mList, 2);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void event() {
    }

    @OnClick({R.id.choose_address_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_address_layout:
                // The popup is built once and reused while open. Dismissing it sets the field back
                // to null, so the next tap builds a fresh one.
                if (mAreaPopuwindow == null) {
                    mAreaPopuwindow = new MypopwindView(this, new MypopwindView.OnpopWindowListent() {
                        @Override
                        public void popWindowDismiss() {
                            // Restores the black arrow that was switched to red when the popup
                            // opened.
                            mAddressImage.setImageResource(R.drawable.triangle_black);
                            if (mAreaPopuwindow != null) {
                                mAreaPopuwindow = null;
                            }
                        }

                        @Override
                        public void onItemChildClick(String code, String name, String names) {
                            mCode = code;
                            mAddressText.setText(name);
                            // Emptying the list right away clears the screen while the first page
                            // for the new region loads.
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                            queryVolunteerTeam(11000);
                        }
                    }, 1);
                }
                mAddressImage.setImageResource(R.drawable.triangle_red);
                mAreaPopuwindow.showPopwindow(mAddressLayout);
                break;
        }
    }

    /**
     * Page state is updated only when a page arrives. A refresh asks for page 1, and every other
     * code asks for one more, so a load more after page 3 asks for currentPage "4".
     */
    private void queryVolunteerTeam(int code) {
        int page = code == 11000 ? 1 : mCurrentPage + 1;
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> child = new HashMap<>();
        // Paging values are sent as text: pageSize "10" and the page number as a string.
        child.put("pageSize", "10");
        child.put("currentPage", page + "");
        child.put("region", mCode);
        // TextUtils.isEmpty catches null and "". The trim check also drops whitespace-only input,
        // so a keyword of "  " sends no keyWords entry.
        if (!TextUtils.isEmpty(mKeyWord) && !"".equals(mKeyWord.trim())) {
            child.put("keyWords", mKeyWord);
        }
        // The body nests the paging and filter values under paramBody and the shared parameters
        // from getPubMap under pubParam.
        map.put("paramBody", child);
        map.put("pubParam", getPubMap());
        NetFactory.getInstance().queryVolunteerTeamList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, SearchVolunteerActivity.this, this), new NetErrorConsumer(SearchVolunteerActivity.this),
                        new NetDestroyConsumer(SearchVolunteerActivity.this), new NetStartConsumer(SearchVolunteerActivity.this));
    }

    @Override
    public void Response(int code, Object object) {
        // The reply object is turned back into JSON and parsed as AllTeamBean, whatever shape the
        // network layer delivered it in.
        Gson gson = new Gson();
        String json = gson.toJson(object);
        switch (code) {
            case 11000:
                AllTeamBean allBeen = gson.fromJson(json, AllTeamBean.class);
                // A first page replaces the whole list and resets the counter to 1.
                mList = allBeen.getAllTeam();
                mCurrentPage = 1;
                mRecyclerView.refreshComplete();
                break;
            case 11001:
                AllTeamBean allBeens = gson.fromJson(json, AllTeamBean.class);
                List<VolunteerTeamBean> list = allBeens.getAllTeam();
                // A further page is appended and the counter advances, for example from 3 to 4
                // once the page requested as "4" arrives.
                mList.addAll(list);
                mCurrentPage += 1;
                mRecyclerView.loadMoreComplete();
                break;
            // This code only stops both the refresh and the load-more indicators and leaves the
            // data unchanged.
            case 10001:
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
                break;
        }
        // Needed after every case, because the first-page case points mList at a new list object
        // that the adapter does not yet hold.
        mAdapter.setList(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1000 is used. Its "search" extra becomes both the
        // visible text and the keyword, and the list restarts from page 1.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            final String str = data.getStringExtra("search");
            mEditText.setText(str);
            mKeyWord = str;
            mList.clear();
            mAdapter.notifyDataSetChanged();
            queryVolunteerTeam(11000);
        }
    }
}
