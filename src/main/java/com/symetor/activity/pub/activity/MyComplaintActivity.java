/*
 * Shows the user's complaints in a paged list with pull-to-refresh and load-more. onCreate sets
 * the title, connects the list's refresh and load-more gestures to queryComplainList, and sends
 * the first-page request. Each request carries a code (11000 for the first page, 11001 for the
 * next one), and NetSuccessConsumer passes that code back to Response. Response decodes the reply
 * into ComplaintBean items, then either replaces mList or appends to it. It also updates
 * mCurrentPage, stops the matching spinner and hands the list to the adapter.
 */
package com.symetor.activity.pub.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;
import com.symetor.activity.pub.adatper.MyComplaintAdapter;
import com.symetor.activity.pub.bean.ComplaintBean;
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
 * 功能：我的投诉
 */
public class MyComplaintActivity extends BaseActivity {
    @BindView(R.id.my_complaint_recyclerview)
    XRecyclerView mRecyclerView;
    /**
     * Response replaces this reference on every refresh, so the adapter is given the current list
     * through setList after each reply.
     */
    private List<ComplaintBean> mList;
    private MyComplaintAdapter mAdapter;
    /**
     * Last page number that actually arrived. It is 0 before any reply, reset to 1 on refresh, and
     * raised by one for each page appended.
     */
    private int mCurrentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_complaint);
        ButterKnife.bind(this);
        init();
        loadData();
    }

    private void init() {
        setTitleTitle("我的投诉");
        setRightGone();
    }

    private void loadData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                queryComplainList(11000);
            }

            @Override
            public void onLoadMore() {
                queryComplainList(11001);
            }
        });
        // The reply is observed on the main thread, so it is delivered only after this method
        // returns, by which time mList and mAdapter are set.
        queryComplainList(11000);
        mList = new ArrayList<>();
        mAdapter = new MyComplaintAdapter(this, mList);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Code 11000 asks for page 1 and 11001 for the next page (paging advances when it arrives);
     * the same code comes back to Response so it knows whether to replace or append.
     */
    private void queryComplainList(int code) {
        // Example: after pages 1 and 2 have arrived, mCurrentPage is 2, so load-more asks for page
        // 3, while refresh always asks for page 1.
        int page = code == 11000 ? 1 : mCurrentPage + 1;
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> mbodyHashMap = new HashMap<>();
        mbodyHashMap.put("currentPage",page + "");
        // Page number and page size are sent as strings, and each page holds up to 10 items.
        mbodyHashMap.put("pageSize","10");
        mHashMap.put("paramBody", mbodyHashMap);
        mHashMap.put("pubParam", getPubMap());
        NetFactory.getInstance().judicialComplainList(mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, this, this), new NetErrorConsumer(this)
                        , new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        Gson gson  = new Gson();
        // The reply comes in untyped, so it is turned back into JSON and parsed into a typed list.
        String json = gson.toJson(object);
        switch (code) {
            case 11000:
                // A refresh throws away every appended page and keeps only the new first page.
                mList = gson.fromJson(json, new TypeToken<List<ComplaintBean>>(){}.getType());
                mCurrentPage = 1;
                mRecyclerView.refreshComplete();
                break;
            case 11001:
                List<ComplaintBean> list = gson.fromJson(json, new TypeToken<List<ComplaintBean>>(){}.getType());
                mList.addAll(list);
                // The page counter moves only when a next page actually arrives, so a load-more
                // with no reply asks for the same page next time.
                mCurrentPage++;
                mRecyclerView.loadMoreComplete();
                break;
            // This class never sends code 10001; it only stops both spinners and leaves the list
            // unchanged.
            case 10001:
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
                break;
        }
        // Runs for every code, including codes the switch does not handle, so the adapter always
        // shows the current mList.
        mAdapter.setList(mList);
        mAdapter.notifyDataSetChanged();
    }
}
