/*
 * Shows a paged, pull-to-refresh list of activities filtered by area, industry and search keyword,
 * and opens a detail screen when an item is tapped. Every filter change clears the list and calls
 * queryActivity with code 11000, which restarts at page 1; loading more uses 11001, which advances
 * the page. queryActivity builds the request from the shared filter fields mCode, mIndustry and
 * mKeyWord and the page counter. Response later merges the returned list into mActivity by that
 * same code and refreshes the adapter. The area and industry pickers are created lazily and
 * dropped on dismiss.
 */
package com.symetor.activity.pub.activity;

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
import com.symetor.activity.law.activity.ActivityDetailsActivity;
import com.symetor.activity.law.bean.PublicReaderBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.pub.adatper.ActivityAdapter;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.view.ContentStatic;
import com.symetor.view.MyGridPopwindView;
import com.symetor.view.MypopwindView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 活动首页
 */
public class ActivityHomeActivity extends BaseActivity {

    @BindView(R.id.choose_address_text)
    TextView mAddressText;
    @BindView(R.id.choose_address_image)
    ImageView mAddressImage;
    @BindView(R.id.choose_address_layout)
    RelativeLayout mAddressLayout;

    @BindView(R.id.activity_home_recyclerview)
    XRecyclerView mRecyclerView;

    @BindView(R.id.choose_state_text)
    TextView mStateText;
    @BindView(R.id.choose_state_image)
    ImageView mStateImage;
    @BindView(R.id.choose_state_layout)
    RelativeLayout mStateLayout;


    private MypopwindView mAreaPopuwindow;
    private MyGridPopwindView myGridPopwindView;


    /**
     * Comma-separated area code; only its second and third parts are sent, see queryActivity.
     */
    private String mCode;//地点Code
    private String mIndustry;//行业
    private String mKeyWord;//关键字
    /**
     * 1-based page number of the last request; reset by code 11000 and incremented by every other
     * code.
     */
    private int mCurrentPage;
    /**
     * Backing list shown by the adapter; Response replaces it on a refresh and appends to it on
     * load-more, so the item click listener reads through this field rather than a captured
     * reference.
     */
    private List<PublicReaderBean> mActivity;//数据
    public ActivityAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acticity_home);
        // Binding must come before init and loadData, since both touch the bound views.
        ButterKnife.bind(this);
        init();
        loadData();

    }

    private void init() {
        setSearchLayoutShow("请输入搜索活动条件");
        setRightGone();
        // The search field is disabled here; its text is instead filled in by onActivityResult
        // when a search result returns.
        setEditTextDisable();
        // Default label shown while mIndustry is unset, in which case no depTypeCode filter is
        // sent.
        mStateText.setText("全行业");
    }

    private void loadData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        // Pull-down refresh restarts from page 1 (11000); scrolling to the end requests the next
        // page (11001).
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                queryActivity(11000);
            }

            @Override
            public void onLoadMore() {
                queryActivity(11001);
            }
        });
        // Issues the initial page-1 request; its result is observed on the main thread.
        queryActivity(11000);

        mActivity = new ArrayList<>();
        mAdapter = new ActivityAdapter(this, "", mActivity, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                // Passes the tapped item's id, title and business code to the detail screen.
                Intent intent = new Intent(ActivityHomeActivity.this, ActivityDetailsActivity.class);
                intent.putExtra("activityId", mActivity.get(position).getId());
                intent.putExtra("activityName", mActivity.get(position).getTitle());
                intent.putExtra("businessCode", mActivity.get(position).getBusinessCode());
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }


    @OnClick({R.id.choose_address_layout, R.id.choose_state_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_address_layout:
                // The popup is built only when absent; its dismiss callback nulls the field, so
                // each opening after a dismiss creates a fresh instance.
                if (mAreaPopuwindow == null) {
                    mAreaPopuwindow = new MypopwindView(this, new MypopwindView.OnpopWindowListent() {
                        @Override
                        public void popWindowDismiss() {
                            mAddressImage.setImageResource(R.drawable.triangle_black);
                            if (mAreaPopuwindow != null)
                                mAreaPopuwindow = null;
                        }

                        @Override
                        public void onItemChildClick(String code, String name, String names) {
                            // A new area discards the current list at once and reloads from page 1
                            // with the new code.
                            mCode = code;
                            mAddressText.setText(name);
                            mActivity.clear();
                            mAdapter.notifyDataSetChanged();
                            queryActivity(11000);
                        }
                    }, 1);
                }
                // The red arrow marks the open picker; the dismiss callback turns it back to
                // black.
                mAddressImage.setImageResource(R.drawable.triangle_red);
                mAreaPopuwindow.showPopwindow(mAddressLayout);
                break;
            case R.id.choose_state_layout:
                // Same lazy create-and-drop cycle as the area picker, configured with
                // ContentStatic.INDUETRY_TOP.
                if (myGridPopwindView == null) {
                    myGridPopwindView = new MyGridPopwindView(this, new MyGridPopwindView.OnGridpopWindowListent() {
                        @Override
                        public void popGridWindowDismiss() {
                            mStateImage.setImageResource(R.drawable.triangle_black);
                            if (myGridPopwindView != null)
                                myGridPopwindView = null;
                        }

                        @Override
                        public void onGridItemChildClick(String code, String name) {
                            // The picked code becomes the depTypeCode filter for every later
                            // request until another industry is chosen.
                            mIndustry = code;
                            mStateText.setText(name);
                            mActivity.clear();
                            mAdapter.notifyDataSetChanged();
                            queryActivity(11000);
                        }
                    }, ContentStatic.INDUETRY_TOP);
                }
                mStateImage.setImageResource(R.drawable.triangle_red);
                myGridPopwindView.showPopwindow(mStateLayout);
                break;
        }

    }


    /**
     * 查询活动
     */
    private void queryActivity(int requestcode) {
        // 11000 starts over at page 1; any other code asks for the next page.
        if (requestcode == 11000) {
            mCurrentPage = 1;
        } else {
            ++mCurrentPage;
        }

        final HashMap<String, Object> map = new HashMap<>();
        final HashMap<String, Object> paramMap = new HashMap<>();
        // Page size and page number are both sent as strings.
        paramMap.put("pageSize", "10");
        paramMap.put("currentPage", mCurrentPage + "");
        if (mCode != null && !mCode.equals("")) {
            // Only the second and third comma parts are used: "p,c" sends cityCode c, "p,c,d"
            // sends cityCode c and countyCode d, and a code with one part or more than three adds
            // no location filter.
            String[] scode = mCode.split(",");
            if (scode.length == 2) {
                paramMap.put("cityCode", scode[1]);
            } else if (scode.length == 3) {
                paramMap.put("cityCode", scode[1]);
                paramMap.put("countyCode", scode[2]);
            }
        }
        if (!TextUtils.isEmpty(mIndustry)) {
            paramMap.put("depTypeCode", mIndustry);
        }
        // A blank or whitespace-only keyword is omitted; a non-blank one is sent untrimmed.
        if (mKeyWord != null && !"".equals(mKeyWord.trim())) {
            paramMap.put("keyWords", mKeyWord);
        }

        // Filters go under paramBody, and the shared parameters from getPubMap go under pubParam.
        map.put("paramBody", paramMap);
        map.put("pubParam", getPubMap());
        // Runs the call on the IO scheduler and observes results on the main thread; the success
        // consumer also receives requestcode so the reply can be told apart by it.
        NetFactory.getInstance().queryAllActivity(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(requestcode, ActivityHomeActivity.this, ActivityHomeActivity.this),
                        new NetErrorConsumer(ActivityHomeActivity.this),
                        new NetDestroyConsumer(ActivityHomeActivity.this),
                        new NetStartConsumer(ActivityHomeActivity.this));
    }

    @Override
    public void Response(int requestCode, Object data) {
        // The payload is serialized back to JSON and parsed into a typed list, because data
        // arrives as a plain Object.
        Gson gson = new Gson();
        String json = gson.toJson(data);
        switch (requestCode) {
            // A refresh replaces the list object entirely, which is why the adapter gets setList
            // below rather than only a change notice.
            case 11000:
                mActivity = gson.fromJson(json, new TypeToken<List<PublicReaderBean>>() {
                }.getType());
                mRecyclerView.refreshComplete();
                break;
            case 11001:
                // Load-more appends the new page to the existing items.
                List<PublicReaderBean> list = gson.fromJson(json, new TypeToken<List<PublicReaderBean>>() {
                }.getType());
                mActivity.addAll(list);
                mRecyclerView.loadMoreComplete();
                break;
            // 10001 only stops both loading indicators and leaves the data unchanged.
            case 10001:
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
                break;
        }
        // Runs for every code, including unmatched ones, so the adapter always points at the
        // current mActivity.
        mAdapter.setList(mActivity);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1000 is handled; its "search" extra becomes the
        // keyword, the list is cleared and page 1 is fetched again.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1000) {
                String searchKey = data.getStringExtra("search");
                mEditText.setText(searchKey);
                mKeyWord = searchKey;
                mActivity.clear();
                mAdapter.notifyDataSetChanged();
                queryActivity(11000);
            }
        }
    }
}
