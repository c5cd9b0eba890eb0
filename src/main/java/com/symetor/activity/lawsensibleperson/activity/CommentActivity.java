/*
 * Shows a paged list of comments for one piece of content, whose id arrives as the "vodId" intent
 * extra, in a list that supports pull-to-refresh and load-more. Each page is requested from the
 * network with a request code: 11000 for a refresh and 11001 for the next page. The success
 * consumer passes the result back to Response with that same code. Response decides whether to
 * replace or extend the list, updates the page counter, and stops the matching loading indicator.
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
import com.symetor.activity.lawsensibleperson.adapter.CommentAdapter;
import com.symetor.activity.lawsensibleperson.bean.CommentResultBean;
import com.symetor.base.BaseActivity;
import com.symetor.base.Rufa;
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
import java.util.Map;

/**
 * 我的法律课系列 - 评论页面
 */
public class CommentActivity extends BaseActivity {

    @BindView(R.id.comment_recycler_view)
    XRecyclerView mRecyclerView;

    private String mContentId;
    private List<CommentResultBean.CommentBean> mList;
    private CommentAdapter mAdapter;
    private CommentResultBean mCommentResultBean;
    /**
     * Last page that was loaded successfully. It is reset to 1 when a refresh request is sent, and
     * is advanced only when a load-more response arrives.
     */
    private int mCurrentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            // Stays null if there is no intent, and is then sent as the contentId anyway.
            mContentId = intent.getStringExtra("vodId");
        }

        init();
        loadData();
    }

    private void init() {
        setTitleTitle("评论");
        setRightGone();
    }

    private void loadData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(CommentActivity.this));
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        //编写监听器
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                commentPageList(11000);
            }

            @Override
            public void onLoadMore() {
                //加载更多
                if (mCommentResultBean.isHasNextPage()) {
                    commentPageList(11001);
                } else {
                    mRecyclerView.loadMoreComplete();  //加载完全部内容，则不显示进度条
                }
            }
        });
        mList = new ArrayList<CommentResultBean.CommentBean>();
        // The first request is sent before the adapter exists. The response is delivered later
        // through the main-thread scheduler, by which time Response can use mAdapter.
        commentPageList(11000);
        mAdapter = new CommentAdapter(CommentActivity.this, mList);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void commentPageList(int code) {
        int page;
        if (code == 11000) {
            mCurrentPage = 1; //下拉刷新
            page = mCurrentPage;
        } else {
            // Requests the page after the last loaded one without changing mCurrentPage yet. For
            // example, with mCurrentPage at 1 this asks for page 2, so a failed request leaves the
            // counter unchanged.
            page = mCurrentPage + 1;  // 上拉刷新
        }

        Map<String, Object> mapParam = new HashMap();
        Map<String, Object> bodyParam = new HashMap();
        bodyParam.put("contentId", mContentId);
        // Page number and page size are sent as strings, with 10 comments per page.
        bodyParam.put("pageNum", "" + page);
        bodyParam.put("pageSize", 10 + "");
        mapParam.put("paramBody", bodyParam);
        mapParam.put("pubParam", getPubMap());
        //添加请求，返回Flowable
        NetFactory.getLawSensibleServicesInstance()
                .commentPageList(Rufa.getApplication().getHeadMap(), mapParam)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, CommentActivity.this, CommentActivity.this), new NetErrorConsumer(CommentActivity.this),
                        new NetDestroyConsumer(CommentActivity.this), new NetStartConsumer(CommentActivity.this));
    }

    @Override
    public void Response(int requestCode, Object object) {
        super.Response(requestCode, object);
        Gson gson = new Gson();
        String str = gson.toJson(object);
        // Serialises the untyped response object back to JSON, then parses it into the typed
        // result bean.
        mCommentResultBean = gson.fromJson(str, CommentResultBean.class);
        switch (requestCode) {
            case 11000:
                // 下拉刷新
                mList = mCommentResultBean.getList();
                mRecyclerView.refreshComplete();
                break;
            case 11001:
                // 上拉刷新
                List<CommentResultBean.CommentBean> list = mCommentResultBean.getList();
                mList.addAll(list);
                // Now matches the page that was just appended. For example, 2 after the first
                // load-more, so the next request asks for page 3.
                mCurrentPage++;
                mRecyclerView.loadMoreComplete();
                break;
        }
        // Runs for both request codes, so the adapter is always given the current mList reference.
        mAdapter.setList(mList);
        mAdapter.notifyDataSetChanged();
    }
}
