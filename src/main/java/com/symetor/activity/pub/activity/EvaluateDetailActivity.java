/*
 * Shows a saved satisfaction evaluation identified by the busiOid extra. loadData sets up two
 * lists and requests the detail with tag 100. Response routes that tag to changeUI. changeUI fills
 * in the advice text and the first-level categories in a three-column grid. It marks the chosen
 * category and shows or hides the second list depending on that category's index. It then passes
 * the categories and second-level results to the second adapter.
 */
package com.symetor.activity.pub.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.symetor.activity.R;
import com.symetor.activity.pub.adatper.EvaluateDetailSecondAdapter;
import com.symetor.activity.pub.adatper.EvaluateSingleAdapter;
import com.symetor.activity.pub.bean.EvaluateDetailBean;
import com.symetor.base.BaseActivity;
import com.symetor.base.Rufa;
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
 * 通用评价详情页
 */

public class EvaluateDetailActivity extends BaseActivity {
    @BindView(R.id.first_recycler_view)
    RecyclerView mFirstRecyclerView;
    @BindView(R.id.second_recycler_view)
    RecyclerView mSecondRecyclerView;
    @BindView(R.id.proposal_content)
    EditText mProposalContent;

    /**
     * Sent as the only body field of the detail request.
     */
    private String mBusiOid;
    private EvaluateSingleAdapter mSingleAdapter;
    /**
     * Passed to the first adapter at construction. changeUI fills it in place with addAll rather
     * than replacing it.
     */
    private List<EvaluateDetailBean.ResultCategory> mCategoryList;
    private EvaluateDetailSecondAdapter mSecondAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_detail);
        ButterKnife.bind(this);
        mBusiOid = getIntent().getStringExtra("busiOid");
        init();
        loadData();
    }

    private void init() {
        setTitleTitle("满意度评价");
        setRightGone();
    }

    private void loadData() {
        mCategoryList   = new ArrayList<>();
        mSingleAdapter  = new EvaluateSingleAdapter<>(this,mCategoryList);
        // First-level categories are laid out three per row.
        mFirstRecyclerView.setLayoutManager(new GridLayoutManager(this,3));
        // Turns off the list's own nested scrolling so it scrolls together with the enclosing
        // container.
        mFirstRecyclerView.setNestedScrollingEnabled(false);
        mFirstRecyclerView.setAdapter(mSingleAdapter);

        mSecondAdapter  = new EvaluateDetailSecondAdapter(this);
        mSecondRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSecondRecyclerView.setNestedScrollingEnabled(false);
        mSecondRecyclerView.setAdapter(mSecondAdapter);
        // Tag 100 must match the case handled in Response.
        loadMobileData(100);
    }

    private void loadMobileData(int tag) {
        // Request body {paramBody: {busiOid}, pubParam}. It is sent with the application's header
        // map.
        HashMap<String, Object> java       = new HashMap<>();
        HashMap<String, Object> paramBody  = new HashMap<>();
        paramBody.put("busiOid",mBusiOid);
        java.put("paramBody",paramBody);
        java.put("pubParam", getPubMap());

        NetFactory.getVltInstance().loadMobileData(Rufa.getApplication().getHeadMap(),java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(tag, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        Gson gson = new Gson();
        String json = gson.toJson(object);
        // Only tag 100 is handled. Replies with any other code are parsed to JSON and then
        // ignored.
        switch (code){
            case 100://加载详情
                EvaluateDetailBean detailBean = gson.fromJson(json,EvaluateDetailBean.class);
                changeUI(detailBean);
                break;
        }
    }

    private void changeUI(EvaluateDetailBean bean) {
        mProposalContent.setText(bean.getAdvice());
        List<EvaluateDetailBean.ResultCategory> list = bean.getResultCategory();
        mCategoryList.addAll(list);
        String firstSelected = bean.getFirstResult();
        // The category whose code equals firstResult sets the selection. If none matches, no
        // selection is made and the second list keeps its current visibility.
        for (EvaluateDetailBean.ResultCategory bean1 : mCategoryList){
            //判断是否有满意度评价
            if(!TextUtils.isEmpty(firstSelected)){
                if(firstSelected.equals(bean1.getCode())){
                    int index = bean1.getIndex();
                    // Index 0 hides the second-level list. For example, a match with index 2 shows
                    // it and selects item 2.
                    if(index == 0){
                        mSecondRecyclerView.setVisibility(View.GONE);
                    } else {
                        mSecondRecyclerView.setVisibility(View.VISIBLE);
                    }
                    mSingleAdapter.setSelection(index);
                }
            }
        }
        mSingleAdapter.notifyDataSetChanged();

        // The second adapter gets the same category list plus the stored second-level results, and
        // is refreshed after both are set.
        mSecondAdapter.setCategoryList(mCategoryList);
        mSecondAdapter.setSecondResultList(bean.getSecondResult());
        mSecondAdapter.notifyDataSetChanged();
    }
}
