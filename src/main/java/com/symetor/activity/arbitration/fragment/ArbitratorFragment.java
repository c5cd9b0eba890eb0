/*
 * Searches arbitrators and shows them in a pull-to-refresh list loaded ten at a time. A new view,
 * a pull-down or a new keyword from setKeyWord requests page 1 with business code 11000. Reaching
 * the bottom requests the next page with 11001. Response uses the code to either replace the list
 * or append to it. Only an appended page moves mCurrentPage forward, so a load-more that never
 * yields 11001 leaves the counter unchanged.
 */
package com.symetor.activity.arbitration.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;
import com.symetor.activity.arbitration.adapter.ArbitratorAdapter;
import com.symetor.activity.arbitration.bean.ArbitratorBean;
import com.symetor.base.BaseFragment;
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

public class ArbitratorFragment extends BaseFragment {

    @BindView(R.id.search_arbitrator_recyclerview)
    XRecyclerView mRecyclerView;

    Unbinder unbinder;

    private List<ArbitratorBean> mList;
    private ArbitratorAdapter mAdapter;
    /**
     * Search text, null until setKeyWord runs.
     */
    private String mKeyWord;
    /**
     * Highest page whose results are in mList. It is reset to 1 when a refresh request is sent.
     */
    private int mCurrentPage;

    public static ArbitratorFragment newInstance(String args) {
        ArbitratorFragment fragment = new ArbitratorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TAG", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Call only after onCreateView, since mList and mAdapter are created there. Old results are
     * cleared at once, so earlier matches are not shown while the first page for the new keyword
     * loads.
     */
    public void setKeyWord(String s) {
        this.mKeyWord = s;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        queryArbitratorList(11000);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_search_arbitrator, null);
        unbinder = ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        // Pull-down runs onRefresh and reaching the end runs onLoadMore. Each passes its own
        // business code to queryArbitratorList.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                queryArbitratorList(11000);
            }

            @Override
            public void onLoadMore() {
                queryArbitratorList(11001);
            }
        });
        // Results are delivered on the main thread after onCreateView returns, so mList and
        // mAdapter created below are ready when Response runs.
        queryArbitratorList(11000);
        mList = new ArrayList<>();
        mAdapter = new ArbitratorAdapter(mContext, mList);
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    // 11000 reloads from the first page, anything else fetches the next page
    private void queryArbitratorList(int businessCode) {
        // 11000 resets paging to page 1. Any other code requests the page after it, and paging
        // advances once that page arrives, so three load-more calls after a refresh request
        // pages 2, 3 and 4.
        int page;
        if (businessCode == 11000) {
            mCurrentPage = 1;
            page = mCurrentPage;
        } else {
            page = mCurrentPage + 1;
        }
        HashMap<String, Object> hashMap = new HashMap();
        HashMap<String, Object> paramBody = new HashMap();
        paramBody.put("pageSize", "10");
        paramBody.put("currentPage", page + "");

        // TextUtils.isEmpty is true for both null and "", so without a keyword the keyWords entry
        // is left out of the request.
        if (!TextUtils.isEmpty(mKeyWord)) {
            paramBody.put("keyWords", mKeyWord);
        }
        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        NetFactory.getInstance().searchArbitrator(hashMap)
                .subscribeOn(Schedulers.io())  // 在子线程做耗时操作
                .observeOn(AndroidSchedulers.mainThread())  // 在UI线程刷新UI
                .subscribe(new NetSuccessConsumer(businessCode, this, mContext),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int businessId, Object object) {
        super.Response(businessId, object);
        Gson gson = new Gson();
        String json = gson.toJson(object);
        switch (businessId) {
            // A refresh swaps in a new list object and stops the pull-down indicator.
            case 11000:
                mList = gson.fromJson(json, new TypeToken<List<ArbitratorBean>>() {
                }.getType());
                mRecyclerView.refreshComplete();
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
                break;

            // With 10 items shown and a full page of 10 arriving, mList grows to 20 and
            // mCurrentPage goes from 1 to 2.
            case 11001:
                List<ArbitratorBean> list = gson.fromJson(json, new TypeToken<List<ArbitratorBean>>() {
                }.getType());
                mList.addAll(list);
                mCurrentPage += 1;
                mRecyclerView.loadMoreComplete();
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
                break;
            // Changes neither the data nor the page counter. It only stops both indicators and
            // redraws the current list.
            case 10001:
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }
}
