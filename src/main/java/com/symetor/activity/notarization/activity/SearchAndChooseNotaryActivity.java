/*
 * Shows a paged, pull-to-refresh list of notary offices, filtered by a city picked from a popup
 * and by a search name, and returns the tapped office to the caller. Every fetch goes through
 * queryNotaryOffice. Response switches on the same codes that method hands to NetSuccessConsumer:
 * it replaces mNotaryList on 11000, extends it on 11001, and then gives it to the adapter. The
 * city popup and the search result both clear the list and reload it. The confirm button puts
 * mOfficeBean into the result intent and finishes.
 */
package com.symetor.activity.notarization.activity;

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
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.notarization.adapter.NotaOfficeAdapter;
import com.symetor.activity.notarization.bean.NotaryOfficeBean;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.AtyContainer;
import com.symetor.view.MypopwindView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索公证处
 */
public class SearchAndChooseNotaryActivity extends BaseActivity {
    /**
     * 1-based page index; reset to 1 on a reload and bumped when a load-more page arrives.
     */
    private int mCurrentPage = 1;
    @BindView(R.id.search_choose_recyclerview)
    XRecyclerView mRecyclerView;

    /**
     * Backing list for the adapter; Response can replace this object on reload, so it is handed
     * back through setList after every response.
     */
    private List<NotaryOfficeBean> mNotaryList;
    private NotaOfficeAdapter mOfficeAdapter;

    @BindView(R.id.choose_address_layout)
    RelativeLayout mAddressLayout;
    @BindView(R.id.choose_address_text)
    TextView mAddressText;
    @BindView(R.id.choose_address_image)
    ImageView mAddressImage;

    private MypopwindView mAreaPopuwindow;
    /**
     * Office from the last tapped row; stays null until a row is tapped.
     */
    private NotaryOfficeBean mOfficeBean;

    /**
     * Search text set in onActivityResult; blank values are left out of the request.
     */
    private String mName;
    /**
     * City from the area popup; null until the first pick.
     */
    private String mCityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_and_choose_notary);
        ButterKnife.bind(this);
        init();
        loadData();
        event();
    }

    private void init() {
        setRightGone();
        setSearchLayoutShow("请输入想要查找的公证处");
        setEditTextDisable();
    }

    private void loadData() {
        // Each gesture maps to one request code in the listener below: pull gives 11000 and
        // scrolling to the end gives 11001.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                queryNotaryOffice(11000);
            }

            @Override
            public void onLoadMore() {
                queryNotaryOffice(11001);
            }
        });

        // The list is created after this request is issued, but the response is observed on the
        // main thread and so runs only after this method returns, by which time mNotaryList
        // exists.
        queryNotaryOffice(11000);
        //填充数据适配器
        mNotaryList = new ArrayList<>();
        // A row tap stores that office and moves the adapter's selection index;
        // notifyDataSetChanged rebinds every row against the new index.
        mOfficeAdapter = new NotaOfficeAdapter(this, true, mNotaryList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                mOfficeBean = mNotaryList.get(position);
                mOfficeAdapter.setIndex(position);
                mOfficeAdapter.notifyDataSetChanged();
            }
        });
        mRecyclerView.setAdapter(mOfficeAdapter);
    }

    private void event() {

    }


    @OnClick({R.id.search_choose_notary, R.id.choose_address_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_choose_notary:
                Intent mIntent = new Intent();
                // The office goes back under this key with RESULT_OK, for the caller's
                // onActivityResult to read.
                mIntent.putExtra("selected_notary_office", mOfficeBean);
                setResult(RESULT_OK, mIntent);
                // Removed from AtyContainer before finish, so the container stops tracking this
                // activity.
                AtyContainer.getInstance().removeActivity(this);
                finish();
                break;
            case R.id.choose_address_layout:
                // The popup is built once and reused while open; its dismiss callback nulls the
                // field, so the next click builds a fresh one.
                if (mAreaPopuwindow == null) {
                    mAreaPopuwindow = new MypopwindView(this, new MypopwindView.OnpopWindowListent() {
                        @Override
                        public void popWindowDismiss() {
                            // The arrow turns red when the popup opens and back to black when it
                            // closes.
                            mAddressImage.setImageResource(R.drawable.triangle_black);
                            if (mAreaPopuwindow != null) {
                                mAreaPopuwindow = null;
                            }
                        }

                        @Override
                        public void onItemChildClick(String str, String city, String names) {
                            // The list is cleared and redrawn before the reload, so the screen
                            // empties at once instead of showing the previous city's offices until
                            // the response arrives.
                            mCityName = city;
                            mAddressText.setText(city);
                            mNotaryList.clear();
                            mOfficeAdapter.notifyDataSetChanged();
                            queryNotaryOffice(11000);
                        }
                    }, 1);
                }
                mAddressImage.setImageResource(R.drawable.triangle_red);
                mAreaPopuwindow.showPopwindow(mAddressLayout);
                break;

        }
    }

    // 11000 reloads from the first page, any other code fetches the next page
    private void queryNotaryOffice(final int code) {
        // Any code other than 11000 requests the next page; the counter advances when it arrives.
        if (code == 11000) {
            mCurrentPage = 1;
        }
        // Example: after a reload mCurrentPage is 1, so a load-more asks for page 2. Only when
        // that page arrives does Response raise the counter to 2, so a load-more with no response
        // leaves it at 1 and the next attempt asks for page 2 again.
        int mPage = code == 11000 ? mCurrentPage : mCurrentPage + 1;
        HashMap<String, Object> mMap = new HashMap<>();
        HashMap<String, Object> mParamBody = new HashMap<>();
        // Paging values are sent as strings, ten offices per page.
        mParamBody.put("pageSize", "10");
        mParamBody.put("pageNum", "" + mPage);
        // When the chosen city equals "湖南省", the city key is left out; otherwise it is sent, which
        // before any pick means a null value.
        if (!"湖南省".equals(mCityName)) {
            mParamBody.put("city", mCityName);
        }
        // A name of only spaces counts as no name; when a name is sent, it is the untrimmed value.
        if (mName != null && !"".equals(mName.trim())) {
            mParamBody.put("name", mName);
        }
        // The filters nest under paramBody, and the base class's shared parameters go under
        // pubParam.
        mMap.put("paramBody", mParamBody);
        mMap.put("pubParam", getPubMap());
        NetFactory.getInstance().queryNotaryOfficeList(mMap)
                .subscribeOn(Schedulers.io())//在IO线程中请求网络数据
                .observeOn(AndroidSchedulers.mainThread())//获取到数据后，回到UI线程
                .subscribe(
                        new NetSuccessConsumer(code, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this)
                );
    }

    @Override
    public void Response(int code, Object response) {
        // The response arrives as a plain Object, so it is written back to JSON and parsed again
        // with a TypeToken to get typed NotaryOfficeBean elements.
        Gson mGson = new Gson();
        String mStr = mGson.toJson(response);
        switch (code) {
            case 11000:
                // A reload replaces the list object itself; the adapter keeps the old one until
                // setList below.
                mNotaryList = mGson.fromJson(mStr, new TypeToken<List<NotaryOfficeBean>>() {
                }.getType());
                mRecyclerView.refreshComplete();
                break;
            case 11001:
                List<NotaryOfficeBean> mLoadList = mGson.fromJson(mStr, new TypeToken<List<NotaryOfficeBean>>() {
                }.getType());
                // Load-more appends to the current list and advances the page counter.
                mNotaryList.addAll(mLoadList);
                mCurrentPage++;
                mRecyclerView.loadMoreComplete();
                break;
            // 10001 changes no data; it only stops both the refresh and load-more indicators, and
            // the shared tail re-sends the current list.
            case 10001:
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
                break;
        }
        // Runs for every code, including codes with no case above.
        mOfficeAdapter.setList(mNotaryList);
        mOfficeAdapter.notifyDataSetChanged();
    }

    /**
     * 搜索公证处返回
     * requestCode -> 1000
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 with RESULT_OK is handled: the returned "search" text fills the
        // inherited search field, becomes the name filter, and triggers a reload from page 1.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            String mSearcch = data.getStringExtra("search");
            mEditText.setText(mSearcch);
            mName = mSearcch;
            mNotaryList.clear();
            mOfficeAdapter.notifyDataSetChanged();
            queryNotaryOffice(11000);
        }
    }
}
