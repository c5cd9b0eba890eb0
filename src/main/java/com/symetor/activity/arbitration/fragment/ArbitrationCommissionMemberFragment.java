/*
 * Loads and lists the members of one arbitration commission. When the view is created, the
 * fragment binds its recycler view and sends one request for the commission whose id is held in a
 * static field of ArbitrationCommissionDetailActivity. It then attaches an empty adapter. The
 * reply goes to Response on the main thread, which turns it into ArbitratorBean items and hands
 * them to the adapter. onDestroyView releases the view binding.
 */
package com.symetor.activity.arbitration.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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

public class ArbitrationCommissionMemberFragment extends BaseFragment {

    @BindView(R.id.arbit_commission_arbitrator_recyclerview)
    RecyclerView mRecyclerView;

    Unbinder unbinder;

    private List<ArbitratorBean> mList;
    private ArbitratorAdapter mAdapter;

    /**
     * Stores the string under the key "TAG" in the arguments bundle, so it survives re-creation of
     * the fragment.
     */
    public static ArbitrationCommissionMemberFragment newInstance(String args) {
        ArbitrationCommissionMemberFragment fragment = new ArbitrationCommissionMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TAG", args);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.arbitration_commission_arbitrator_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        // The request starts before mList and mAdapter exist. This works because observeOn hands
        // results to the main thread only after onCreateView has returned, and by then both have
        // been created below.
        arbitrationCommissionMember();
        mList = new ArrayList();
        mAdapter = new ArbitratorAdapter(mContext, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }

    /**
     * Asks for page 1 with a page size of 100, so members beyond the first 100 are not fetched.
     * The commission id is read from the detail activity's static field at call time, so that
     * field must already hold the right id.
     */
    private void arbitrationCommissionMember() {
        HashMap<String, Object> hashMap = new HashMap();
        HashMap<String, Object> paramBody = new HashMap();
        paramBody.put("pageSize", "100");
        paramBody.put("currentPage", "1");
        paramBody.put("id", ArbitrationCommissionDetailActivity.mArbitrationCommissionId);

        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        NetFactory.getInstance().arbitrationCommissionMember(hashMap)
                .subscribeOn(Schedulers.io())  // 在子线程做耗时操作
                .observeOn(AndroidSchedulers.mainThread())  // 在UI线程刷新UI
                .subscribe(new NetSuccessConsumer(this, mContext),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    /**
     * Every reply is treated as the member list, whatever businessId is. Gson writes the untyped
     * object back to JSON and re-reads it with a TypeToken to get a List<ArbitratorBean>, which
     * replaces mList.
     */
    @Override
    public void Response(int businessId, Object object) {
        super.Response(businessId, object);
        Gson gson = new Gson();
        String json = gson.toJson(object);
        mList = gson.fromJson(json, new TypeToken<List<ArbitratorBean>>() {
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
