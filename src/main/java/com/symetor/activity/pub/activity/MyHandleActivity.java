/*
 * Shows the user's handled items in a paged list with pull-to-refresh and load-more. onCreate sets
 * the title, creates the list and adapter, and connects the two gestures to handleList. onResume
 * then asks for the first page, so the list reloads every time the screen comes back to the front,
 * including when it first opens. Each request carries a code (11000 for the first page, 11001 for
 * the next one), and NetSuccessConsumer passes that code back to Response. Response decodes
 * HandleBean items, replaces or appends, updates mCurrentPage and refreshes the adapter.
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
import com.symetor.activity.pub.adatper.MyHandlerAdapter;
import com.symetor.activity.pub.bean.HandleBean;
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
 * 功能：我的办理
 */
public class MyHandleActivity extends BaseActivity {
    @BindView(R.id.my_handle_recyclerview)
    XRecyclerView mRecyclerView;
    private MyHandlerAdapter mAdapter;
    /**
     * Last page number that arrived. It is 0 at first, reset to 1 on each first-page reply, and
     * raised by one for each page appended.
     */
    private int mCurrentPage;
    /**
     * Response replaces this reference on refresh, so the current one is passed to the adapter
     * after every reply.
     */
    private List<HandleBean> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_handle);
        ButterKnife.bind(this);
        init();
        loadData();
        event();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen resets the list to page 1 and drops any pages loaded
        // earlier.
        handleList(11000);
    }

    private void init() {
        setTitleTitle("我的办理");
        setRightGone();
    }

    private void loadData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                handleList(11000);
            }

            @Override
            public void onLoadMore() {
                handleList(11001);
            }
        });
        // Created during onCreate, which runs before the first request in onResume, so Response
        // always finds a list and an adapter.
        mList = new ArrayList<>();
        mAdapter = new MyHandlerAdapter(this, mList);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void event() {

    }

    /**
     * Code 11000 asks for page 1 and 11001 for the next page (paging advances when it arrives);
     * Response uses the same code to choose between replacing and appending.
     */
    private void handleList(int code) {
        // Example: if three pages have arrived, mCurrentPage is 3, so load-more asks for page 4,
        // while refresh asks for page 1.
        int page = code == 11000 ? 1 : mCurrentPage + 1;
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody.put("pageSize", "10");
        // Each page holds up to 10 items, and both values are sent as strings.
        paramBody.put("currentPage", page+"");
        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        NetFactory.getInstance().judicialHandleList(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, this, this), new NetErrorConsumer(this)
                        , new NetDestroyConsumer(this), new NetStartConsumer(this));
    }


    @Override
    public void Response(int code, Object object) {
        Gson gson = new Gson();
        // The untyped reply is turned back into JSON so it can be parsed into a typed list.
        String json = gson.toJson(object);
        switch (code) {
            case 11000:
                // A first-page reply replaces the whole list.
                mList = gson.fromJson(json, new TypeToken<List<HandleBean>>(){}.getType());
                mCurrentPage = 1;
                mRecyclerView.refreshComplete();
                break;
            case 11001:
                List<HandleBean> list = gson.fromJson(json, new TypeToken<List<HandleBean>>(){}.getType());
                mList.addAll(list);
                // Only a next page that arrives moves the counter, so a load-more with no reply
                // repeats the same page.
                mCurrentPage++;
                mRecyclerView.loadMoreComplete();
                break;
            // This class never sends code 10001; it only stops both spinners and leaves the list
            // as it is.
            case 10001:
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
                break;
        }
        // Runs for every code, so the adapter always holds the current mList reference.
        mAdapter.setList(mList);
        mAdapter.notifyDataSetChanged();
    }
}
