/*
 * Lists the user's collected items in a paged XRecyclerView and opens the right detail screen for
 * whichever item is tapped. queryCollectionList requests one page of the collection list, sending
 * the application's header map. Its query type comes back as the requestCode of Response, which
 * replaces the list on 11000, appends to it on 11001, and keeps mCurrentPage as the last page
 * loaded. Loading starts in onResume rather than onCreate, so the list is fetched again from page
 * 1 each time the screen becomes visible. A tap sends the row's contentType, id, title, position
 * and flag to intentByContentType, which picks the target screen and its extras.
 */
package com.symetor.activity.pub.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;
import com.symetor.activity.law.activity.ActivityDetailsActivity;
import com.symetor.activity.law.activity.AudioDetailActivity;
import com.symetor.activity.law.activity.ConsultingDetailActivity;
import com.symetor.activity.law.activity.NewActivityDetailsActivity;
import com.symetor.activity.law.activity.NewConsultingDetailActivity;
import com.symetor.activity.law.activity.PlayVideoActivity;
import com.symetor.activity.law.activity.ReaderDetailDirectoryActivity;
import com.symetor.activity.law.activity.YASFDetailActivity;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.pub.adatper.CollectionAdapter;
import com.symetor.activity.pub.bean.CollectionBean;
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
 * Describe:我的收藏
 */
public class MyCollectionActivity extends BaseActivity {


    @BindView(R.id.my_collection_recyclerview)
    XRecyclerView mRecyclerView;

    private CollectionAdapter mAdapter;
    private List<CollectionBean> mList;
    /**
     * Last page loaded. It is set to 1 by a first-page reply, increased by each load-more reply,
     * and read to work out the next page number.
     */
    private int mCurrentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);
        init();
        loadData();
    }

    private void init() {
        setTitleTitle("我的收藏");
        setRightGone();
    }

    private void loadData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        // Refresh clears the rows right away and then asks for page 1. Load-more asks for the page
        // after mCurrentPage.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mList.clear();
                mAdapter.notifyDataSetChanged();
                queryCollectionList(11000);
            }

            @Override
            public void onLoadMore() {
                queryCollectionList(11001);
            }
        });
        // mList and mAdapter are created here, before onResume's first request, so they exist
        // before any reply arrives.
        mList = new ArrayList<>();
        mAdapter = new CollectionAdapter(this, mList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View v, int pos) {
                CollectionBean cb = mList.get(pos);
                // Rows with an empty id do nothing when tapped.
                if (!TextUtils.isEmpty(cb.getId())) {
                    intentByContentType(cb.getContentType(), cb.getId(), cb.getTitle(), pos, cb.isFlag());
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on first start and on every return from another screen, so the list always
        // restarts at page 1.
        queryCollectionList(11000);
    }

    //个人收藏列表
    private void queryCollectionList(int queryType) {
        // For example, 11000 gives page 1, and 11001 after two loaded pages gives page 3.
        int page = queryType == 11000 ? 1 : mCurrentPage + 1;
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("currentPage", page + "");
        bodyMap.put("pageSize", "10");
        map.put("paramBody", bodyMap);
        map.put("pubParam", getPubMap());
        // This call uses the exam services instance and also sends the application's header map,
        // unlike the request body alone.
        NetFactory.getExamServicesInstance().personalCollectionList(Rufa.getApplication().getHeadMap(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(queryType, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int requestCode, Object response) {
        // The untyped response is serialized to JSON and parsed back through a TypeToken into
        // CollectionBean objects.
        Gson gson = new Gson();
        String json = gson.toJson(response);
        List<CollectionBean> list;
        switch (requestCode) {
            case 11000:
                // This replaces the mList reference. The click listener and intentByContentType
                // read the field, so they see the new rows.
                mList = gson.fromJson(json, new TypeToken<List<CollectionBean>>() {
                }.getType());
                mCurrentPage = 1;
                mRecyclerView.refreshComplete();
                break;
            case 11001:
                list = gson.fromJson(json, new TypeToken<List<CollectionBean>>() {
                }.getType());
                mList.addAll(list);
                mCurrentPage++;
                mRecyclerView.loadMoreComplete();
                break;
            // 10001 only stops both loading indicators. The list stays as it was.
            case 10001:
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
                break;
            // Code 100 replaces the list with its parsed result and then asks for page 1 again.
            // The later 11000 reply replaces the list once more.
            case 100:
                mList = gson.fromJson(json, new TypeToken<List<CollectionBean>>() {
                }.getType());
                queryCollectionList(11000);
                break;
        }
        // Runs for every request code, so the adapter always shows whatever mList holds now.
        mAdapter.setList(mList);
        mAdapter.notifyDataSetChanged();
    }

    //点击根据所得的详情内容跳转
    private void intentByContentType(String type, String id, String title, int pos, boolean flag) {
        Intent intent = new Intent();
        switch (type.trim()) {
            case "0":
                if (flag) {
                    intent.setClass(this, NewConsultingDetailActivity.class);
                } else {
                    intent.setClass(this, ConsultingDetailActivity.class);
                }
                intent.putExtra("consultId", id);
                intent.putExtra("consultTitle", title);
                intent.putExtra("businessCode", mList.get(pos).getBusinessCode());
                intent.putExtra("imageView", mList.get(pos).getHeadImage());
                break;
            case "1":
                intent.setClass(this, YASFDetailActivity.class);
                intent.putExtra("yasfId", id);
                intent.putExtra("yasfTitle", title);
                intent.putExtra("businessCode", mList.get(pos).getBusinessCode());
                break;
            case "2":
                intent.setClass(this, ReaderDetailDirectoryActivity.class);
                intent.putExtra("publicReaderTitle", title);
                intent.putExtra("publicReaderId", id);
                intent.putExtra("businessCode", mList.get(pos).getBusinessCode());
                intent.putExtra("publicPerson", mList.get(pos).getPublicPersonName());
                break;
            case "3":
                intent.setClass(this, PlayVideoActivity.class);
                intent.putExtra("videoId", id);
                intent.putExtra("type", "2");
                intent.putExtra("businessCode", mList.get(pos).getBusinessCode());
                break;
            case "4":
                if (flag) {
                    intent.setClass(this, NewActivityDetailsActivity.class);
                } else {
                    intent.setClass(this, ActivityDetailsActivity.class);
                }
                intent.putExtra("activityId", id);
                intent.putExtra("activityName", title);
                intent.putExtra("businessCode", mList.get(pos).getBusinessCode());
                break;
            case "5":
                intent.setClass(this, PlayVideoActivity.class);
                intent.putExtra("videoId", id);
                intent.putExtra("type", "1");
                intent.putExtra("businessCode", mList.get(pos).getBusinessCode());
                break;
            case "6":
                intent.setClass(this, AudioDetailActivity.class);
                intent.putExtra("detailId", id);
                intent.putExtra("businessCode", mList.get(pos).getBusinessCode());
                break;
            case "7":
                intent.setClass(this, ReaderDetailDirectoryActivity.class);
                intent.putExtra("publicReaderTitle", title);
                intent.putExtra("publicReaderId", id);
                intent.putExtra("businessCode", mList.get(pos).getBusinessCode());
                intent.putExtra("publicPerson", mList.get(pos).getPublicPersonName());
                break;
        }
        // The activity launched is whichever component the matching case set.
        startActivity(intent);
    }
}
