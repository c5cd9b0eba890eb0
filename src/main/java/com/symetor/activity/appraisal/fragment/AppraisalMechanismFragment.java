/*
 * Shows a paged, pull-to-refresh list of institutions fetched from the network, filtered by an
 * optional keyword and an optional city and county picked in a popup. Each filter change clears
 * the rows and calls queryOrganizationList with code 11000, and load-more calls it with 11001. The
 * code goes to NetSuccessConsumer, and Response switches on it to replace or append rows. mList,
 * mAdapter and mCurrentPage are the shared state, and tapping a row opens that institution's
 * detail screen.
 */
package com.symetor.activity.appraisal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;
import com.symetor.activity.appraisal.activity.AppraisalMechanismDetailActivity;
import com.symetor.activity.appraisal.adapter.AppraisalMechanismAdapter;
import com.symetor.activity.appraisal.bean.AppraisalMechanismListBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.base.BaseFragment;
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
 * 鉴定机构
 */

public class AppraisalMechanismFragment extends BaseFragment {
    @BindView(R.id.search_xrecyclerview)
    XRecyclerView mRecyclerView;
    @BindView(R.id.choose_address_text)
    TextView mAddressText;
    @BindView(R.id.choose_address_layout)
    RelativeLayout mAddressLayout;
    @BindView(R.id.choose_address_image)
    ImageView mAddressImage;
    Unbinder unbinder;
    /**
     * Replaced by a fresh list on each page-1 result and extended on each later page; the adapter
     * gets the current reference through setList after every change.
     */
    private List<AppraisalMechanismListBean> mList;
    private MypopwindView mAreaPopuwindow;
    /**
     * Taken from the popup's code string and sent with every request, as null when no area is
     * chosen.
     */
    private String mCityCode;
    private String mCountyCode;
    private String mKeyWords;
    private AppraisalMechanismAdapter mAdapter;
    /**
     * Pages are counted from 1; a refresh sets it back to 1 and each load-more adds one once its
     * page arrives.
     */
    private int mCurrentPage = 1;
    /**
     * Stores the given tag in the fragment arguments under the key "TAG".
     */
    public static AppraisalMechanismFragment newInstance(String tag) {
        AppraisalMechanismFragment mechanismFragment = new AppraisalMechanismFragment();
        Bundle args = new Bundle();
        args.putString("TAG", tag);
        mechanismFragment.setArguments(args);
        return mechanismFragment;
    }
    /**
     * set关键字
     * @param keyWords
     */
    public void setKeyWord(String keyWords) {
        // Must be called after onCreateView, which creates mList and mAdapter; the old rows are
        // cleared at once so they do not stay visible while page 1 for the new keyword loads.
        this.mKeyWords = keyWords;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        queryOrganizationList(11000);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_search_appraisal_mechanism, null);
        unbinder = ButterKnife.bind(this, view);
        //初始化Adapter
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                queryOrganizationList(11000);
            }

            @Override
            public void onLoadMore() {
                queryOrganizationList(11001);
            }
        });
        // This first request is sent before mList and mAdapter are assigned below; its result is
        // delivered through the main-thread scheduler, so Response runs after this method has
        // returned and both exist.
        queryOrganizationList(11000);
        mList=new ArrayList<>();
        mAdapter=new AppraisalMechanismAdapter(mContext, mList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                // The listener reads the mList field at click time, so it sees whichever list
                // Response last installed.
                Intent intent=new Intent(mContext,AppraisalMechanismDetailActivity.class);
                intent.putExtra("orgId",mList.get(position).getId());
                intent.putExtra("orgName",mList.get(position).getInstitutionName());
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.choose_address_layout)
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.choose_address_layout:
                    // The popup is built once and reused; on dismiss it resets the arrow and drops
                    // the reference, so the next click builds a new one.
                    if (mAreaPopuwindow == null) {
                        mAreaPopuwindow = new MypopwindView(mContext, new MypopwindView.OnpopWindowListent() {
                            @Override
                            public void popWindowDismiss() {
                                mAddressImage.setImageResource(R.drawable.triangle_black);
                                if (mAreaPopuwindow != null) mAreaPopuwindow = null;
                            }
                            @Override
                            public void onItemChildClick(String code, String name, String names) {
                                if (code != null) {
                                    // The second and third comma-separated parts are the city and
                                    // county codes: "x,c,d" gives city c and county d, while "x,c"
                                    // gives city c and no county. A null code clears both, so the
                                    // next request has no area filter.
                                    String[] arr = code.split(",");
                                    if (arr.length > 2) {
                                        mCityCode = arr[1];
                                        mCountyCode = arr[2];
                                    } else {
                                        mCityCode = arr[1];
                                        mCountyCode = null;
                                    }
                                } else {
                                    mCityCode = null;
                                    mCountyCode = null;
                                }
                                mAddressText.setText(name);
                                mList.clear();
                                mAdapter.notifyDataSetChanged();
                                queryOrganizationList(11000);
                            }
                        }, 1);
                    }
                    mAddressImage.setImageResource(R.drawable.triangle_red);
                    mAreaPopuwindow.showPopwindow(mAddressLayout);
                    break;
            }
    }

    /**
     * 网络请求 搜索鉴定机构数据
     */
    private void queryOrganizationList(int code) {
        int page;
        // Code 11000 restarts at page 1, and any other code requests the next page without
        // changing mCurrentPage. With mCurrentPage at 3, a load-more asks for page 4. If that page
        // never reaches Response, the counter stays at 3, so the next attempt asks for page 4
        // again.
        if (code==11000) {
            mCurrentPage = 1;
            page = mCurrentPage;
        } else {
            page = mCurrentPage + 1;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody.put("pageSize", "10");
        paramBody.put("currentPage", "" + page);
        // An empty or null keyword is left out entirely, whereas cityCode and countyCode are
        // always put, as null when unset.
        if (mKeyWords != null && !mKeyWords.equals("")) {
            paramBody.put("keyWords", mKeyWords);
        }
            paramBody.put("cityCode", mCityCode);
            paramBody.put("countyCode", mCountyCode);
        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        // The call runs on the io scheduler with callbacks on the main thread.
        NetFactory.getInstance().queryOrganizationList(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, this, mContext),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        Gson gson = new Gson();
        // The result object is turned back into JSON and parsed again so the rows get the element
        // type AppraisalMechanismListBean.
        String json = gson.toJson(object);
        switch (code){
            case 11000: //下拉刷新
                // A page-1 result replaces mList instead of clearing it, and the adapter is
                // pointed at the new list.
                mList = gson.fromJson(json, new TypeToken<List<AppraisalMechanismListBean>>() {}.getType());
                mRecyclerView.refreshComplete();
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
                break;
            case 11001:     //上拉加载更多
                List<AppraisalMechanismListBean> lawFirmList = gson.fromJson(json, new TypeToken<List<AppraisalMechanismListBean>>() {
                }.getType());
                // mCurrentPage advances only here, once the requested page has been appended.
                mList.addAll(lawFirmList);
                mCurrentPage++;
                mRecyclerView.loadMoreComplete();
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
                break;
            case 10001:
                // For code 10001 both loading indicators stop and the current rows are shown again
                // unchanged.
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }
}
