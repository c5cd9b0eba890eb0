/*
 * Lets the user pick an industry by descending three category levels, starting from the "biz"
 * root, and returns the last pick's code and name. Each click on the first two levels requests
 * that item's children, and Response swaps the list in place. A click on the third level sets the
 * result and finishes. Only the final level's code and name are returned.
 */
package com.symetor.activity.pub.activity;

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
import com.symetor.activity.law.bean.IndustryBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.volunteer.adapter.ChooseCityAdapter;
import com.symetor.base.BaseActivity;
import com.symetor.util.AtyContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询行业分类
 */

public class ChooseIndustryActivity extends BaseActivity {
    @BindView(R.id.choose_area_recyclerView)
    RecyclerView mRecyclerView;

    private List<IndustryBean> mIndustryList;
    private List<String> mList;
    private ChooseCityAdapter mAdapter;
    private String mSelectedCode;//选择的行业code
    private String mSelectedName;//选择的行业名字
    /**
     * Levels already descended. Clicks at 0 and 1 fetch children, and the click at 2 returns.
     */
    private int mCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_industry);
        ButterKnife.bind(this);
        init();
        loadData();
    }

    private void init() {
        setTitleTitle("选择行业");
        setRightGone();
        mList           = new ArrayList<>();
        mIndustryList   = new ArrayList<>();
    }

    private void loadData() {
        // The adapter is assigned below before any main-thread reply to this query can be handled.
        queryIndustry("biz");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChooseCityAdapter(this, mList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                // Example: a pick at level 0 fetches, leaving mCount at 1. A pick there fetches
                // again, leaving 2. The next pick returns that entry.
                if(mCount == 2){
                    mSelectedCode = mIndustryList.get(position).getIndustryCode();
                    mSelectedName = mIndustryList.get(position).getIndustryName();
                    Intent intent = new Intent();
                    intent.putExtra("selected_code",mSelectedCode);
                    intent.putExtra("selected_name",mSelectedName);
                    setResult(RESULT_OK,intent);
                    AtyContainer.getInstance().removeActivity(ChooseIndustryActivity.this);
                    finish();
                } else {
                    queryIndustry(mIndustryList.get(position).getIndustryCode());
                    // Raised as soon as the request is sent, not when its reply arrives.
                    mCount++;
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void Response(int code, Object object) {
        // The base handler runs first, then the reply is converted through JSON into IndustryBean
        // entries.
        super.Response(code, object);
        Gson gson = new Gson();
        String json = gson.toJson(object);
        mIndustryList.clear();
        mList.clear();
        // Replaces the list reference, so later clicks index the new level.
        mIndustryList = gson.fromJson(json,new TypeToken<List<IndustryBean>>(){}.getType());
        for (IndustryBean bean : mIndustryList){
            mList.add(bean.getIndustryName());
        }
        mAdapter.setList(mList);
        mAdapter.notifyDataSetChanged();
    }
}
