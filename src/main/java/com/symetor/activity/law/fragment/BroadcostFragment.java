/*
 * Shows a paged, filterable list of entries fetched through queryRediateList and opens
 * AudioDetailActivity for a tapped row. The filter popups, setKeyWord and pull-to-refresh each
 * reset currentPage to 1 and call initFragmentData, while load-more requests the page that
 * currentPage already points to. Replies come back on the main thread to Response, which replaces
 * the rows for page 1 and appends them otherwise. It then advances the page and refreshes the
 * adapter. The filter codes, keyword, page number and mList are the state these paths share.
 */
package com.symetor.activity.law.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;
import com.symetor.activity.law.activity.AudioDetailActivity;
import com.symetor.activity.law.adapter.LawHomeLatestAdapter;
import com.symetor.activity.law.bean.PublicReaderBean;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.base.BaseFragment;
import com.symetor.base.Rufa;
import com.symetor.net.NetDestroyConsumer;
import com.symetor.net.NetErrorConsumer;
import com.symetor.net.NetFactory;
import com.symetor.net.NetStartConsumer;
import com.symetor.net.NetSuccessConsumer;
import com.symetor.util.BusinessCodeConstan;
import com.symetor.util.FullyLinearLayoutManager;
import com.symetor.view.MyGridPopwindView;
import com.symetor.view.MypopwindView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens to both filter popups, row clicks, the refresh and load-more gestures and the two filter
 * bars, so every user action arrives through one of these overrides.
 */
public class BroadcostFragment extends BaseFragment implements MypopwindView.OnpopWindowListent, OnRecycViewItemClickListener, MyGridPopwindView.OnGridpopWindowListent, XRecyclerView.LoadingListener, View.OnClickListener {
    /**
     * Rows from every loaded page; the adapter is handed this same list in Response.
     */
    List<PublicReaderBean> mList = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Next page to request; it starts at 1 and Response adds one after each page arrives.
     */
    private int currentPage;
    /**
     * Region code from the area popup; while null, the request leaves region out.
     */
    private String cityCode;
    /**
     * Department code from the industry popup; while null, the request leaves dept out.
     */
    private String industryCode;
    /**
     * Search text; it is sent only when it is non-null and not blank after trimming.
     */
    private String mKeyWord;

    public static BroadcostFragment newInstance(String param1) {
        BroadcostFragment fragment = new BroadcostFragment();
        Bundle args = new Bundle();
        args.putString("TAG", param1);
        fragment.setArguments(args);
        return fragment;
    }

    LawHomeLatestAdapter mLawHomeLatestAdapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first page is requested before the adapter is created, but the reply is observed on
        // the main thread and reaches Response only after this method returns.
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_fragment, null);
        unbinder = ButterKnife.bind(this, mView);
        area.setOnClickListener(this);
        industry.setOnClickListener(this);
        chooseAddressText.setText("湖南省");
        chooseStateText.setText("行业");
        // Both gestures reach onRefresh and onLoadMore through the listener set below.
        fragmentScreenrecyc.setLoadingMoreEnabled(true);
        fragmentScreenrecyc.setPullRefreshEnabled(true);
        fragmentScreenrecyc.setLoadingListener(this);
        currentPage = 1;
        initFragmentData();
        mLawHomeLatestAdapter=new LawHomeLatestAdapter(getContext(),this);
        FullyLinearLayoutManager mManager = new FullyLinearLayoutManager(getContext());
        mManager.setOrientation(FullyLinearLayoutManager.VERTICAL);
        fragmentScreenrecyc.setLayoutManager(mManager);
        fragmentScreenrecyc.setAdapter(mLawHomeLatestAdapter);
        return mView;
    }
    @BindView(R.id.choose_address_layout)
    RelativeLayout area;
    @BindView(R.id.choose_state_layout)
    RelativeLayout industry;
    @BindView(R.id.choose_address_text)
    TextView chooseAddressText;
    @BindView(R.id.choose_state_text)
    TextView chooseStateText;
    @BindView(R.id.fragment_screenrecyc)
    XRecyclerView fragmentScreenrecyc;
    @BindView(R.id.choose_address_image)
    ImageView chooseAddressImage;
    @BindView(R.id.choose_state_image)
    ImageView chooseStateImage;
    MypopwindView mMypopwindView;

    /**
     * Builds the area popup lazily; popWindowDismiss nulls it, so the next click creates a new
     * one.
     */
    public void initArea() {
        if (mMypopwindView == null) {
            mMypopwindView = new MypopwindView(mContext, this, 1);
        }
    }

    MyGridPopwindView myGridPopwindView;

    /**
     * Builds the industry popup lazily; popGridWindowDismiss nulls it, so the next click creates a
     * new one.
     */
    public void initIndestry() {
        if (myGridPopwindView == null) {
            myGridPopwindView = new MyGridPopwindView(getContext(), this, "root_xuefks_xy");
        }
    }

    /**
     * Dropping the reference makes initArea rebuild the popup next time, and the arrow returns
     * from red to black.
     */
    @Override
    public void popWindowDismiss() {
        if (mMypopwindView != null) {
            mMypopwindView = null;
        }
        chooseAddressImage.setImageResource(R.drawable.triangle_black);
    }

    /**
     * Sets group as the region code and groupName as the label, leaving childName unused, then
     * reloads from page 1 with an emptied list.
     */
    @Override
    public void onItemChildClick(String group, String groupName, String childName) {

        chooseAddressText.setText(groupName);
        cityCode = group;
        if (mList != null) {
            mList.clear();
            mLawHomeLatestAdapter.notifyDataSetChanged();
        }
        currentPage = 1;
        initFragmentData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Opens the detail screen by the row's contentId; pos must index a row already in mList.
     */
    @Override
    public void onRecycViewItemClick(View v, int pos) {
        Intent intent = new Intent(getActivity(), AudioDetailActivity.class);
        intent.putExtra("detailId", mList.get(pos).getContentId());
        intent.putExtra("businessCode", BusinessCodeConstan.RUFA_LP);
        startActivity(intent);
    }

    /**
     * Clears the rows and resets to page 1 before requesting, so the search result replaces the
     * current list.
     */
    public void setKeyWord(String key) {
        mKeyWord = key;
        mList.clear();
        mLawHomeLatestAdapter.notifyDataSetChanged();
        currentPage = 1;
        initFragmentData();
    }

    /**
     * For example, with keyword "law " and currentPage 1, paramBody holds rediateClass,
     * keyWords="law ", currentPage="1" and pageSize="10". A keyword made only of spaces is left
     * out, but a non-blank one is sent untrimmed.
     */
    public void initFragmentData() {
        Map<String, Object> mapParam = new HashMap<>();
        Map<String, Object> bodyParam = new HashMap<>();
        bodyParam.put("rediateClass", "6");
        if (cityCode != null) {
            bodyParam.put("region", cityCode);
        }
        if (industryCode != null) {
            bodyParam.put("dept", industryCode);
        }
        if (mKeyWord != null && !"".equals(mKeyWord.trim())) {
            bodyParam.put("keyWords", mKeyWord);
        }
        bodyParam.put("currentPage", "" + currentPage);
        bodyParam.put("pageSize", "10");
        mapParam.put("paramBody", bodyParam);
        mapParam.put("pubParam", getPubMap());
        // The success consumer is given 20008, the code that Response parses as a page; the call
        // runs on the IO scheduler and its replies are observed on the main thread.
        NetFactory.getExamServicesInstance()
                .queryRediateList(Rufa.getApplication().getHeadMap(), mapParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(20008, this, mContext), new NetErrorConsumer(this),
                        new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    /**
     * Nulls the popup so that initIndestry rebuilds it, and turns the arrow black again.
     */
    @Override
    public void popGridWindowDismiss() {
        if (myGridPopwindView != null) {
            myGridPopwindView = null;
        }
        chooseStateImage.setImageResource(R.drawable.triangle_black);
    }

    /**
     * Sets group as the dept code and groupName as the label, then reloads from page 1 with an
     * emptied list.
     */
    @Override
    public void onGridItemChildClick(String group, String groupName) {
        chooseStateText.setText(groupName);
        industryCode = group;
        if (mList != null) {
            mList.clear();
            mLawHomeLatestAdapter.notifyDataSetChanged();
        }
        currentPage = 1;
        initFragmentData();
    }

    /**
     * Returns early once onDestroyView has unbound the views, since every branch below touches the
     * list view.
     */
    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        if (fragmentScreenrecyc == null) {
            return;
        }
        Gson gson = new Gson();
        switch (code) {
            // Code 10001 only stops the indicators and leaves the rows unchanged.
            case 10001:
                fragmentScreenrecyc.refreshComplete();
                fragmentScreenrecyc.loadMoreComplete();
                break;
            case 20008:
                // The untyped payload is turned back into JSON and parsed into PublicReaderBean
                // rows using a type token.
                List<PublicReaderBean> mString = gson.fromJson(gson.toJson(object), new TypeToken<List<PublicReaderBean>>() {
                }.getType());
                // Page 1 replaces the rows and later pages append: two 10-row pages leave 20 rows
                // and currentPage at 3.
                if (currentPage == 1) {
                    mList.clear();
                    mLawHomeLatestAdapter.notifyDataSetChanged();
                }
                mList.addAll(mString);
                currentPage = currentPage + 1;
                // falls through to refresh the list
            default:
                mLawHomeLatestAdapter.setmList(mList);
                mLawHomeLatestAdapter.notifyDataSetChanged();
                fragmentScreenrecyc.refreshComplete();
                fragmentScreenrecyc.loadMoreComplete();
                break;
        }
    }

    /**
     * Only resets the page; the old rows stay visible until the page-1 reply replaces them.
     */
    @Override
    public void onRefresh() {
        currentPage = 1;
        initFragmentData();
    }

    /**
     * Requests currentPage, which already points one past the last loaded page.
     */
    @Override
    public void onLoadMore() {
        initFragmentData();
    }

    /**
     * Shows the popup anchored to the tapped bar and turns its arrow red; the dismiss callbacks
     * turn it black again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choose_address_layout:
                initArea();
                mMypopwindView.showPopwindow(area);
                chooseAddressImage.setImageResource(R.drawable.triangle_red);
                break;
            case R.id.choose_state_layout:
                initIndestry();
                myGridPopwindView.showPopwindow(industry);
                chooseStateImage.setImageResource(R.drawable.triangle_red);
                break;
            default:
                break;
        }
    }

    /**
     * Stops both indicators on any failure; the null check covers a reply arriving after the views
     * are unbound.
     */
    @Override
    public void errorEResponse(Object object) {
        super.errorEResponse(object);
        super.errorEResponse(object);
        if (fragmentScreenrecyc != null) {
            fragmentScreenrecyc.refreshComplete();
            fragmentScreenrecyc.loadMoreComplete();
        }
    }
}
