/*
 * Shows a paged, pull-to-refresh list of inspection plans that can be filtered by region and
 * search keyword, and opens a plan's details when an item is tapped. queryPlanList builds the
 * request from the page number and the current filters. The result comes back through Response
 * with the same code. Code 11000 replaces the list and resets the page to 1, and code 11001
 * appends to the list and moves to the next page. Choosing a region or returning from search
 * changes a filter, clears the list and starts a fresh refresh.
 */
package com.symetor.activity.doublerandomopen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;
import com.symetor.activity.doublerandomopen.adapter.DoubleRandomOpenAdapter;
import com.symetor.activity.doublerandomopen.bean.PlanListBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.view.MypopwindView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DoubleRandomOpenHomeActivity extends BaseActivity {

    @BindView(R.id.double_random_open_recyclerview)
    XRecyclerView mRecyclerView;
    @BindView(R.id.choose_address_layout)
    RelativeLayout mAddressLayout;
    /**区域选择，数据*/
    private MypopwindView mAreaPopuwindow;
    /**地区代码*/
    private String mCityCode;
    /**
     * Third comma-separated part of the chosen region code, or null when the code has only two
     * parts or no region is chosen.
     */
    private String mCountryCode;
    /**搜索关键字*/
    private String mKeyWords;
    @BindView(R.id.choose_address_image)
    ImageView mAddressImage;
    @BindView(R.id.choose_address_text)
    TextView mAddressText;


    /**
     * Page number starting at 1; a refresh resets it to 1 and each load-more adds 1.
     */
    private int mCurrentPage;
    private DoubleRandomOpenAdapter mAdapter;
    /**
     * Replaced as a whole on refresh and appended to on load-more. Item clicks index into
     * whichever list is assigned here at that moment.
     */
    private List<PlanListBean> mList;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_double_random_open_home);

        // Binding must come first, because init and loadData use the bound views.
        ButterKnife.bind(this);
        init();
        loadData();
        event();
    }

    private void init(){
        setSearchLayoutShow("请输入要搜索的内容");
        setEditTextDisable();
        setRightGone();
    }

    /**
     * Wires the pull gestures to queryPlanList, starts the first refresh and installs the adapter.
     */
    private void loadData(){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // 11000 means "reload from page 1", and the same code selects the replace branch
                // in Response.
                queryPlanList(11000);
            }

            @Override
            public void onLoadMore() {
                // 11001 means "fetch the next page", and Response appends that page and then
                // advances mCurrentPage.
                queryPlanList(11001);
            }
        });

        // The request goes out before mList and mAdapter exist. Its result is delivered on the
        // main thread after this onCreate pass returns, so Response finds both already created.
        queryPlanList(11000);

        mList = new ArrayList<>();
        mAdapter = new DoubleRandomOpenAdapter(this, mList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                Intent intent = new Intent(DoubleRandomOpenHomeActivity.this, InspectionPlanDetailActivity.class);
                // InspectionPlanDetailActivity reads this value back from the "planId" extra.
                intent.putExtra("planId", mList.get(position).getPlanId());
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    private void event(){

    }

    /**
     * The popup is built lazily and discarded on dismiss, so each opening creates a new one. The
     * arrow turns red while the popup is showing and black again when it closes.
     */
    @OnClick(R.id.choose_address_layout)
    public void onViewClicked() {
        if(mAreaPopuwindow == null){
            mAreaPopuwindow = new MypopwindView(this, new MypopwindView.OnpopWindowListent() {
                @Override
                public void popWindowDismiss() {
                    mAddressImage.setImageResource(R.drawable.triangle_black);
                    if(mAreaPopuwindow != null) mAreaPopuwindow = null;
                }

                @Override
                public void onItemChildClick(String code, String name, String names) {
                    mCityCode = null;
                    mCountryCode = null;
                    if(code != null){
                        // The first part is ignored. With two parts only the city is set; with
                        // three parts the third becomes the country code. A code must have at
                        // least two parts, or arr[1] fails.
                        String[] arr = code.split(",");
                        mCityCode = arr[1];
                        if(arr.length == 3){
                            mCountryCode = arr[2];
                        }
                    }

                    mAddressText.setText(name);
                    // Emptying the list now removes the old region's rows before the new results
                    // arrive.
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    queryPlanList(11000);
                }
            },1);
        }
        mAddressImage.setImageResource(R.drawable.triangle_red);
        mAreaPopuwindow.showPopwindow(mAddressLayout);

    }


    /**
     *
     * @param code
     *      * 11000:刷新操作
     *      * 11001,下一页操作
     */
    private void queryPlanList(int code){

        // 11000 starts again from page 1; any other code moves on to the next page.
        int page = code == 11000 ? 1 : mCurrentPage + 1;

        // The request is a map holding the page and filter fields under "paramBody" and the shared
        // parameters from getPubMap under "pubParam".
        HashMap<String,Object> map = new HashMap<>();
        HashMap<String,Object> paramBody =new HashMap<>();
        paramBody.put("pageSize", "10");
        // The server is sent page size and page index as strings, for example "10" and "3" for the
        // third page.
        paramBody.put("currentPage", page+"");
        // Blank or whitespace-only filters are left out of the request entirely rather than sent
        // empty.
        if(mCityCode != null && !"".equals(mCityCode.trim())){
            paramBody.put("cityCode", mCityCode);
        }
        if(mCountryCode != null && !"".equals(mCountryCode.trim())){
            paramBody.put("countryCode", mCountryCode);
        }
        if(mKeyWords != null && !"".equals(mKeyWords.trim())){
            paramBody.put("keyWords", mKeyWords);
        }

        map.put("paramBody", paramBody);
        map.put("pubParam",getPubMap() );

        // The call runs on an IO thread and its callbacks run on the main thread.
        // NetSuccessConsumer carries the code back into Response.
        NetFactory.getInstance().queryPlanList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, DoubleRandomOpenHomeActivity.this, this),
                        new NetErrorConsumer(DoubleRandomOpenHomeActivity.this),
                        new NetDestroyConsumer(DoubleRandomOpenHomeActivity.this),
                        new NetStartConsumer(DoubleRandomOpenHomeActivity.this));
    }

    /**
     * Code 10001 only stops both the refresh and load-more indicators and leaves the list as it
     * is.
     */
    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        Gson gson = new Gson();
        // The already-parsed response object is serialised back to JSON so that Gson can rebuild
        // it as a typed List of PlanListBean.
        String json = gson.toJson(object);
        switch (code){
            case 10001:
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
               break;
            case 11000:

               mList = gson.fromJson(json, new TypeToken<List<PlanListBean>>(){}.getType());
               mCurrentPage = 1;
               mRecyclerView.refreshComplete();
                break;
            case 11001:

                List<PlanListBean> list = gson.fromJson(json, new TypeToken<List<PlanListBean>>(){}.getType());
                mList.addAll(list);
                // The page advances only after a load-more succeeds. For example, if mCurrentPage
                // is 2, the next request asks for "3", and only its success sets mCurrentPage to
                // 3. A failed load-more therefore asks for the same page again.
                mCurrentPage++;
                mRecyclerView.loadMoreComplete();
                break;
        }

        // Runs for every code, so the adapter is always handed the list currently assigned to
        // mList, which may be a newly created list object.
        mAdapter.setList(mList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 搜索功能
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result for request 1000. The returned "search" text goes into
        // the search field and becomes the keyword filter for the refresh that follows.
        if(resultCode == RESULT_OK && requestCode == 1000){
            String search = data.getStringExtra("search");
            mEditText.setText(search);
            mKeyWords = search;
            mList.clear();
            mAdapter.notifyDataSetChanged();
            queryPlanList(11000);
        }
    }
}
