/*
 * Shows the user's training list. onCreate sets the title, gives the RecyclerView a linear layout
 * and sends a request whose paramBody is empty. Response converts the reply with Gson into a
 * List<TrainBean> and installs a new TrainAdapter each time a reply arrives. The list has no
 * adapter until the first reply arrives.
 */
package com.symetor.activity.volunteer.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symetor.activity.R;
import com.symetor.activity.volunteer.adapter.TrainAdapter;
import com.symetor.activity.volunteer.bean.TrainBean;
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
 * 我的培训
 */
public class MyTrainActivity extends BaseActivity {
    private TrainAdapter mAdapter;
    @BindView(R.id.my_train_recyclerview)
    RecyclerView mMyTrainRecyclerView;
    private List<TrainBean> mTrains;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_train);
        ButterKnife.bind(this);
        init();
        loadData();
        event();
    }

    private void init() {
        setTitleTitle("我的培训");
        setRightGone();
        mMyTrainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // An empty placeholder that Response replaces with the parsed list.
        mTrains = new ArrayList<>();
    }

    private void loadData() {
        queryTrain();
    }

    private void event() {

    }

    /**
     * 查询我的培训列表
     */
    private void queryTrain() {
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        NetFactory.getInstance().queryTrainList(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(MyTrainActivity.this, this), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    @Override
    public void Response(int responsCode, Object data) {
        Gson gson = new Gson();
        String json = gson.toJson(data);
        // The TypeToken keeps the element type, so Gson builds TrainBean objects rather than
        // generic maps.
        mTrains = gson.fromJson(json, new TypeToken<List<TrainBean>>() {
        }.getType());
        // A new adapter is created for each reply instead of updating an existing one.
        mAdapter = new TrainAdapter(this, mTrains);
        mMyTrainRecyclerView.setAdapter(mAdapter);
    }
}
