/*
 * Shows a paged list of courses filtered by the "flag" extra and opens VideoDetailActivity for a
 * tapped item. initDataFragment asks for page 1 under code 11000, on every resume and on
 * pull-to-refresh, or for the next page under 11001 on load-more. Response replaces or extends
 * mList, tracks the page number and hands the list to the adapter. The last parsed reply, kept in
 * mVideoResultBean, decides whether load-more asks for another page.
 */
package com.symetor.activity.lawsensibleperson.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.lawsensibleperson.adapter.LawVideoAdapter;
import com.symetor.activity.lawsensibleperson.bean.VideoListBean;
import com.symetor.activity.lawsensibleperson.bean.VideoResultBean;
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

public class SearchVideoActivity extends BaseActivity{
    @BindView(R.id.video_list_recyclerview)
    XRecyclerView mRecyclerView;
    /**
     * Replaced by a code 11000 reply and extended by 11001; the click listener reads this field,
     * so it sees the current list.
     */
    private List<VideoListBean> mList = new ArrayList<>();
    private LawVideoAdapter mAdapter;
    private VideoResultBean mVideoResultBean;
    private int mCurrentPage;
    private String mFlag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_video);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if(intent!=null){
            mFlag = intent.getStringExtra("flag");
        }
        init();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including right after onCreate, so the list restarts
        // at page 1 each time the activity resumes.
        initDataFragment(11000);
    }

    private void init() {
        setTitleTitle("法律明白人");
        setRightGone();
    }

    private void loadData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initDataFragment(11000);
            }

            @Override
            public void onLoadMore() {
                // hasNextPage from the most recent reply decides between fetching the next page
                // and just stopping the footer spinner.
                if(mVideoResultBean.isHasNextPage()){
                    initDataFragment(11001);
                }else {
                    mRecyclerView.loadMoreComplete();
                }
            }
        });
        mAdapter = new LawVideoAdapter(this, mList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                Intent intent = new Intent(SearchVideoActivity.this,VideoDetailActivity.class);
                intent.putExtra("title",mList.get(position).getTitle());
                // The duration is multiplied by 1000 and cast to int before it is passed on; a
                // duration of 90 becomes 90000.
                intent.putExtra("duration",(int)(mList.get(position).getDuration()*1000));
                intent.putExtra("vodId",mList.get(position).getVodId());

                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    public void initDataFragment(int code){
        // Code 11000 always asks for page 1; otherwise the page after mCurrentPage, so page 3
        // follows two loaded pages. The number goes out as a string under "pageNumber".
        int page = code == 11000 ? 1 : mCurrentPage + 1;
        Map<String,Object> mapParam = new HashMap<>();
        Map<String,Object> bodyParam = new HashMap<>();

        bodyParam.put("flag",mFlag);
        bodyParam.put("pageNumber",page+"");
        bodyParam.put("pageSize","10");

        mapParam.put("paramBody",bodyParam);
        mapParam.put("pubParam",getPubMap());
        NetFactory.getLawSensibleServicesInstance().queryCourseByFlag(Rufa.getApplication().getHeadMap(),mapParam)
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
        // Parsed before the switch, so every reply, first page or next, updates the hasNextPage
        // check used by load-more.
        mVideoResultBean = gson.fromJson(json,VideoResultBean.class);
        switch (code){
            case 11000:
                mList = mVideoResultBean.getList();
                // Reset to 1 so the next load-more asks for page 2.
                mCurrentPage = 1;
                mRecyclerView.refreshComplete();
                break;
            case 11001:
                List<VideoListBean> list = mVideoResultBean.getList();
                mList.addAll(list);
                mCurrentPage++;
                mRecyclerView.loadMoreComplete();
                break;
        }
        // The list is handed over for both codes, because code 11000 swaps in a new list object
        // that the adapter would otherwise not see.
        mAdapter.setList(mList);
        mAdapter.notifyDataSetChanged();
    }
}
