/*
 * Shows a paged, pull-to-refresh list of mediation cases that match a search name and an optional
 * area, and opens a case's detail screen when a row is tapped. onCreateView wires up the list and
 * fires the first query. After that, setName, the area popup and the refresh and load-more
 * gestures all lead to queryMediator, which builds a request from mName, mCode and the page number
 * and subscribes with a request code. The reply comes back into Response keyed by that code.
 * Response either replaces the list and resets mCurrentPage to 1, or appends to it and advances
 * the page, then hands the list to the adapter.
 */
package com.symetor.activity.mediation.fragment;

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
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.mediation.activity.MediationCaseDetailActivity;
import com.symetor.activity.mediation.adapter.MediationCaseAdapter;
import com.symetor.activity.mediation.bean.MediationCaseBean;
import com.symetor.base.BaseFragment;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.view.MypopwindView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 调解首页 模糊搜索调解案例列表
 */
public class SearchMediationCaseFragment extends BaseFragment {
    /**
     * These views are filled in by ButterKnife.bind in onCreateView and set back to null by unbind
     * in onDestroyView, so they can only be used between those two calls.
     */
    @BindView(R.id.choose_address_text)
    TextView mAddressText;
    @BindView(R.id.choose_address_layout)
    RelativeLayout mAddressLayout;
    @BindView(R.id.choose_address_image)
    ImageView mAddressImage;
    @BindView(R.id.search_info_xrecyclerview)
    XRecyclerView mRecyclerView;
    /**
     * Search text set by setName; it is sent as the name filter only when it is not blank.
     */
    private String mName;
    /**
     * Rows shown by the adapter; a page-1 reply replaces this object outright, so the adapter must
     * be given the new one through setList.
     */
    private List<MediationCaseBean> mBeanList;
    /**
     * Last page that actually arrived: 1 after a page-1 reply, then one more for each next-page
     * reply.
     */
    private int mCurrentPage;
    public MediationCaseAdapter mAdapter;
    /**
     * Area code chosen in the popup, split on commas in queryMediator; null or empty means no area
     * filter is sent.
     */
    private String mCode;
    /**
     * Area popup, built on the first click and dropped again when it is dismissed.
     */
    private MypopwindView mAreaPopuwindow;
    Unbinder unbinder;

    /**
     * Puts the given name into the fragment's arguments under "TAG".
     */
    public static SearchMediationCaseFragment newInstance(String name) {
        SearchMediationCaseFragment searchMediationCaseFragment = new SearchMediationCaseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TAG", name);
        searchMediationCaseFragment.setArguments(bundle);
        return searchMediationCaseFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root layout parameters are not resolved against
        // container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_search_info, null);
        unbinder = ButterKnife.bind(this, view);
        // The area chooser row is hidden, so by default no area filter reaches the request.
        mAddressLayout.setVisibility(View.GONE);
        mRecyclerView = (XRecyclerView) view.findViewById(R.id.search_info_xrecyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        // Pulling down restarts from page 1 with code 11000; scrolling to the end asks for the
        // next page with 11001.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                queryMediator(11000);
            }

            @Override
            public void onLoadMore() {
                queryMediator(11001);
            }
        });
        // The reply is observed on the main thread, which is still running this method, so it
        // cannot be handled before the list and adapter below exist.
        queryMediator(11000);

        mBeanList = new ArrayList<>();
        // The listener reads the mBeanList field at tap time, so it follows list replacements; the
        // cast means MediationCaseBean must be Serializable, or the tap fails with
        // ClassCastException.
        mAdapter = new MediationCaseAdapter(mContext, mBeanList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                Intent intent = new Intent(mContext, MediationCaseDetailActivity.class);
                intent.putExtra("mediation_case", (Serializable) mBeanList.get(position));
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }

    /**
     * Only valid after onCreateView, because it clears the list and adapter created there; it
     * empties the screen and then reloads page 1 with the new name.
     */
    public void setName(String queryName) {
        mName = queryName;
        mBeanList.clear();
        mAdapter.notifyDataSetChanged();
        queryMediator(11000);
    }

    /**
     * 查询调解案例
     */
    private void queryMediator(int code) {
        // 11000 restarts from page 1 and 11001 asks for the next page, which mCurrentPage reaches
        // only once it arrives; the same code is handed to NetSuccessConsumer and comes back as the
        // switch key in Response.
        int page = code == 11000 ? 1 : mCurrentPage + 1;
        // The request is two maps: paramBody carries paging, a fixed type of "4" and the optional
        // filters, and pubParam carries what getPubMap returns.
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody.put("pageSize", "10");
        paramBody.put("currentPage", page + "");
        paramBody.put("type", "4");
        // Worked split: "a,b" sends cityCode b; "a,b,c" sends cityCode b and countyCode c; a
        // single part, or four or more parts, sends no area keys.
        if (mCode != null && !mCode.equals("")) {
            String[] scode = mCode.split(",");
            if (scode.length == 2) {
                paramBody.put("cityCode", scode[1]);
            } else if (scode.length == 3) {
                paramBody.put("cityCode", scode[1]);
                paramBody.put("countyCode", scode[2]);
            }
        }
        // Names made only of whitespace are skipped, but a name that passes is sent untrimmed.
        if (mName != null && !"".equals(mName.trim())) {
            paramBody.put("name", mName);
        }
        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        // The call runs on the io scheduler and its result is observed on the main thread; the
        // success consumer is given the code so the reply can be routed by it.
        NetFactory.getInstance().queryMediationList(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, this, mContext),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this));
    }

    /**
     * Receives the request code and an untyped reply object; the object is turned back into JSON
     * so Gson can parse it as a typed list of beans.
     */
    @Override
    public void Response(int code, Object object) {
        Gson gson = new Gson();
        String json = gson.toJson(object);
        switch (code) {
            // Page-1 reply: swaps in a fresh list and resets the counter; for example, after three
            // loaded pages mCurrentPage drops from 3 to 1, so the next load-more asks for page 2.
            case 11000: {
                mBeanList = gson.fromJson(json, new TypeToken<List<MediationCaseBean>>() {
                }.getType());
                mCurrentPage = 1;
                mRecyclerView.refreshComplete();
                break;
            }
            // Next-page reply: appends to the current list and advances the counter, for example
            // from 1 to 2, so the next load-more asks for page 3.
            case 11001: {
                List<MediationCaseBean> beanList = gson.fromJson(json, new TypeToken<List<MediationCaseBean>>() {
                }.getType());
                mBeanList.addAll(beanList);
                mCurrentPage++;
                mRecyclerView.loadMoreComplete();
                break;
            }
            // Code 10001 only stops both the refresh and load-more spinners and leaves the list
            // unchanged.
            case 10001: {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
                break;
            }
        }
        // Runs for every code, including codes the switch ignores, so the adapter ends up holding
        // the current list object.
        mAdapter.setList(mBeanList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null and removes the area row's click listener; calling unbind a
        // second time throws.
        unbinder.unbind();
    }

    /**
     * The popup is built lazily and its dismiss callback sets mAreaPopuwindow to null, so the next
     * click builds a fresh one; the arrow is red while the popup is open and black after it
     * closes.
     */
    @OnClick(R.id.choose_address_layout)
    public void onViewClicked() {
        if (mAreaPopuwindow == null) {
            mAreaPopuwindow = new MypopwindView(mContext, new MypopwindView.OnpopWindowListent() {

                @Override
                public void popWindowDismiss() {
                    mAddressImage.setImageResource(R.drawable.triangle_black);
                    if (mAreaPopuwindow != null) {
                        mAreaPopuwindow = null;
                    }

                }

                @Override
                public void onItemChildClick(String pCode, String result, String names) {
                    // Picking an area stores its code, shows its label and restarts the list from
                    // page 1 with the new filter.
                    mCode = pCode;
                    mAddressText.setText(result);
                    mBeanList.clear();
                    mAdapter.notifyDataSetChanged();
                    queryMediator(11000);
                }
            }, 1);//内容显示到城区
        }
        mAddressImage.setImageResource(R.drawable.triangle_red);
        mAreaPopuwindow.showPopwindow(mAddressLayout);
    }
}
