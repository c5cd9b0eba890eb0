/*
 * Shows a paged list of information items that the user narrows by area, industry and keyword, and
 * opens a detail screen when an item is tapped. Every filter change goes through reload, which
 * empties the list and asks for page one. Pull-to-refresh also asks for page one, and load-more
 * asks for the page after mCurrentPage. queryInfo builds the request from the three filter fields
 * and the page number, and Response uses the same request code to decide whether to replace mList
 * or add to it. mList is both the adapter's data and what the click handler indexes, so each
 * change to it is followed by notifyDataSetChanged.
 */
package com.symetor.activity.pub.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;
import com.symetor.activity.law.activity.ConsultingDetailActivity;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.pub.adatper.InfoAllmationAdapter;
import com.symetor.activity.pub.bean.InfoMationBean;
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
 * 资讯首页: all information, filtered by area, industry and keyword; 11000 loads page 1, 11001
 * the next page.
 */
public class InfoHomeActivity extends BaseActivity implements View.OnClickListener {

    private TextView mAddressText;
    private ImageView mAddressImage;
    private TextView mStateText;
    private ImageView mStateImage;
    private XRecyclerView mRecyclerView;
    /**
     * Created on the first tap and set back to null when dismissed, so each opening builds a new
     * popup; the same holds for myGridPopwindView.
     */
    private MypopwindView mAreaPopuwindow;
    private MyGridPopwindView myGridPopwindView;
    /**
     * Comma-separated area code from the area popup; null or empty means no area filter is sent.
     */
    private String mCode;
    /**
     * Industry code from the grid popup, sent as dept; it stays null until the user makes a
     * choice.
     */
    private String mIndustry;
    /**
     * Set only from the search screen's result in onActivityResult.
     */
    private String mKeyWord;
    /**
     * Page of the most recent request rather than of the last response: queryInfo moves it before
     * the call is made.
     */
    private int mCurrentPage;
    private List<InfoMationBean> mList = new ArrayList<>();
    private InfoAllmationAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_home);
        ButterKnife.bind(this);
        setSearchLayoutShow("请输入搜索资讯条件");
        setRightGone();
        setEditTextDisable();
        mAddressText = (TextView) findViewById(R.id.choose_address_text);
        mAddressImage = (ImageView) findViewById(R.id.choose_address_image);
        mStateText = (TextView) findViewById(R.id.choose_state_text);
        mStateImage = (ImageView) findViewById(R.id.choose_state_image);
        // Default label while mIndustry is still null, so no dept is sent until the user picks
        // one.
        mStateText.setText("全行业");
        findViewById(R.id.choose_address_layout).setOnClickListener(this);
        findViewById(R.id.choose_state_layout).setOnClickListener(this);
        mRecyclerView = (XRecyclerView) findViewById(R.id.info_home_recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 with the current filters.
                queryInfo(11000);
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the page after mCurrentPage.
                queryInfo(11001);
            }
        });
        mAdapter = new InfoAllmationAdapter(this, mList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                // The position reported by the adapter is used directly as an index into mList.
                InfoMationBean bean = mList.get(position);
                Intent intent = new Intent(InfoHomeActivity.this, ConsultingDetailActivity.class);
                // The extra keys are plain strings, and ConsultingDetailActivity must read them
                // under the same names.
                intent.putExtra("consultTitle", bean.getTitle());
                intent.putExtra("consultId", bean.getContentId());
                intent.putExtra("imageView", bean.getHeadImage());
                intent.putExtra("businessCode", bean.getBusinessCode());
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // First load: page 1 with no filters set.
        queryInfo(11000);
    }

    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.choose_address_layout) {
            if (mAreaPopuwindow == null) {
                mAreaPopuwindow = new MypopwindView(this, new MypopwindView.OnpopWindowListent() {
                    @Override
                    public void popWindowDismiss() {
                        mAddressImage.setImageResource(R.drawable.triangle_black);
                        // Dropping the reference makes the next tap build a fresh popup.
                        mAreaPopuwindow = null;
                    }

                    @Override
                    public void onItemChildClick(String code, String name, String names) {
                        mCode = code;
                        mAddressText.setText(name);
                        reload();
                    }
                }, 1);
            }
            // The red arrow marks the open filter, and the dismiss callback turns it back to
            // black.
            mAddressImage.setImageResource(R.drawable.triangle_red);
            mAreaPopuwindow.showPopwindow(view);
        } else {
            if (myGridPopwindView == null) {
                myGridPopwindView = new MyGridPopwindView(this, new MyGridPopwindView.OnGridpopWindowListent() {
                    @Override
                    public void popGridWindowDismiss() {
                        mStateImage.setImageResource(R.drawable.triangle_black);
                        myGridPopwindView = null;
                    }

                    @Override
                    public void onGridItemChildClick(String code, String name) {
                        mIndustry = code;
                        mStateText.setText(name);
                        reload();
                    }
                }, ContentStatic.INDUETRY_TOP);
            }
            mStateImage.setImageResource(R.drawable.triangle_red);
            myGridPopwindView.showPopwindow(view);
        }
    }

    /**
     * Empties the list and redraws before the request, so old rows do not stay visible under new
     * filters; Response clears the list again when page 1 arrives.
     */
    private void reload() {
        mList.clear();
        mAdapter.notifyDataSetChanged();
        queryInfo(11000);
    }

    private void queryInfo(int code) {
        // For example, after pages 1 to 3 have been requested, code 11001 sets the page to 4 and
        // code 11000 sets it to 1; the value changes before the request is sent.
        mCurrentPage = code == 11000 ? 1 : mCurrentPage + 1;
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody.put("pageSize", "10");
        paramBody.put("currentPage", "" + mCurrentPage);
        if (!TextUtils.isEmpty(mCode)) {
            // For example, "a,b,c" sends cityCode b and countyCode c, and "a,b" sends only
            // cityCode b. A single part sends neither, and four or more parts send cityCode but no
            // countyCode.
            String[] scode = mCode.split(",");
            if (scode.length >= 2) {
                paramBody.put("cityCode", scode[1]);
            }
            if (scode.length == 3) {
                paramBody.put("countyCode", scode[2]);
            }
        }
        if (!TextUtils.isEmpty(mIndustry)) {
            paramBody.put("dept", mIndustry);
        }
        // A keyword made only of spaces is left out, but a keyword that is kept is sent untrimmed.
        if (mKeyWord != null && !"".equals(mKeyWord.trim())) {
            paramBody.put("keyWords", mKeyWord);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("paramBody", paramBody);
        // Common parameters from BaseActivity are sent beside the page-specific body.
        map.put("pubParam", getPubMap());
        // The network work runs on the io scheduler and the results come back on the main thread.
        // code is passed to NetSuccessConsumer, and Response switches on the same two values to
        // tell page 1 from a later page.
        NetFactory.getInstance().queryAllInfomation(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, this, this), new NetErrorConsumer(this),
                        new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        Gson gson = new Gson();
        switch (code) {
            // There is no break here: page 1 clears the list and then falls through to add its
            // items, while 11001 only appends.
            case 11000:
                mList.clear();
            case 11001:
                List<InfoMationBean> list = gson.fromJson(gson.toJson(object), new TypeToken<List<InfoMationBean>>() {
                }.getType());
                mList.addAll(list);
                break;
        }
        // Both loading indicators are ended whatever the code, because refresh and load-more share
        // this method.
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 with RESULT_OK carries the keyword under the extra "search"; the
        // keyword is shown in the search box and the list reloads from page 1.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            mKeyWord = data.getStringExtra("search");
            mEditText.setText(mKeyWord);
            reload();
        }
    }
}
