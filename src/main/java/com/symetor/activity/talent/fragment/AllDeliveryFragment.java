/*
 * Shows delivery-state records in a vertical RecyclerView. onCreateView binds the list view and
 * attaches an adapter built from whatever mList holds at that moment. initData sends one
 * resumeDelivery request. Response converts the returned object into DeliveyStateBean items and
 * pushes them into that adapter, so it relies on onCreateView having run first.
 */
package com.symetor.activity.talent.fragment;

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
import com.symetor.activity.talent.Bean.DeliveyStateBean;
import com.symetor.activity.talent.adapter.MyDeliveyStateAdapater;
import com.symetor.base.BaseFragment;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllDeliveryFragment extends BaseFragment {
    /**
     * Assigned in onCreateView and released in onDestroyView; each bind needs one matching unbind,
     * because a second unbind throws.
     */
    Unbinder unbinder;

    @BindView(R.id.mydelivery_recycerview)
    RecyclerView mydeliveryRecycerview;


    private MyDeliveyStateAdapater myDeliveyStateAdapater;

    /**
     * Null until the first successful Response; it outlives the view, so a recreated view's
     * adapter starts from the last loaded list.
     */
    private List<DeliveyStateBean> mList;


    public static AllDeliveryFragment newInstance(String string) {
        AllDeliveryFragment fragment = new AllDeliveryFragment();
        Bundle args = new Bundle();
        args.putString("TAG", string);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; the fragment framework attaches the returned view to the
        // container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_alldelivery, null);
        unbinder = ButterKnife.bind(this, view);
        myDeliveyStateAdapater = new MyDeliveyStateAdapater(getContext(), mList);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mydeliveryRecycerview.setLayoutManager(mLinearLayoutManager);
        mydeliveryRecycerview.setAdapter(myDeliveyStateAdapater);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void initData() {
        super.initData();


        Map<String, Object> mapParam = new HashMap<>();
        Map<String, Object> bodyParam = new HashMap<>();


        bodyParam.put("", "0");


        // The body map is nested under paramBody and the getPubMap() result under pubParam. The
        // request then runs on the io scheduler and is observed on the main thread, where the four
        // consumers serve as the onNext, onError, onComplete and onSubscribe handlers.
        mapParam.put("paramBody", bodyParam);
        mapParam.put("pubParam", getPubMap());
        //获取网络请求结果后，展示到Recyclerview中
        NetFactory.getInstance().resumeDelivery(mapParam)


                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(this, getActivity()),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));

    }

    @Override
    public void Response(int i, Object objcet) {
        super.Response(i, objcet);
        Gson gson = new Gson();
        // Any code other than 8888 is read as list data; with 8888 the list and adapter stay
        // unchanged.
        if (i != 8888) {


            // Round-trips through JSON to turn the loosely typed result into DeliveyStateBean
            // objects: a result that serializes to a two-element array gives a two-element list,
            // and a null result serializes to "null" and leaves mList null.
            mList = gson.fromJson(gson.toJson(objcet),
                    new TypeToken<List<DeliveyStateBean>>() {
                    }.getType());

            // The adapter gets the new list reference and then redraws every row, since the whole
            // list may differ.
            myDeliveyStateAdapater.setmDeliveyStateBeanList(mList);
            myDeliveyStateAdapater.notifyDataSetChanged();
        }


    }
}
