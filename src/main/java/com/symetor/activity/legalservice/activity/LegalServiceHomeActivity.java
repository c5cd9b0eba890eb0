/*
 * 法律服务首页：加载附近律所列表，并提供搜索律所、搜索律师和服务指南三个入口。onCreate binds the views, sets the title, sends a request
 * for the first page of law firms and builds the list that will show them. The request runs on the
 * io scheduler, and its consumers are called back on the main thread. Response converts the object
 * it receives into a list of LawFirmListBean by round-tripping it through Gson and gives that list
 * to the adapter. Tapping a firm opens its detail screen, and the three buttons open search in
 * firm or lawyer mode or the guide screen.
 */
package com.symetor.activity.legalservice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.legalservice.adapter.LawFirmAdapter;
import com.symetor.activity.legalservice.bean.LawFirmListBean;
import com.symetor.activity.notarization.activity.NotaryGuideActivity;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.BusinessCodeConstan;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 法律服务首页
 */
public class LegalServiceHomeActivity extends BaseActivity {

    //律师事务所
    private List<LawFirmListBean> mLawFirmList;
    /**
     * Created in loadData; Response relies on it being set by the time a result arrives.
     */
    private LawFirmAdapter mLawFirmAdapter;
    @BindView(R.id.nearby_law_firm)
    RecyclerView mLawFirmRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_service_home);

        // Must run after setContentView, or the bound views cannot be found.
        ButterKnife.bind(LegalServiceHomeActivity.this);

        init();
        loadData();
        event();

    }

    private void init() {
        setTitleTitle("法律服务");
        setRightGone();//右面按钮去掉

    }

    private void loadData() {
        // The request is sent before the adapter exists. This works because observeOn(mainThread)
        // delivers the result later on the main thread, after onCreate and loadData have finished.
        queryAppraisalHomeList();
        //律师事务所RecyclerView初始化
        mLawFirmRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the list scrolls together with the enclosing layout.
        mLawFirmRecyclerView.setNestedScrollingEnabled(false);
        mLawFirmList = new ArrayList<>();
        mLawFirmAdapter = new LawFirmAdapter(this, mLawFirmList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                // Reads the mLawFirmList field at click time, so after Response replaces the list
                // the positions match the rows the adapter shows.
                Intent intent = new Intent(LegalServiceHomeActivity.this, LawFirmDetailActivity.class);
                // The two keys differ in case ("lawofficeId" and "lawOfficeName"), so the
                // receiving screen has to use them exactly as written.
                intent.putExtra("lawofficeId", mLawFirmList.get(position).getId());
                intent.putExtra("lawOfficeName", mLawFirmList.get(position).getName());
                startActivity(intent);
            }
        }, 1);
        mLawFirmRecyclerView.setAdapter(mLawFirmAdapter);
    }

    private void event() {

    }

    @OnClick({R.id.find_law_firm, R.id.find_lawyer, R.id.legal_service_guide})
    public void onViewClicked(View view) {
        // Ids outside the three cases leave intent null, and the null check below then starts
        // nothing.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.find_law_firm:
                //查询律师事务所
                intent = new Intent(this, SearchLegalServiceActivity.class);
                // search_type 0 makes SearchLegalServiceActivity open on its law firm tab, and 1
                // on its lawyer tab.
                intent.putExtra("search_type", 0);
                break;
            case R.id.find_lawyer:
                //查询律师
                intent = new Intent(this, SearchLegalServiceActivity.class);
                intent.putExtra("search_type", 1);
                break;
            case R.id.legal_service_guide:
                //法律服务指南
                intent = new Intent(this, NotaryGuideActivity.class);
                intent.putExtra("activity_title", "法律服务指南");
                intent.putExtra("type", BusinessCodeConstan.RUFA_LAWER);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }


    //查询律所首页列表
    private void queryAppraisalHomeList() {
        Map<String, Object> mapAll = new HashMap<>();
        Map<String, Object> mapBody = new HashMap<>();
        // Only the first page of 10 is requested; the paging values are sent as strings.
        mapBody.put("pageSize", "10");
        mapBody.put("currentPage", "1");
        // city and country are inherited from the base activity and are not set in this class.
        mapBody.put("cityCode", city);
        mapBody.put("countryCode", country);
        mapAll.put("paramBody", mapBody);
        // The request body nests paramBody next to the shared public parameters from getPubMap.
        mapAll.put("pubParam", getPubMap());

        // In RxJava's subscribe order, the four consumers handle the next value, an error,
        // completion and subscription start.
        NetFactory.getInstance().queryLegalServiceHome(mapAll).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                new NetSuccessConsumer<Object>(this, this),
                new NetErrorConsumer(this),
                new NetDestroyConsumer(this),
                new NetStartConsumer(this));
    }

    //成功
    @Override
    public void Response(int type, Object o) {
        super.Response(type, o);
        // Results of type 10001 are passed to the base class only; every other type is treated as
        // the law firm list.
        if (type == 10001) {
            return;
        }
        Gson gson = new Gson();
        // Serializing and then parsing again turns the untyped object, whatever its map or list
        // form, into typed beans.
        String jsonList = gson.toJson(o);
        mLawFirmList = gson.fromJson(jsonList, new TypeToken<List<LawFirmListBean>>() {
        }.getType());
        // The adapter gets the new list object, so it no longer points at the empty list it was
        // created with.
        mLawFirmAdapter.setList(mLawFirmList);
        mLawFirmAdapter.notifyDataSetChanged();
    }

}
