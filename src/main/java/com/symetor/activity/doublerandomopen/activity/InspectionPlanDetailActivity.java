/*
 * Fetches the detail entries of the plan whose id arrives in the "planId" extra and lists them.
 * Tapping an entry opens InspectionResultListActivity with that entry's id under the same "planId"
 * key. Request code 100 links queryPlanDetail to the branch in Response that replaces the list.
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
import com.symetor.activity.doublerandomopen.adapter.InspectionPlanDetailAdapter;
import com.symetor.activity.doublerandomopen.bean.PlanDetailBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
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

public class InspectionPlanDetailActivity extends BaseActivity {


    @BindView(R.id.inspection_plan_detail_recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Stays null if the activity was started without a "planId" extra, and is sent to the server
     * unchanged.
     */
    private String mPlanID;
    private List<PlanDetailBean> mList;
    private InspectionPlanDetailAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_plan_detail);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if(intent != null){
            mPlanID = intent.getStringExtra("planId");
        }
        init();
        loadData();
        event();
    }

    private void init(){
        setTitleTitle("检查计划详情");
        setRightGone();
    }

    private void loadData(){
        // Sent before the adapter is created. The result is delivered on the main thread after
        // onCreate returns, so Response can use mAdapter.
        queryPlanDetail();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mList = new ArrayList<>();
        mAdapter = new InspectionPlanDetailAdapter(this, mList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {

                Intent intent = new Intent(InspectionPlanDetailActivity.this, InspectionResultListActivity.class);
                // The entry's own id, not the plan id, is what the next screen receives under
                // "planId".
                intent.putExtra("planId",mList.get(position).getId() );
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    private void event(){

    }

    /**
     * The request wraps the plan id under "paramBody" and the shared parameters under "pubParam",
     * the same shape the home list uses.
     */
    private void queryPlanDetail(){
        HashMap<String,Object> map = new HashMap<>();
        HashMap<String,Object> paramBody =new HashMap<>();
        paramBody.put("planId", mPlanID);
        map.put("paramBody", paramBody);
        map.put("pubParam",getPubMap() );

        NetFactory.getInstance().queryPlanDetail(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(100,this,this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        Gson gson = new Gson();
        String json = gson.toJson(object);
        switch (code){
            case 100:
                // Assigns a new list object. The click handler reads mList when a tap happens, so
                // it indexes into this list.
                mList = gson.fromJson(json, new TypeToken<List<PlanDetailBean>>(){}.getType());
                break;
        }
        // Runs for every code. Any code other than 100 just hands the current list back to the
        // adapter.
        mAdapter.setList(mList);
        mAdapter.notifyDataSetChanged();
    }
}
