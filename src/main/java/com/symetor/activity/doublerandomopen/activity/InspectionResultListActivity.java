/*
 * Shows the results of one inspection plan as a list and opens a detail screen for a tapped row.
 * onCreate reads the plan id from the "planId" extra, sets the title, starts the query and builds
 * the adapter over an empty list. The answer comes back through Response under task id 100, which
 * replaces mList and refreshes the adapter. The click listener reads mList at click time, so a tap
 * uses whichever list Response stored last.
 */
package com.symetor.activity.doublerandomopen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symetor.activity.R;
import com.symetor.activity.doublerandomopen.adapter.InspectionResultAdapter;
import com.symetor.activity.doublerandomopen.bean.PlanResultBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 检查计划结果列表页面
 */

public class InspectionResultListActivity extends BaseActivity {

    @BindView(R.id.inspection_result_recyclerview)
    RecyclerView mRecyclerView;

    /**
     * 数据源
     */
    private List<PlanResultBean> mList;
    /**
     * 检查计划Id
     */
    private String mPlanChildId = null;
    /**
     * Adapter适配器
     */
    private InspectionResultAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_result_list);
        ButterKnife.bind(this);
        Intent mIntent = getIntent();
        if (mIntent != null) {
            // mPlanChildId stays null when the intent lacks the extra, and the query is then sent
            // with a null plan id.
            mPlanChildId = mIntent.getStringExtra("planId");
        }
        init();
        loadData();

    }

    /**
     * 初始化
     */
    private void init() {
        setTitleTitle("检查计划结果列表");
        setRightGone();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // The request runs on an io thread and its result is delivered through the main thread's
        // queue, so Response runs only after this method has set up mAdapter.
        queryPlanResult();
        mList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new InspectionResultAdapter(this, mList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                Intent intent = new Intent(InspectionResultListActivity.this, InspectionResultActivity.class);
                // The bean is cast to Serializable for the extra, so PlanResultBean must implement
                // it or this cast throws ClassCastException.
                intent.putExtra("plan_result_bean", (Serializable) mList.get(position));
                startActivity(intent);
            }
        });

        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 查询检查计划结果
     */
    private void queryPlanResult() {
        // The request body nests the plan id under "paramBody" and the shared public parameters
        // under "pubParam".
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> param = new HashMap<>();
        param.put("planChildId", mPlanChildId);

        map.put("paramBody", param);
        map.put("pubParam", getPubMap());
        NetFactory.getInstance().queryPlanResult(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(100, this, this), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    @Override
    public void Response(int TaskID, Object returnObj) {
        super.Response(TaskID, returnObj);
        Gson gson = new Gson();
        // The response object is serialised back to JSON and parsed again with a TypeToken, which
        // turns it into a typed list of PlanResultBean.
        String resultStr = gson.toJson(returnObj);
        switch (TaskID) {
            case 100:
                mList = gson.fromJson(resultStr, new TypeToken<List<PlanResultBean>>() {
                }.getType());
                break;
        }
        // For any other task id mList keeps its previous value, but the adapter is still handed
        // the list and refreshed.
        mAdapter.setList(mList);
        mAdapter.notifyDataSetChanged();
    }
}
