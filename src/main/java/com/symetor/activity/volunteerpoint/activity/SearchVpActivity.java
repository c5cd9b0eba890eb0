/*
 * Lists volunteer points page by page, with filters for area, type (person or unit), industry and
 * name, and opens a point's details when it is tapped. Every query goes through queryVpList, which
 * builds the request from whichever filter fields are non-empty. It tags the request with code 100
 * for a first page or 101 for the next page, and Response uses that code to either replace the
 * list or append to it. Every filter change clears the shown list, resets mCurrentPage to 1 and
 * asks again for the first page. The name filter comes back from another screen through
 * onActivityResult with request code 1000.
 */
package com.symetor.activity.volunteerpoint.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
import com.symetor.activity.law.interfaces.OnGetCodePositionListener;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.volunteerpoint.adapter.VpListAdapter;
import com.symetor.activity.volunteerpoint.bean.VpListBean;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.ShowChooseView;
import com.symetor.view.MyGridPopwindView;
import com.symetor.view.MypopwindView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 查询志愿点
 */
public class SearchVpActivity extends BaseActivity implements MyGridPopwindView.OnGridpopWindowListent {

    @BindView(R.id.search_law_address_layout)
    RelativeLayout mAddressLayout;
    @BindView(R.id.search_law_address_text)
    TextView mAddressText;
    @BindView(R.id.search_law_address_image)
    ImageView mAddressImage;
    @BindView(R.id.search_service_content_layout)
    RelativeLayout mTypeLayout;
    @BindView(R.id.search_service_content_text)
    TextView mTypeText;
    @BindView(R.id.search_service_content_image)
    ImageView mTypeImage;
    @BindView(R.id.search_service_years_layout)
    RelativeLayout mIndustryLayout;
    @BindView(R.id.search_service_years_text)
    TextView mIndustryText;
    @BindView(R.id.search_service_years_image)
    ImageView mIndustryImage;
    @BindView(R.id.search_vp_recyclerview)
    XRecyclerView mRecyclerView;
    private VpListAdapter mAdapter;
    /**
     * Pages are numbered from 1. Refresh and every filter change reset the page to 1; a load-more
     * increments it once its page arrives.
     */
    private int mCurrentPage = 1;
    /**
     * Part of the chosen area code after its last comma, or null when no area is filtered.
     */
    private String mTownCode;
    /**
     * Response replaces this list with a new object on each first page. The click listener reads
     * the field at tap time, so it always indexes the list currently shown.
     */
    private List<VpListBean> mList;
    /**
     * Industry code from the grid popup, stored exactly as the popup gives it.
     */
    private String mVolunteerIndustry;
    /**
     * Null means all types; otherwise it holds one of the two type codes set by the type picker.
     */
    private String mVolunteerType;
    /**
     * Name from the "search" extra returned to onActivityResult.
     */
    private String mVolunteerName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_vp);
        ButterKnife.bind(this);

        init();
        loadData();
    }

    private void init() {
        setSearchLayoutShow("输入搜索条件");
        setEditTextDisable();
        setRightGone();
        mTypeText.setText("类型");
        // These placeholder labels stay until the user makes a choice in each picker.
        mIndustryText.setText("行业");

    }

    private void loadData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);

        // Refresh resets the page and asks for page 1. Load-more asks for mCurrentPage + 1 and
        // leaves mCurrentPage unchanged until Response receives that page.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mCurrentPage = 1;
                queryVpList(100);
            }

            @Override
            public void onLoadMore() {
                queryVpList(101);
            }
        });

        // The result is posted to the main thread after this method returns, so mList and mAdapter
        // below are already set up by the time Response uses them.
        queryVpList(100);
        mList = new ArrayList<>();
        mAdapter = new VpListAdapter(this, mList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                // position indexes mList directly, so mList must match what the adapter currently
                // shows.
                Intent intent = new Intent(SearchVpActivity.this, VLTPointDetail.class);
                intent.putExtra("vp_name", mList.get(position).getVolunteerName());
                intent.putExtra("vp_id", mList.get(position).getId());
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick({R.id.search_law_address_layout, R.id.search_service_content_layout,
            R.id.search_service_years_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_service_years_layout:
                mIndustryImage.setImageResource(R.drawable.triangle_red);
                // The industry popup is built on demand; popGridWindowDismiss sets it back to
                // null, so each opening after a dismiss builds a fresh one.
                if (myGridPopwindView == null) {
                    myGridPopwindView = new MyGridPopwindView(this, this, "biz");
                }
                myGridPopwindView.showPopwindow(mIndustryLayout);
                break;
            case R.id.search_service_content_layout:
                mTypeImage.setImageResource(R.drawable.triangle_red);
                List<String> list2 = new ArrayList<>();
                list2.add("全部");
                list2.add("个人");
                list2.add("单位");
                // Positions follow list2: 0 ("全部") clears the type filter, 1 picks the person
                // code, and any other position picks the unit code. For example, choosing "单位"
                // gives position 2 and sets mVolunteerType to "mt_vlttype_u".
                ShowChooseView.chooseActivityState(this, mTypeLayout, list2, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String text, int position) {
                        mTypeText.setText(text);
                        if (position == 0) {
                            mVolunteerType = null;
                        } else if (position == 1) {
                            mVolunteerType = "mt_vlttype_p";
                        } else {
                            mVolunteerType = "mt_vlttype_u";
                        }
                        // 清除集合数据，刷新列表
                        mList.clear();
                        mAdapter.notifyDataSetChanged();
                        // Resetting to 1 here keeps later load-more requests counting from this
                        // new first page.
                        mCurrentPage = 1;
                        queryVpList(100);
                    }

                    @Override
                    public void onPopupWindowDismiss() {
                        mTypeImage.setImageResource(R.drawable.triangle_black);
                    }
                });
                break;
            case R.id.search_law_address_layout:
                // The area popup is built on demand; its dismiss callback nulls the field, so the
                // next tap after a dismiss builds a fresh popup.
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
                        public void onItemChildClick(String code, String name, String names) {
                            // An empty code clears the area filter. Otherwise only the text after
                            // the last comma is kept: "a,b,c" gives "c", and a code with no comma
                            // is kept whole, because lastIndexOf returns -1.
                            if (TextUtils.isEmpty(code)) {
                                mTownCode = null;
                            } else {
                                int index = code.lastIndexOf(",");
                                mTownCode = code.substring(index + 1);
                            }
                            mAddressText.setText(name);
                            // 清除集合数据
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                            mCurrentPage = 1;
                            queryVpList(100);
                        }
                    }, 1);
                }

                mAddressImage.setImageResource(R.drawable.triangle_red);
                mAreaPopuwindow.showPopwindow(mAddressLayout);
                break;
            default:
                break;
        }

    }

    /**
     * Null or empty filters are left out of the body. The code is handed to NetSuccessConsumer
     * along with this activity, and Response branches on the same values.
     */
    private void queryVpList(int code) {
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> bodyHashMap = new HashMap<>();
        if (!TextUtils.isEmpty(mTownCode)) bodyHashMap.put("townCode", mTownCode);
        if (!TextUtils.isEmpty(mVolunteerIndustry)) bodyHashMap.put("volunteerIndustry", mVolunteerIndustry);
        if (!TextUtils.isEmpty(mVolunteerType)) bodyHashMap.put("volunteerType", mVolunteerType);
        if (!TextUtils.isEmpty(mVolunteerName)) bodyHashMap.put("volunteerName", mVolunteerName);

        // Code 100 always asks for page 1 and any other code asks for the next page. For example,
        // with mCurrentPage at 2, a load-more requests page 3.
        int page = code == 100 ? 1 : mCurrentPage + 1;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("currPage", page);
        // The page number is sent as a number, but the page size is sent as the string "10".
        hashMap.put("pageSize", "10");
        bodyHashMap.put("pageUtil", hashMap);

        mHashMap.put("pubParam", getPubMap());
        mHashMap.put("paramBody", bodyHashMap);
        NetFactory.getVltInstance().queryVpList(mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, this, this),
                        new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        // Each page is serialized back to JSON and parsed as a List<VpListBean>.
        Gson gson = new Gson();
        String json = gson.toJson(object);
        switch (code) {
            case 100:
                // A first page replaces mList with a new list, which is handed to the adapter
                // below.
                mList = gson.fromJson(json, new TypeToken<List<VpListBean>>() {
                }.getType());
                mRecyclerView.refreshComplete();
                break;

            case 101:
                List<VpListBean> list = gson.fromJson(json, new TypeToken<List<VpListBean>>() {
                }.getType());
                mList.addAll(list);
                // The counter goes up only after the appended page has arrived, so it always
                // equals the last page loaded.
                mCurrentPage++;
                mRecyclerView.loadMoreComplete();
                break;
            // For 10001, both loading indicators are stopped and the list is left as it is.
            case 10001:
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
                break;
            default:
                break;
        }
        // Every branch, including unknown codes, ends by giving mList to the adapter and
        // redrawing.
        mAdapter.setList(mList);
        mAdapter.notifyDataSetChanged();
    }

    private MypopwindView mAreaPopuwindow;
    private MyGridPopwindView myGridPopwindView;

    @Override
    public void popGridWindowDismiss() {
        mIndustryImage.setImageResource(R.drawable.triangle_black);
        if (myGridPopwindView != null) {
            myGridPopwindView = null;
        }
    }

    @Override
    public void onGridItemChildClick(String code, String name) {
        mIndustryText.setText(name);
        mVolunteerIndustry = code;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        mCurrentPage = 1;
        queryVpList(100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent leaves the filters unchanged. An empty name is stored, but
        // queryVpList leaves it out of the request.
        switch (requestCode) {
            case 1000:
                if (data == null) {
                    break;
                }
                mVolunteerName = data.getStringExtra("search");
                mEditText.setText(mVolunteerName);
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mCurrentPage = 1;
                queryVpList(100);
                break;
            default:
                break;
        }
    }
}
