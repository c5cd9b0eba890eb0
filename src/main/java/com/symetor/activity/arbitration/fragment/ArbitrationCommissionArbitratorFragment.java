/*
 * Shows the arbitrators of one arbitration commission in a three-column grid. onCreateView binds
 * the views, starts a request keyed by
 * ArbitrationCommissionDetailActivity.mArbitrationCommissionId, and sets up an empty list and
 * adapter. When the result comes back through Response, it is converted into
 * ArbitCommissionArbitratorBean items and handed to the adapter. The Unbinder kept from
 * onCreateView releases the bound views in onDestroyView.
 */
package com.symetor.activity.arbitration.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.symetor.activity.arbitration.adapter.ArbitCommissionArbitratorAdapter;
import com.symetor.activity.arbitration.bean.ArbitCommissionArbitratorBean;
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

/**
 * @Description：仲裁员
 */
public class ArbitrationCommissionArbitratorFragment extends BaseFragment {

    @BindView(R.id.arbit_commission_arbitrator_recyclerview)
    RecyclerView mRecyclerView;
    private List<ArbitCommissionArbitratorBean> mList;
    private ArbitCommissionArbitratorAdapter mAdapter;

    Unbinder unbinder;

    /**
     * Stores the given tag under the key "TAG" in the argument bundle, which the framework keeps
     * when it recreates the fragment.
     */
    public static ArbitrationCommissionArbitratorFragment newInstance(String TAG) {
        ArbitrationCommissionArbitratorFragment fragment = new ArbitrationCommissionArbitratorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TAG", TAG);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.arbitration_commission_arbitrator_fragment, null);
        unbinder = ButterKnife.bind(this, view);

        arbitrationCommissionArbitrator();

        // The list and adapter start empty; the grid fills only when Response swaps in the parsed
        // list.
        mList = new ArrayList<>();
        mAdapter = new ArbitCommissionArbitratorAdapter(mContext, mList);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerView.setAdapter(mAdapter);

        return view;
    }

    /**
     * Builds the request as two maps: paramBody asks for page 1 with up to 100 entries for the
     * current commission id, and pubParam carries the shared parameters from getPubMap. The four
     * subscribe arguments fill RxJava's onNext, onError, onComplete and onSubscribe slots. The
     * work runs on the io scheduler and results are delivered on the main thread.
     */
    private void arbitrationCommissionArbitrator() {

        HashMap<String, Object> hashMap = new HashMap<>();

        HashMap<String, Object> paramBodyJson = new HashMap<>();
        paramBodyJson.put("pageSize", "100");
        paramBodyJson.put("currentPage", "1");
        paramBodyJson.put("id", ArbitrationCommissionDetailActivity.mArbitrationCommissionId);

        hashMap.put("paramBody", paramBodyJson);
        hashMap.put("pubParam", getPubMap());
        NetFactory.getInstance().arbitrationCommissionArbitrator(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(this, mContext), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));

    }

    @Override
    public void Response(int requestCode, Object resultValue) {
        super.Response(requestCode, resultValue);

        // The result arrives as an untyped Object, so it is written back to JSON and parsed with a
        // TypeToken to get a typed list, which replaces mList before the adapter is told to
        // redraw.
        Gson gson = new Gson();
        String json = gson.toJson(resultValue);
        mList = gson.fromJson(json, new TypeToken<List<ArbitCommissionArbitratorBean>>() {
        }.getType());
        mAdapter.setList(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
