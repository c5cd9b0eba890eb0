/*
 * Lists arbitration commissions, optionally filtered by a keyword, and opens
 * ArbitrationCommissionDetailActivity for a tapped row. onCreateView binds the views, creates the
 * list, starts the first query and builds the adapter with a click listener. setKeyWord clears the
 * list and queries again, and Response replaces the list with the parsed result. Only one query is
 * live at a time, since each new one disposes the previous subscription.
 */
package com.symetor.activity.arbitration.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symetor.activity.R;
import com.symetor.activity.arbitration.activity.ArbitrationCommissionDetailActivity;
import com.symetor.activity.arbitration.adapter.ArbitrationCommissionAdapter;
import com.symetor.activity.arbitration.bean.ArbitrationCommissionBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.base.BaseFragment;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description：仲裁委
 */

public class ArbitrationCommissionFragment extends BaseFragment {

    @BindView(R.id.search_arbit_commiss_recyclerview)
    RecyclerView mRecyclerView;
    private List<ArbitrationCommissionBean> mList;

    private ArbitrationCommissionAdapter mAdapter;
    private String mKeyWord;//查询的筛选值

    private Disposable mQueryDisposable;

    public static ArbitrationCommissionFragment newInstance(String TAG) {
        ArbitrationCommissionFragment fragment = new ArbitrationCommissionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TAG", TAG);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Call this only after onCreateView: mList and mAdapter are created there and are used here
     * without null checks. Clearing and notifying first empties the screen while the new query
     * runs.
     */
    public void setKeyWord(String keyword) {
        mKeyWord = keyword;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        queryArbitrationCommissList();
    }

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_search_arbitration_commiss, null);

        unbinder = ButterKnife.bind(this, view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mList = new ArrayList<>();

        //请求数据
        queryArbitrationCommissList();

        // The listener reads the mList field at click time, so after Response swaps in a new list
        // the position indexes into that new list. The id is passed under the extra key
        // arbitration_commission_id.
        mAdapter = new ArbitrationCommissionAdapter(mContext, mList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                Intent intent = new Intent(mContext, ArbitrationCommissionDetailActivity.class);
                intent.putExtra("arbitration_commission_id", mList.get(position).getId());
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Requests page 1 with up to 20 entries; keyWords is sent only when mKeyWord is non-empty, so
     * a null or empty keyword fetches the unfiltered list.
     */
    private void queryArbitrationCommissList() {

        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBodyJson = new HashMap<>();
        paramBodyJson.put("pageSize", "20");
        paramBodyJson.put("currentPage", "1");
        if (!TextUtils.isEmpty(mKeyWord)) {
            paramBodyJson.put("keyWords", mKeyWord);
        }
        hashMap.put("paramBody", paramBodyJson);
        hashMap.put("pubParam", getPubMap());
        // Disposing the previous subscription stops its result from reaching Response, so a slow
        // answer for an older keyword cannot overwrite the list for the newer one.
        if (mQueryDisposable != null) {
            mQueryDisposable.dispose();
        }
        mQueryDisposable = NetFactory.getInstance().searchArbitratCommiss(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(this, mContext), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));

    }

    @Override
    public void Response(int requestCode, Object resultValue) {
        super.Response(requestCode, resultValue);
        // The untyped result is serialised and parsed into ArbitrationCommissionBean items, which
        // replace mList entirely rather than being appended.
        Gson gson = new Gson();
        String json = gson.toJson(resultValue);
        mList = gson.fromJson(json, new TypeToken<List<ArbitrationCommissionBean>>() {
        }.getType());

        mAdapter.setList(mList);
        mAdapter.notifyDataSetChanged();
    }

}
