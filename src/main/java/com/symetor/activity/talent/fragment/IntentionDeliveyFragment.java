/*
 * Lists delivery-state records requested with body type "2" in a vertical RecyclerView.
 * onCreateView inflates and binds the list and gives it an adapter over mList as it stands.
 * initData sends the resumeDelivery request. Response turns the reply into DeliveyStateBean items
 * and gives them to the adapter, which means the view must already exist when Response runs.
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

public class IntentionDeliveyFragment extends BaseFragment {

    /**
     * Holds the ButterKnife binding from onCreateView; onDestroyView unbinds it, and unbinding the
     * same binding again throws.
     */
    Unbinder unbinder;

    @BindView(R.id.mydelivery_recycerview)
    RecyclerView mydeliveryRecycerview;


    private MyDeliveyStateAdapater myDeliveyStateAdapater;

    /**
     * Null until Response first stores a list; it is kept when the view is destroyed, so a new
     * view's adapter opens with the previous data.
     */
    private List<DeliveyStateBean> mList;


    public static IntentionDeliveyFragment newInstance(String string) {
        IntentionDeliveyFragment fragment = new IntentionDeliveyFragment();
        Bundle args = new Bundle();
        args.putString("TAG", string);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, because the fragment framework attaches the returned view
        // itself.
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


        // The type value "2" is what distinguishes this request body.
        bodyParam.put("type", "2");


        mapParam.put("paramBody", bodyParam);
        // Beside paramBody, the shared public parameters go under pubParam. The call is subscribed
        // on the io scheduler and observed on the main thread. The consumers are passed as onNext,
        // onError, onComplete and onSubscribe in that order.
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
        // Only codes other than 8888 update the list; for 8888 nothing here changes.
        if (i != 8888) {


            // Serializing and reparsing with a TypeToken yields typed DeliveyStateBean objects. An
            // empty array gives an empty list, and a null result turns into "null" and sets mList
            // to null.
            mList = gson.fromJson(gson.toJson(objcet),
                    new TypeToken<List<DeliveyStateBean>>() {
                    }.getType());

            // Swaps the adapter's data and redraws the whole list, since any row may have changed.
            myDeliveyStateAdapater.setmDeliveyStateBeanList(mList);
            myDeliveyStateAdapater.notifyDataSetChanged();
        }


    }
}
