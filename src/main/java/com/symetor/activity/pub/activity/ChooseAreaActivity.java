/*
 * Lets the user drill down through region levels, starting from an AreaBean passed in the intent,
 * and returns comma-separated codes and names as the activity result. onCreate reads the starting
 * area and the number of levels to pick. loadData requests the first child list and installs the
 * adapter. Each reply passes through Response, which replaces the list shown. Each click either
 * appends the choice and fetches the next level, or finishes with the accumulated strings. The
 * selection builders and mCount carry state across clicks.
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
import com.symetor.activity.law.bean.AreaBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.volunteer.adapter.ChooseCityAdapter;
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
import java.util.Map;

/**
 * 选择地区Activity
 */

public class ChooseAreaActivity extends BaseActivity {
    @BindView(R.id.choose_area_recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Replaced wholesale by each reply. The positions of clicked items index into this list.
     */
    private List<AreaBean> mBeanList;//城市解析
    /**
     * Display names, kept in the same order as mBeanList.
     */
    private List<String> mAreaList;//城市显示解析
    private ChooseCityAdapter mCityAdapter;
    private AreaBean mAreaBean;
    /**
     * Grows by one code per level, with commas between levels.
     */
    private StringBuilder mSelectedCode;
    private StringBuilder mSelectedName;
    /**
     * Number of levels still to pick. It defaults to 1 when the extra is missing, so the first
     * click then finishes.
     */
    private int mCount;//区级数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_area);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if(intent != null){
            mAreaBean = (AreaBean) intent.getSerializableExtra("area_bean");
            mCount    = intent.getIntExtra("count",1);
        }
        init();
        loadData();
        event();
    }

    private void init() {
        setTitleTitle("选择地区");
        setRightGone();
        mBeanList = new ArrayList<>();
        mAreaList = new ArrayList<>();
        mSelectedCode = new StringBuilder();
        mSelectedName = new StringBuilder();
    }

    private void loadData() {
        // The request goes out before the adapter exists. The reply is observed on the main
        // thread, so it cannot be handled until onCreate returns, by which point mCityAdapter is
        // assigned.
        getArea(mAreaBean.getCityCode());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCityAdapter = new ChooseCityAdapter(this, mAreaList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                // Decremented before the branch. With count 3, the first click leaves 2 and
                // fetches, the second leaves 1 and fetches, and the third reaches 0 and returns,
                // for example codes "a,b,c".
                mCount--;
                //选中该特殊编码时直接返回，其余级别以空白补齐
                if("system_manage_sfdq_tws".equals(mBeanList.get(position).getCityCode())){
                    mSelectedCode.append(mBeanList.get(position).getCityCode());
                    mSelectedCode.append(",");
                    mSelectedCode.append(" ");
                    mSelectedCode.append(",");
                    mSelectedCode.append(" ");

                    mSelectedName.append(mBeanList.get(position).getCity());
                    mSelectedName.append(",");
                    mSelectedName.append(" ");
                    mSelectedName.append(",");
                    mSelectedName.append(" ");

                    Intent intent = new Intent();
                    intent.putExtra("selected_code",mSelectedCode.toString());
                    intent.putExtra("selected_name",mSelectedName.toString());
                    setResult(RESULT_OK,intent);
                    finish();
                }else {
                    //判断是否选择了区县一级的地区
                    if(mCount == 0){
                        //选择了区县一级的地区，那么直接提取地区code，返回给之前的页面
                        mSelectedCode.append(mBeanList.get(position).getCityCode());
                        mSelectedName.append(mBeanList.get(position).getCity());

                        Intent intent = new Intent();
                        intent.putExtra("selected_code", mSelectedCode.toString());
                        intent.putExtra("selected_name", mSelectedName.toString());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        mSelectedCode.append(mBeanList.get(position).getCityCode());
                        mSelectedCode.append(",");

                        mSelectedName.append(mBeanList.get(position).getCity());
                        mSelectedName.append(",");

                        // Loads the chosen region's children. Response then replaces the list in
                        // place, so the next click indexes the new level.
                        getArea(mBeanList.get(position).getCityCode());
                    }
                }
            }
        });
        mRecyclerView.setAdapter(mCityAdapter);
    }

    private void event() {

    }

    @Override
    public void Response(int code, Object object) {
        // The reply arrives as an untyped object. It is serialized back to JSON and parsed into
        // AreaBean entries.
        Gson gson = new Gson();
        String s = gson.toJson(object);
        mBeanList.clear();
        mAreaList.clear();
        //解析地区列表
        mBeanList = gson.fromJson(s, new TypeToken<List<AreaBean>>() {}.getType());
        for(AreaBean bean : mBeanList){
            mAreaList.add(bean.getCity());
        }

        mCityAdapter.setList(mAreaList);
        mCityAdapter.notifyDataSetChanged();
        // Goes back to the top so each new level starts at its first item.
        mRecyclerView.scrollToPosition(0);
    }

    private void getArea(String code) {
        // Builds the body {paramBody: {regionCode: code}, pubParam: {}}. The request runs on the
        // io scheduler and results return on the main thread.
        Map<String, Object> mapParam = new HashMap<>();
        Map<String, Object> bodyParam = new HashMap<>();
        bodyParam.put("regionCode",code);
        mapParam.put("paramBody", bodyParam);
        Map<String, Object> publicParam = new HashMap<>();
        mapParam.put("pubParam", publicParam);

        NetFactory.getInstance().queryRegionList(mapParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

}
