/*
 * Shows a paged list of legal-help entries with pull-to-refresh and load-more, filtered by area
 * and keyword. Every list request goes through queryLegalList with code 11000 (first page) or
 * 11001 (next page), and Response handles it by that code. Choosing an area in the popup, or
 * getting a keyword back through onActivityResult, clears the list and reloads page 0. Tapping an
 * entry stores its id and runs a code-1000 query, whose response passes that id to setImID and
 * inOnline.
 */
package com.symetor.activity.legalhelp.activity;

import android.app.Activity;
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
import com.symetor.activity.legalhelp.adapter.LegalHelpAdapter;
import com.symetor.activity.legalhelp.bean.LegalHelpHomeBean;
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

/**
 * 描述：搜索LegalHelp
 */

public class SearchLegalHelpActivity extends BaseActivity {

    @BindView(R.id.choose_address_layout)
    RelativeLayout mAddressLayout;
    @BindView(R.id.choose_address_text)
    TextView mAddressText;
    @BindView(R.id.choose_address_image)
    ImageView mAddressImage;
    @BindView(R.id.legal_help_recyclerview)
    XRecyclerView mRecyclerView;

    /**
     * Index of the last page loaded. Response sets it to 0 after a refresh and adds 1 after each
     * load-more.
     */
    private int mCurrentPage;
    private String staffId;
    private MypopwindView mAreaPopuwindow;
    private String mKeyWords;
    /**
     * Set only from the area popup. A value that is null or blank is left out of the request.
     */
    private String mCityCode, mCountryCode;
    private List<LegalHelpHomeBean> mList;
    private LegalHelpAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_legal_help);
        ButterKnife.bind(this);
        init();
        loadData();
        event();
    }

    private void init() {
        setSearchLayoutShow("请输入搜索条件");
        setRightGone();
        setEditTextDisable();
    }

    private void loadData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The pull-down gesture refreshes (11000, page 0) and the scroll-to-end gesture
                // loads more (11001, next page).
                queryLegalList(11000);
            }

            @Override
            public void onLoadMore() {
                queryLegalList(11001);
            }
        });
        // The first request is sent before mList and mAdapter exist. Its result is observed on the
        // main thread, so it is handled only after onCreate has finished, when both are set.
        queryLegalList(11000);

        mList = new ArrayList<>();
        mAdapter = new LegalHelpAdapter(this, mList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int data) {
                // The id is stored in a field because it is used later, in Response under code
                // 1000, not at the moment of the click.
                staffId = mList.get(data).getId();
                queryLoginUser(1000);// 查询是否为登陆后的个人
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    private void event() {
    }

    @OnClick(R.id.choose_address_layout)
    public void onViewClicked() {
        // The popup is built lazily and dropped on dismiss, so each time the area row is tapped a
        // new popup is shown.
        if (mAreaPopuwindow == null) {
            mAreaPopuwindow = new MypopwindView(this, new MypopwindView.OnpopWindowListent() {
                @Override
                public void popWindowDismiss() {
                    mAddressImage.setImageResource(R.drawable.triangle_black);
                    if (mAreaPopuwindow != null) {
                        mAreaPopuwindow = null;
                    }
                }

                @Override
                public void onItemChildClick(String itemValue, String itemText, String text) {
                    // Both codes are reset first, so an area without a country part cannot keep
                    // the country code from the previous choice.
                    mCityCode = null;
                    mCountryCode = null;
                    if (itemValue != null) {
                        // The item value is split on commas: element 1 becomes the city code and
                        // element 2, when present, the country code. For example, "a,b,c" gives
                        // city b and country c, while "a,b" gives city b and no country.
                        String[] arr = itemValue.split(",");
                        mCityCode = arr[1];
                        if (arr.length == 3) {
                            mCountryCode = arr[2];
                        }
                    }
                    mAddressText.setText(itemText);
                    // The old entries are cleared from the screen right away, before the filtered
                    // first page arrives.
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    queryLegalList(11000);
                }
            }, 1);
        }
        mAddressImage.setImageResource(R.drawable.triangle_red);
        mAreaPopuwindow.showPopwindow(mAddressLayout);
    }

    // 查询LegalHelp列表
    private void queryLegalList(int code) {
        // Page numbers start at 0 and each load-more asks for the next one, which mCurrentPage
        // reaches only once that page arrives; the page size is fixed at 10.
        int page = code == 11000 ? 0 : mCurrentPage + 1;
        // Request body: paramBody holds the page size, the page number and the optional filters,
        // and pubParam holds the shared parameters from getPubMap. The code is handed to
        // NetSuccessConsumer so that Response can tell a refresh from a load-more.
        HashMap<String, Object> paramBodyMap = new HashMap<>();
        HashMap<String, Object> dataMap = new HashMap<>();
        paramBodyMap.put("pageSize", "10");
        paramBodyMap.put("currentPage", "" + page);
        // A filter is sent only when it is non-null and not blank after trimming. Otherwise the
        // key is left out of the request entirely.
        if (mCityCode != null && !"".equals(mCityCode.trim())) {
            paramBodyMap.put("cityCode", mCityCode);
        }
        if (mCountryCode != null && !"".equals(mCountryCode.trim())) {
            paramBodyMap.put("countryCode", mCountryCode);
        }
        if (mKeyWords != null && !"".equals(mKeyWords.trim())) {
            paramBodyMap.put("keyWords", mKeyWords);
        }
        dataMap.put("paramBody", paramBodyMap);
        dataMap.put("pubParam", getPubMap());
        NetFactory.getInstance().queryLegalList(dataMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, this, this),
                new NetErrorConsumer(this), new NetDestroyConsumer(this),
                new NetStartConsumer(this));
    }

    /**
     * Decodes the response by converting the object back to JSON with Gson and parsing it as a
     * list of LegalHelpHomeBean. Every code ends by giving mList to the adapter and refreshing it.
     */
    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        Gson gson = new Gson();
        String objectJson = gson.toJson(object);
        switch (code) {
            case 1000:// 查询是否为登陆后的个人
                setImID(staffId);
                inOnline(staffId, "ZL");
                break;
            case 11000: // 加载列表
                // A refresh puts a new list in place of mList. That is why the adapter is given
                // mList again at the end of this method, not just notified.
                mList = gson.fromJson(objectJson, new TypeToken<List<LegalHelpHomeBean>>() {
                }.getType());
                mCurrentPage = 0;
                mRecyclerView.refreshComplete();
                break;
            case 11001: // 列表加载更多
                // Load-more appends the page's entries and only then advances mCurrentPage, so a
                // failed load-more asks for the same page again.
                List<LegalHelpHomeBean> list = gson.fromJson(objectJson, new TypeToken<List<LegalHelpHomeBean>>() {
                }.getType());
                mList.addAll(list);
                mCurrentPage++;
                mRecyclerView.loadMoreComplete();
                break;
            // Stops both the refresh and the load-more indicators and leaves the list and the page
            // number unchanged.
            case 10001:    // 加载完成
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
                break;
            default:
                break;
        }
        mAdapter.setList(mList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // A search result hands back its keyword in the "search" extra. The keyword is shown
            // in the search box, kept in mKeyWords for later requests, and triggers a reload from
            // page 0 with the list cleared first.
            if (requestCode == 1000) {
                String mKey = data.getStringExtra("search");
                mEditText.setText(mKey);
                mKeyWords = mKey;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                queryLegalList(11000);
            }
        }
    }
}
