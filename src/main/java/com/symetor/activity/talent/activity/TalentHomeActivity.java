/*
 * Shows a paged, pull-to-refresh list of job postings, optionally filtered by work address and
 * post name. initDate sends the current filters and currentPage with reply code 50000, and
 * Response appends each page to mList. A page-1 reply replaces the list instead. Choosing an area
 * in the popup, or returning a search result, sets a filter and restarts from page 1.
 * Pull-to-refresh restarts from page 1 without changing the filters. Tapping a row opens
 * ProfessiocnDetailActicity for that posting.
 */
package com.symetor.activity.talent.activity;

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
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.talent.Bean.PostBean;
import com.symetor.activity.talent.adapter.PostAdapter;
import com.symetor.base.BaseActivity;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.net.NetSuccessLinten;
import com.symetor.view.MypopwindView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TalentHomeActivity extends BaseActivity implements NetSuccessLinten, MypopwindView.OnpopWindowListent {

    @BindView(R.id.choose_address_text)
    TextView chooseAddressText;
    @BindView(R.id.choose_address_image)
    ImageView chooseAddressImage;
    @BindView(R.id.choose_address_layout)
    RelativeLayout chooseAddressLayout;

    @BindView(R.id.talent_home_recyclerview)
    XRecyclerView mRecyclerView;
    private PostAdapter mAdapter;
    /**
     * The same list is handed to PostAdapter, and row clicks index into it. It must stay in step
     * with what the adapter shows.
     */
    private List<PostBean> mList = new ArrayList<>();
    /**
     * These two filters are only sent when non-null and non-empty. The area popup sets address,
     * and the search result sets postName.
     */
    private String address;
    private String postName;
    /**
     * The next 1-based page to request. A successful reply advances it, so after page 1 arrives it
     * is 2 and load-more asks for page 2.
     */
    private int currentPage = 1;
    //pop
    MypopwindView mMypopwindView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talent_home);
        ButterKnife.bind(this);
        // The first request is sent before initUIandListen creates mAdapter. Its reply is
        // delivered on the main thread only after onCreate returns, so the adapter exists by then.
        init();
        setSearchLayoutShow("请输入搜索条件");
        setEditTextDisable();
        setRightGone();
        initUIandListen();
    }

    private void init() {
        mList = new ArrayList<>();
        initDate();
    }

    private void initDate() {
        HashMap<String, Object> mHashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        // Both values go as strings. Pages hold 10 items.
        paramBody.put("currentPage", "" + currentPage);
        paramBody.put("pageSize", "10");
        if (address != null && !address.equals("")) {
            paramBody.put("workAddress", address);
        }
        if (postName != null && !postName.equals("")) {
            paramBody.put("postName", postName);
        }
        mHashMap.put("paramBody", paramBody);
        mHashMap.put("pubParam", getPubMap());
        NetFactory.getInstance().queryPositionByConditions(mHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(50000, this, this), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    private void initUIandListen() {
        mAdapter = new PostAdapter(this, mList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                Intent intent = new Intent();
                // The position indexes mList. ProfessiocnDetailActicity reads these two extras and
                // uses postName as its title.
                intent.putExtra("positionId", mList.get(position).getPositionId());
                intent.putExtra("postName", mList.get(position).getPostName());
                intent.setClass(TalentHomeActivity.this, ProfessiocnDetailActicity.class);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setPullRefreshEnabled(true);//是否可下拉刷新
        mRecyclerView.setPullRefreshEnabled(true);//是否可下拉刷新
        mRecyclerView.setLoadingMoreEnabled(true);// 是否开启上拉加载功能
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                initDate();
            }

            @Override
            public void onLoadMore() {
                // currentPage already points at the next page, so no increment is needed here.
                initDate();
            }
        });
    }

    @Override
    public void Response(int code, Object object) {
        Gson gson = new Gson();
        switch (code) {
            case 50000:
                // The object is round-tripped through JSON. The TypeToken keeps the List<PostBean>
                // element type, which a plain class literal would lose.
                List<PostBean> mNewList = gson.fromJson(gson.toJson(object), new TypeToken<List<PostBean>>() {
                }.getType());
                // The check runs before the increment. For example, a reply with currentPage 1
                // clears the old rows, then appends and moves currentPage to 2.
                if (currentPage == 1) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                currentPage++;
                mList.addAll(mNewList);
                mAdapter.setmList(mList);
                mAdapter.notifyDataSetChanged();

            // Case 50000 has no break and falls through here, so a successful page also ends both
            // the refresh and load-more indicators.
            case 10001:
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
                break;
        }
    }

    @Override
    public void errorEResponse(Object o) {
        super.errorEResponse(o);
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
    }

    /**
     * The popup is created lazily and reused until popWindowDismiss drops it.
     */
    public void initArea() {
        if (mMypopwindView == null) {
            mMypopwindView = new MypopwindView(this, this, 1);
        }
    }


    @OnClick(R.id.choose_address_layout)
    public void onViewClicked() {
        initArea();
        // The arrow image turns red while the popup is open and goes back to black on dismiss.
        mMypopwindView.showPopwindow(chooseAddressLayout);
        chooseAddressImage.setImageResource(R.drawable.triangle_red);
    }

    @Override
    public void popWindowDismiss() {
        mMypopwindView = null;
        chooseAddressImage.setImageResource(R.drawable.triangle_black);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000:
                postName = data.getStringExtra("search");
                mEditText.setText(data.getStringExtra("search"));
                currentPage = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initDate();
                break;
        }
    }

    @Override
    public void onItemChildClick(String code, String name, String names) {
        chooseAddressText.setText(name);
        address = name;
        currentPage = 1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        initDate();
    }
}
