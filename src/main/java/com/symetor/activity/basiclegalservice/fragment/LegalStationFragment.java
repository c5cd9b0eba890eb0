/*
 * Shows a paged, pull-to-refresh list of legal stations, filtered by keyword and region, and
 * starts LegalStationDetailActivity with the tapped station's id. A change of keyword or region
 * clears the list and calls queryLegalSite with mark 11000, and scrolling to the end calls it with
 * 11001. The request runs on an io thread, and its result reaches Response on the main thread,
 * which replaces or extends mList and passes it to the adapter. Unlike LegalPeopleFragment, the
 * page counter is reset when a reload is sent, not when its result arrives.
 */
package com.symetor.activity.basiclegalservice.fragment;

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
import com.symetor.activity.basiclegalservice.activity.LegalStationDetailActivity;
import com.symetor.activity.basiclegalservice.adapter.LegalStationAdapter;
import com.symetor.activity.basiclegalservice.bean.BasicLegalStationBean;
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

public class LegalStationFragment extends BaseFragment {

    /**
     * Region filter taken from the num argument of the area popup's callback. It is sent with
     * every request, even while it is still null.
     */
    private String mCode;
    private String mKeyWords;

    /**
     * ButterKnife binds these views in onCreateView and releases them in onDestroyView.
     */
    @BindView(R.id.choose_address_text)
    TextView mAddressText;
    @BindView(R.id.choose_address_image)
    ImageView mAddressImage;
    @BindView(R.id.choose_address_layout)
    RelativeLayout mAddressLayout;
    @BindView(R.id.search_xrecyclerview)
    XRecyclerView mRecyclerView;
    Unbinder unbinder;


    /**
     * Built on the first tap and set to null on dismiss, so the next tap after a dismiss builds a
     * new popup.
     */
    private MypopwindView mAreaPopuwindow;

    public static LegalStationFragment newInstance(String tag) {
        LegalStationFragment f = new LegalStationFragment();
        Bundle args = new Bundle();
        args.putString("TAG", tag);
        f.setArguments(args);
        return f;
    }

    /**
     * Starts at 1 and is reset to 1 whenever a reload is sent. It is raised only when a load-more
     * page arrives.
     */
    private int mCurrentPage=1;
    private List<BasicLegalStationBean> mList;
    private LegalStationAdapter mAdapter;


    /**
     * Replaces the keyword, empties the list and reloads page 1. mList and mAdapter come from
     * onCreateView, so that call must have run first.
     */
    public void setKeyWord(String keyword) {
        mKeyWords = keyword;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        queryLegalSite(11000);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_search_appraisal_mechanism, null);
        unbinder = ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                queryLegalSite(11000);
            }

            @Override
            public void onLoadMore() {
                queryLegalSite(11001);
            }
        });
        queryLegalSite(11000);
        mList = new ArrayList<>();
        // The click listener reads the mList field, so after Response swaps in a new list,
        // positions still index the list the adapter shows.
        mAdapter = new LegalStationAdapter(mContext, mList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View v, int position) {
                Intent intent = new Intent(mContext, LegalStationDetailActivity.class);
                intent.putExtra("legalId", mList.get(position).getId());
                startActivity(intent);

            }
        }
        );
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }

    @OnClick({R.id.choose_address_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_address_layout:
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
                        public void onItemChildClick(String num, String name, String code) {
                            // The num argument, not code, is stored as the region, and any choice
                            // clears the list and reloads from page 1.
                            mCode = num;
                            mAddressText.setText(name);
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                            queryLegalSite(11000);
                        }
                    }, 1);
                }
                mAddressImage.setImageResource(R.drawable.triangle_red);
                mAreaPopuwindow.showPopwindow(mAddressLayout);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the bound views are released; mList, mAdapter and the filters keep their values.
        unbinder.unbind();
    }

    // 11000 reloads from the first page, any other code loads the next page
    private void queryLegalSite(int code) {
        // A refresh resets the page to 1, and each load-more asks for the next page and increments
        // it once that page arrives. For example, a reload followed by one load-more asks for pages 1 and 2.
        int page;
        // Because the reset happens when the request is made, a reload that fails still leaves the
        // counter at 1.
        if (code==11000)
            page = mCurrentPage = 1;
        else
            page = mCurrentPage + 1;
        HashMap<String,Object> map = new HashMap<>();
        HashMap<String,Object> paramBody=new HashMap<>();
        // pageSize is fixed at 10, and both numbers are sent as strings.
        paramBody.put("pageSize","10");
        paramBody.put("currentPage",""+page);
        // Region is put with no check, so it is null until an area is chosen.
        paramBody.put("region",mCode);
        // The keyword is not trimmed here, so a keyword made only of spaces is still sent.
        if (mKeyWords!=null&&!mKeyWords.equals(""))
            paramBody.put("keyWords",mKeyWords);
        map.put("paramBody",paramBody);
        map.put("pubParam",getPubMap());
        // The mark is passed to NetSuccessConsumer together with this fragment, and Response
        // switches on it.
        NetFactory.getInstance().queryLegalSiteList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new NetSuccessConsumer(code,this,mContext),
                        new NetErrorConsumer(this),
                        new NetDestroyConsumer(this),
                        new NetStartConsumer(this)
                );
    }

    @Override
    public void Response(int mark, Object object) {
        Gson gson = new Gson();
        // A JSON round trip with a TypeToken turns the received object into a typed list.
        String json = gson.toJson(object);
        switch (mark) {
            case 11000:
                // A reload swaps in a new list object and leaves mCurrentPage alone, since
                // queryLegalSite already reset it.
                mList = gson.fromJson(json, new TypeToken<List<BasicLegalStationBean>>() {
                }.getType());
                mRecyclerView.refreshComplete();
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
                break;
            case 11001:
                List<BasicLegalStationBean> list = gson.fromJson(json, new com.google.gson.reflect.TypeToken<List<BasicLegalStationBean>>() {
                }.getType());
                // The page counter advances only when a page arrives here, so a load-more that
                // fails asks for the same page again.
                mList.addAll(list);
                mCurrentPage++;
                mRecyclerView.loadMoreComplete();
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
                break;
            // 10001 stops both indicators and redraws the current rows, changing neither the rows
            // nor the page count.
            case 10001:
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }
}
