/*
 * Lists the questions for one piece of content, named by the "vodId" extra: the user's own
 * questions first, then pages of all questions appended below them. Loading is a two-step chain
 * through Response: myAskPageList fetches every own question under code 100, and that reply clears
 * the list, adds them and calls askPageList under code 101. The 101 reply appends a page, advances
 * mCurrentPage and ends both the refresh and load-more spinners. Pull-to-refresh restarts the
 * chain, and load-more fetches further 101 pages while the last general reply reports a next page.
 */
package com.symetor.activity.lawsensibleperson.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;
import com.symetor.activity.lawsensibleperson.adapter.ProblemAdapter;
import com.symetor.activity.lawsensibleperson.bean.ProblemResultBean;
import com.symetor.base.BaseActivity;
import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.SharePreferencesUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProblemActivity extends BaseActivity{
    @BindView(R.id.problem_recycler_view)
    XRecyclerView mRecyclerView;
    /**
     * One list shared with the adapter: code 100 replies empty and refill it, code 101 replies
     * append to it.
     */
    private List<ProblemResultBean.ProblemBean> mList;
    private int mCurrentPage;
    private ProblemAdapter mAdapter;
    /**
     * The most recent general page; its hasNextPage decides whether load-more fetches again.
     */
    private ProblemResultBean mAllProblemResultBean;
    /**
     * Set from each code 100 reply; only its list is read.
     */
    private ProblemResultBean mMyProblemResultBean;
    private String mContentId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if(intent!=null){
            // Without the extra, mContentId stays null and is sent as is in both requests.
            mContentId = intent.getStringExtra("vodId");
        }

        init();
        loadData();
    }

    private void init() {
        setTitleTitle("问题");
        setRightGone();
    }

    private void loadData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads everything from the user's own questions. askPageList then
                // asks for the page after 0, so the general list restarts at page 1.
                mCurrentPage=0;
                myAskPageList(100);
            }

            @Override
            public void onLoadMore() {
                // Nothing more is loaded until a code 101 response has set
                // mAllProblemResultBean.
                if(mAllProblemResultBean!=null && mAllProblemResultBean.isHasNextPage()) {
                    askPageList(101);
                }else {
                    mRecyclerView.loadMoreComplete();
                }
            }
        });
        mList = new ArrayList<>();
        // Replies arrive later on the main thread, so the adapter created just below is in place
        // before Response uses it.
        myAskPageList(100);
        mAdapter = new ProblemAdapter(this,mList);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void askPageList(int code) {
        // Asks for the page after mCurrentPage, so the first call fetches page 1. mCurrentPage
        // advances only when that page arrives, so a failed request is retried.
        int page = mCurrentPage + 1;
        Map<String,Object> mapParam = new HashMap<>();
        Map<String,Object> bodyParam = new HashMap<>();
        bodyParam.put("contentId",mContentId);
        bodyParam.put("pageNum",page+"");
        bodyParam.put("pageSize","10");

        mapParam.put("paramBody",bodyParam);
        mapParam.put("pubParam",getPubMap());
        NetFactory.getLawSensibleServicesInstance().askPageList(Rufa.getApplication().getHeadMap(),mapParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),new NetStartConsumer(this));
    }

    private void myAskPageList(int code) {
        Map<String,Object> mapParam = new HashMap<>();
        Map<String,Object> bodyParam = new HashMap<>();

        bodyParam.put("contentId",mContentId);
        // The user's questions are kept under the name they are shown with (as ProblemAdapter
        // marks them); a page size of 9999 fetches all of them in one request.
        bodyParam.put("personId",SharePreferencesUtil.getData(this, "name", ""));
        bodyParam.put("pageNum","1");
        bodyParam.put("pageSize","9999");

        mapParam.put("paramBody",bodyParam);
        mapParam.put("pubParam",getPubMap());
        NetFactory.getLawSensibleServicesInstance().askPageList(Rufa.getApplication().getHeadMap(),mapParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        Gson gson=new Gson();
        String json = gson.toJson(object);
        switch (code){
            case 100:
                // Emptying and notifying before refilling drops the previous load, including
                // general pages loaded before a refresh.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mMyProblemResultBean = gson.fromJson(json,ProblemResultBean.class);
                mList.addAll(mMyProblemResultBean.getList());
                // The general list is requested only once the own questions have arrived, so own
                // questions always sit above the general ones.
                askPageList(101);
                break;
            case 101:
                mAllProblemResultBean = gson.fromJson(json,ProblemResultBean.class);
                List<ProblemResultBean.ProblemBean> allList = mAllProblemResultBean.getList();
                mList.addAll(allList);
                // Advanced only after the page is appended, so it matches the page number
                // askPageList asked for.
                mCurrentPage++;
                // Both completions are called because the same reply can end either a refresh
                // chain or a load-more.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }
}
