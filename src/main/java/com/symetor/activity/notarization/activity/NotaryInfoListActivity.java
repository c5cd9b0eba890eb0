/*
 * Paged list of industry information for one business code, with pull-to-refresh and load-more.
 * The first load and both gestures go through queryInfo, whose request code tells Response whether
 * to replace the list or append to it. mCurrentPage holds the last page received and advances only
 * when a reply arrives, so the list, the adapter and the page counter stay in step.
 */
package com.symetor.activity.notarization.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;
import com.symetor.activity.law.activity.ConsultingDetailActivity;
import com.symetor.activity.law.bean.PublicReaderBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.pub.adatper.InformationAdapter;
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
 * 行业信息列表 (extra businessCode), paged; 11000 loads page 1, 11001 the next page.
 */
public class NotaryInfoListActivity extends BaseActivity {

    private XRecyclerView mRecyclerView;
    private InformationAdapter mAdapter;
    /**
     * This list is shared with the adapter and read by position in the click handler. It must only
     * be changed in place, followed by notifyDataSetChanged.
     */
    private List<PublicReaderBean> mInfoList = new ArrayList<>();
    private String mBusinessCode;
    /**
     * The last page loaded successfully; zero before the first reply.
     */
    private int mCurrentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notary_info_list);
        ButterKnife.bind(this);
        mBusinessCode = getIntent().getStringExtra("businessCode");
        setTitleTitle("行业信息");
        setRightGone();

        mRecyclerView = (XRecyclerView) findViewById(R.id.notary_info_list_recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                queryInfo(11000);
            }

            @Override
            public void onLoadMore() {
                queryInfo(11001);
            }
        });
        mAdapter = new InformationAdapter(this, mBusinessCode, mInfoList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int pos) {
                Intent intent = new Intent(NotaryInfoListActivity.this, ConsultingDetailActivity.class);
                // pos indexes mInfoList, the same list the adapter displays.
                intent.putExtra("consultId", mInfoList.get(pos).getContentId());
                intent.putExtra("consultTitle", mInfoList.get(pos).getTitle());
                intent.putExtra("businessCode", mBusinessCode);
                intent.putExtra("imageView", mInfoList.get(pos).getHeadImage());
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        queryInfo(11000);
    }

    private void queryInfo(int code) {
        // Refresh always asks for page 1. Load more asks for the page after the last one received:
        // after pages 1 and 2 it requests 3, and after a failed load more it asks for the same
        // page again.
        int page = code == 11000 ? 1 : mCurrentPage + 1;
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> body = new HashMap<>();
        // Page size and page number are sent as strings, and infomationClass is fixed at 0.
        body.put("pageSize", "10");
        body.put("currentPage", "" + page);
        body.put("infomationClass", "0");
        body.put("businessCode", mBusinessCode);
        map.put("paramBody", body);
        map.put("pubParam", getPubMap());
        NetFactory.getInstance().queryInformationNewsList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer<Object>(code, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object o) {
        super.Response(code, o);
        // Codes from other requests are left to the base class, and 10001 only stops the
        // indicators.
        if (code != 11000 && code != 11001 && code != 10001) {
            return;
        }
        // Both indicators are stopped whichever gesture started the request, so neither is left
        // spinning.
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
        if (code == 10001) {
            return;
        }
        Gson gson = new Gson();
        List<PublicReaderBean> list = gson.fromJson(gson.toJson(o), new TypeToken<List<PublicReaderBean>>() {
        }.getType());
        // A refresh clears the list and resets the counter to 1. A next-page reply advances the
        // counter by one, for example from 2 to 3, even when the page comes back null or empty.
        if (code == 11000) {
            mInfoList.clear();
            mCurrentPage = 1;
        } else {
            mCurrentPage++;
        }
        if (list != null) {
            mInfoList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void errorEResponse(Object object) {
        super.errorEResponse(object);
        // On a failed request both indicators stop and the page counter is unchanged, so the next
        // load more retries the same page.
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
    }
}
