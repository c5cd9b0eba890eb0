/*
 * Shows the user's own activities in a paged XRecyclerView, filtered by three radio tabs that each
 * set the signType sent to the server. queryActivityList builds a request for one page and passes
 * its query type to NetSuccessConsumer, which hands the result back as the requestCode of
 * Response. A 11000 reply replaces the list and an 11001 reply appends to it, and mCurrentPage
 * tracks the last page loaded. mList is shared by the adapter, the row click listener and
 * Response. Tapping a row opens ActivityDetailsActivity for that row.
 */
package com.symetor.activity.pub.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Describe:我的活动
 */
public class MyActivityActivity extends BaseActivity {


    @BindView(R.id.my_start_activity)
    RadioButton mStartRadio;
    @BindView(R.id.my_support_activity)
    RadioButton mSupportRadio;
    @BindView(R.id.my_join_activity)
    RadioButton mJoinRadio;
    @BindView(R.id.my_activity_recyclerview)
    XRecyclerView mRecyclerView;

    /**
     * Last page loaded. Only Response changes it: it sets it to 1 on a first-page reply and adds 1
     * after each appended page.
     */
    private int mCurrentPage;
    /**
     * Starts as "99", the value the first tab also sets, so the first load matches the first tab's
     * filter.
     */
    private String mSignType = "99";
    /**
     * Response may replace this reference with a newly parsed list. The click listener reads the
     * field, not a saved copy, so it always indexes the rows currently shown.
     */
    private List<PublicReaderBean> mList;
    private ActivityAdapter mAdapter;
    private String mPersonType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_activity);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (null != intent) {
            // mPersonType stays null when the extra is absent.
            mPersonType = intent.getStringExtra("person_type");
        }
        // Order matters: init sets the title bar, and loadData sends the first request and then
        // creates mList and mAdapter.
        init();
        loadData();
        event();
    }

    private void init() {
        setTitleTitle("我的活动");
        setRightGone();
        if (!mPersonType.contains("pub_qtyhlb_volunteer")) {
            setRightGone();
        }
    }

    private void loadData() {
        // This is sent before mList and mAdapter exist. Its reply is delivered through
        // observeOn(mainThread), so Response runs only after onCreate has finished building them.
        queryActivityList(11000);

        //线性布局
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //下拉刷新
        mRecyclerView.setPullRefreshEnabled(true);
        //上拉加载
        mRecyclerView.setLoadingMoreEnabled(true);
        // Pull-to-refresh asks for page 1 again and replaces the list. Load-more asks for the page
        // after mCurrentPage and appends it.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //刷新
                queryActivityList(11000);

            }

            @Override
            public void onLoadMore() {
                //上拉
                queryActivityList(11001);
            }
        });
        mList = new ArrayList<>();
        mAdapter = new ActivityAdapter(this, "", mList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View v, int pos) {
                Intent intent = new Intent(MyActivityActivity.this, ActivityDetailsActivity.class);
                intent.putExtra("activityId", mList.get(pos).getId());
                intent.putExtra("activityName", mList.get(pos).getTitle());
                // Rows without a business code fall back to "zhiyuanzhe", so the detail screen
                // always gets a non-null value.
                intent.putExtra("businessCode", mList.get(pos).getBusinessCode() == null ? "zhiyuanzhe" : mList.get(pos).getBusinessCode());
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    private void event() {

    }

    @Override
    public void OnRightClickText(View v) {
        super.OnRightClickText(v);
        // The right title action only shows a "feature in development" toast.
        Toast.makeText(this, "此功能正在开发中，敬请期待！", Toast.LENGTH_SHORT).show();
    }

    /**
     * Each tab checks itself and unchecks the other two by hand, then sets signType: "99" for the
     * first tab, "1" for the second and "0" for the third. It clears the visible rows at once so
     * the old filter's results are not shown while page 1 of the new filter loads.
     */
    @OnClick({R.id.my_start_activity, R.id.my_support_activity, R.id.my_join_activity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_start_activity:
                mStartRadio.setChecked(true);
                mSupportRadio.setChecked(false);
                mJoinRadio.setChecked(false);
                mSignType = "99";
                mList.clear();
                mAdapter.notifyDataSetChanged();
                queryActivityList(11000);
                break;
            case R.id.my_support_activity:
                mStartRadio.setChecked(false);
                mSupportRadio.setChecked(true);
                mJoinRadio.setChecked(false);
                mSignType = "1";
                mList.clear();
                mAdapter.notifyDataSetChanged();
                queryActivityList(11000);
                break;
            case R.id.my_join_activity:
                mStartRadio.setChecked(false);
                mSupportRadio.setChecked(false);
                mJoinRadio.setChecked(true);
                mSignType = "0";
                mList.clear();
                mAdapter.notifyDataSetChanged();
                queryActivityList(11000);
                break;
        }
    }

    private void queryActivityList(int queryType) {
        // For example, 11000 gives page 1, and 11001 with mCurrentPage 3 gives page 4.
        // mCurrentPage changes only when a reply arrives, so a failed load-more asks for the same
        // page again next time.
        int page = queryType == 11000 ? 1 : mCurrentPage + 1;

        // The body is nested: paramBody holds the filter and paging values as strings, and
        // pubParam holds the shared parameters from getPubMap.
        HashMap<String, Object> pmap = new HashMap<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("signType", mSignType);
        map.put("pageSize", "10");
        map.put("currentPage", page+"");
        pmap.put("paramBody", map);
        pmap.put("pubParam", getPubMap());
        NetFactory.getInstance().promotionalActivity(pmap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(queryType, this, this),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));

    }

    @Override
    public void Response(int requestCode, Object response) {
        // The untyped response is serialized back to JSON and parsed again with a TypeToken to
        // turn it into a typed PublicReaderBean list.
        Gson gson = new Gson();
        String json = gson.toJson(response);
        List<PublicReaderBean> list;
        switch (requestCode) {
            case 11000:
                mList = gson.fromJson(json, new TypeToken<List<PublicReaderBean>>() {
                }.getType());
                mCurrentPage = 1;
                mRecyclerView.refreshComplete();
                break;
            case 11001:
                list = gson.fromJson(json, new TypeToken<List<PublicReaderBean>>() {
                }.getType());
                mList.addAll(list);
                mCurrentPage++;
                mRecyclerView.loadMoreComplete();
                break;
            // 10001 only stops both loading indicators and leaves the list unchanged.
            case 10001:
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
                break;
        }
        // Runs for every request code, so the adapter is always rebound to the current mList, even
        // after a replacement.
        mAdapter.setList(mList);
        mAdapter.notifyDataSetChanged();
    }
}
