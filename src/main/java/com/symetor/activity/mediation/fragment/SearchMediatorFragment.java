/*
 * Shows a paged, pull-to-refresh list of mediators fetched from the network, filtered by name,
 * area and a two-entry star choice. onCreateView binds the views, sends refresh and load-more
 * gestures to queryMediator, and sets up the star filter; the area popup opens from onViewClicked,
 * and the name filter comes in through setName. Every filter change clears the list and calls
 * queryMediator with code 11000, while load-more uses 11001. queryMediator builds the request from
 * the current filter fields, and Response gets the result back with the same code, then replaces
 * or appends the list and updates mCurrentPage.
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
import com.symetor.activity.law.interfaces.OnGetCodePositionListener;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.mediation.activity.MediatorDetailActivity;
import com.symetor.activity.mediation.adapter.MediatorAdapter;
import com.symetor.activity.mediation.bean.MediatorBean;
import com.symetor.base.BaseFragment;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.ShowChooseView;
import com.symetor.view.MypopwindView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchMediatorFragment extends BaseFragment {

    @BindView(R.id.choose_address_text)
    TextView               mAddressText;    //显示要选中的地区名字
    @BindView(R.id.search_act_xrecyclerview)
    XRecyclerView          mRecyclerView;
    @BindView(R.id.choose_address_layout)
    RelativeLayout         mAddressLayout;
    @BindView(R.id.choose_address_image)
    ImageView              mAddressImage;
    Unbinder unbinder;
    @BindView(R.id.choose_state_text)
    TextView               chooseStateText;
    @BindView(R.id.choose_state_image)
    ImageView              chooseStateImage;
    @BindView(R.id.choose_state_layout)
    RelativeLayout         chooseStateLayout;
    /**
     * Built lazily on the first address click and set back to null when the popup is dismissed, so
     * the next click builds a new one.
     */
    private MypopwindView mAreaPopuwindow;

    private List<MediatorBean> mBeanList;
    public  MediatorAdapter    mAdapter;
    /**
     * Last page that has arrived: set to 1 by a refresh and raised by one after each load-more.
     */
    private int                mCurrentPage;
    /**
     * Comma-joined area code from the area popup; queryMediator reads its second and third parts.
     */
    private String mCode;
    /**
     * Name filter; left out of the request when null or blank.
     */
    private String mName;
    /**
     * Chosen star filter entry; the first entry of mStarList, its default, sends star 0 and any
     * other entry sends star 1.
     */
    private String mStart = "全部";

    List<String> mStarList = new ArrayList<>();
    /**
     * Stores the title in the arguments under the key TAG.
     */
    public static SearchMediatorFragment newInstance(String title) {
        SearchMediatorFragment fragment = new SearchMediatorFragment();
        Bundle args = new Bundle();
        args.putString("TAG", title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must be called only after onCreateView, because it clears mBeanList and mAdapter, which are
     * built there; the list is emptied at once so old results don't show while page 1 loads.
     */
    public void setName(String name){
        this.mName = name;
        mBeanList.clear();
        mAdapter.notifyDataSetChanged();
        queryMediator(11000);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View       view       = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_search_act, null);
        unbinder = ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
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
        // The first page load starts here, before mBeanList and mAdapter are built a few lines
        // below.
        queryMediator(11000);
        mBeanList = new ArrayList<>();
        mAdapter = new MediatorAdapter(mContext, mBeanList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View clickView, int position) {
                Intent intent = new Intent(mContext, MediatorDetailActivity.class);
                // Reads mBeanList when clicked, not when built, so it sees the list that Response
                // most recently stored.
                intent.putExtra("id", mBeanList.get(position).getId());
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Cleared first so a second call to onCreateView does not add the two entries again.
        mStarList.clear();
        mStarList.add("全部");
        mStarList.add("金牌");
        chooseStateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow stays red while the choice popup is open; the dismiss callback turns
                // it back to black.
                chooseStateImage.setImageResource(R.drawable.triangle_red);
                ShowChooseView.chooseActivityState(getActivity(), chooseStateLayout, mStarList, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String code, int Position) {
                        chooseStateText.setText(code);
                        mBeanList.clear();
                        mAdapter.notifyDataSetChanged();
                        mStart=code;
                        queryMediator(11000);
                    }

                    @Override
                    public void onPopupWindowDismiss() {
                        chooseStateImage.setImageResource(R.drawable.triangle_black);
                    }
                });
            }
        });
        return view;
    }

    /**
     * Code 11000 restarts at page 1; any other code asks for the next page, and mCurrentPage
     * advances only when it arrives. The same code comes back in Response to pick replace or
     * append.
     */
    private void queryMediator(int code) {
        // Example: with two pages loaded, mCurrentPage is 2, so load-more asks for page 3.
        int page = code == 11000 ? 1 : mCurrentPage + 1;
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody.put("pageSize","10");
        paramBody.put("currentPage",page+"");
        paramBody.put("type","1");
        if(mStart.equals("全部")){
            paramBody.put("star","0");
        }else{
            paramBody.put("star","1");
        }
        // Example: "a,b" sends cityCode b; "a,b,c" sends cityCode b and countyCode c. The first
        // part is never sent, and a code with one part or more than three parts sends no area at
        // all.
        if(mCode!=null&&!mCode.equals("")){
            String[] scode = mCode.split(",");
            if (scode.length == 2) {
                paramBody.put("cityCode",scode[1]);
            } else if (scode.length == 3) {
                paramBody.put("cityCode",scode[1]);
                paramBody.put("countyCode",scode[2]);
            }
        }
        if(mName!=null && !"".equals(mName.trim())){
            paramBody.put("name",mName);
        }
        hashMap.put("paramBody", paramBody);
        hashMap.put("pubParam", getPubMap());
        // The request runs on an IO thread, and the consumers run on the main thread, so Response
        // can touch the views.
        NetFactory.getInstance().queryMediationList(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, this, mContext)
                        , new NetErrorConsumer(this), new NetDestroyConsumer(this)
                        , new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object object) {
        Gson   gson = new Gson();
        String json = gson.toJson(object);
        switch (code) {
            case 11000:
                // Puts a new list object in the field instead of filling the old one.
                mBeanList = gson.fromJson(json, new TypeToken<List<MediatorBean>>() {
                }.getType());
                // Tracks the page only once it has arrived, so a load-more that never answers asks
                // for the same page again next time.
                mCurrentPage = 1;
                mRecyclerView.refreshComplete();
                break;
            case 11001:
                List<MediatorBean> list = gson.fromJson(json, new TypeToken<List<MediatorBean>>() {
                }.getType());
                mBeanList.addAll(list);
                mCurrentPage++;
                mRecyclerView.loadMoreComplete();
                break;
            // Stops both the refresh and load-more indicators, leaving the list as it is.
            case 10001:
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
                break;
        }
        // Needed because a refresh puts a new list in mBeanList; without this call the adapter
        // would keep showing the old list.
        mAdapter.setList(mBeanList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; unbinding a second time throws IllegalStateException.
        unbinder.unbind();
    }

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
                public void onItemChildClick(String names, String countryName,
                                             String countryCityDistrictCode) {
                    // The combined code from the popup becomes mCode, and only the readable name
                    // is shown in the address text.
                    mCode = names;
                    mAddressText.setText(countryName);
                    mBeanList.clear();
                    mAdapter.notifyDataSetChanged();
                    queryMediator(11000);
                }
            }, 1);
        }
        mAddressImage.setImageResource(R.drawable.triangle_red);
        mAreaPopuwindow.showPopwindow(mAddressLayout);
    }
}
