/*
 * Shows a paged, filterable list of entries fetched from the exam service and opens a detail
 * screen when a row is tapped. The area and industry popups, the keyword setter, pull-to-refresh
 * and load-more each change the filters or the page number and then call initFragmentData.
 * initFragmentData builds the request body and subscribes on the IO scheduler, with replies
 * observed on the main thread. Response merges each returned page into mList and hands it to the
 * adapter, replacing the rows when the page loaded was the first. currentPage, the two filter
 * codes, mKeyWord and mList are the state these paths share.
 */
package com.symetor.activity.law.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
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
import com.symetor.activity.law.activity.NewActivityDetailsActivity;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens to both filter popups, row clicks, the list's refresh and load-more gestures and the two
 * filter bars, so every user action arrives through one of these overrides.
 */
public class ActivityFargment extends BaseFragment implements MypopwindView.OnpopWindowListent, OnRecycViewItemClickListener, MyGridPopwindView.OnGridpopWindowListent, XRecyclerView.LoadingListener, View.OnClickListener {

    private static final String TAG = "ActivityFargment";
    /**
     * Rows from every page loaded so far; Response passes this same list to the adapter.
     */
    private List<PublicReaderBean> mList = new ArrayList<>();
    /**
     * Region code from the area popup; while null, the region key is left out of the request.
     */
    private String cityCode;
    /**
     * Department code from the industry popup; while null, the dept key is left out of the
     * request.
     */
    private String industryCode;
    /**
     * Next page to request, starting at 1; Response adds one after each page arrives, so it points
     * one past the last loaded page.
     */
    private int currentPage;
    /**
     * Handle of the pending list request, kept so that a newer request can cancel it.
     */
    private Disposable mLoadDisposable;
    Unbinder unbinder;
    /**
     * Search text from setKeyWord; it is sent only when it is non-null and not blank after
     * trimming.
     */
    private String mKeyWord;

    /**
     * Stores param1 in the arguments under the key "TAG"; nothing in this class reads it back.
     */
    public static ActivityFargment newInstance(String param1) {
        ActivityFargment fragment = new ActivityFargment();
        Bundle args = new Bundle();
        args.putString("TAG", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first page is requested before the adapter is created, but the reply is observed on
        // the main thread and so reaches Response only after this method has returned.
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_fragment, null);
        unbinder = ButterKnife.bind(this, mView);
        chooseAddressText.setText("湖南省");
        chooseStateText.setText("行业");
        area.setOnClickListener(this);
        industry.setOnClickListener(this);
        // Both gestures reach onRefresh and onLoadMore through the listener set just below.
        fragmentScreenrecyc.setPullRefreshEnabled(true);
        fragmentScreenrecyc.setLoadingMoreEnabled(true);
        fragmentScreenrecyc.setLoadingListener(this);
        currentPage = 1;
        initFragmentData();
        mLawHomeLatestAdapter = new LawHomeLatestAdapter(getContext(), this);
        FullyLinearLayoutManager mManager = new FullyLinearLayoutManager(getContext());
        mManager.setOrientation(FullyLinearLayoutManager.VERTICAL);
        fragmentScreenrecyc.setLayoutManager(mManager);
        fragmentScreenrecyc.setAdapter(mLawHomeLatestAdapter);
        // While the adapter has no rows, the list shows EmtpyView instead.
        fragmentScreenrecyc.setEmptyView(EmtpyView);
        return mView;
    }

    LawHomeLatestAdapter mLawHomeLatestAdapter;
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
     * Builds the area popup lazily; popWindowDismiss nulls it, so each opening after a dismiss
     * creates a fresh popup.
     */
    public void initArea() {
        if (mMypopwindView == null) {
            mMypopwindView = new MypopwindView(mContext, this, 1);
        }
    }

    MyGridPopwindView myGridPopwindView;

    /**
     * Builds the industry popup lazily; popGridWindowDismiss nulls it, so it is recreated on the
     * next opening.
     */
    public void initIndestry() {
        if (myGridPopwindView == null) {
            myGridPopwindView = new MyGridPopwindView(getContext(), this, "root_xuefks_xy");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields bound in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: " + requestCode);
    }

    /**
     * Starts a new search: clearing the rows and resetting to page 1 first makes the result
     * replace what was shown instead of appending to it.
     */
    public void setKeyWord(String key) {
        mKeyWord = key;
        mList.clear();
        mLawHomeLatestAdapter.notifyDataSetChanged();
        currentPage = 1;
        initFragmentData();
    }

    /**
     * Builds the request as paramBody (filters and paging) plus pubParam. For example, with region
     * "X" picked, no industry, no keyword and currentPage 2, paramBody holds activityID, region=X,
     * currentPage="2" and pageSize="10".
     */
    public void initFragmentData() {
        Map<String, Object> mapParam = new HashMap<>();
        Map<String, Object> bodyParam = new HashMap<>();
        bodyParam.put("activityID", "4");
        if (cityCode != null) {
            bodyParam.put("region", cityCode);
        }
        if (industryCode != null) {
            bodyParam.put("dept", industryCode);
        }
        if (mKeyWord != null && !"".equals(mKeyWord.trim())) {
            bodyParam.put("keyWords", mKeyWord);
        }
        // Page number and page size are sent as strings.
        bodyParam.put("currentPage", "" + currentPage);
        bodyParam.put("pageSize", "10");
        mapParam.put("paramBody", bodyParam);
        mapParam.put("pubParam", getPubMap());
        // Only the latest request may deliver rows, so a pending earlier one is dropped.
        if (mLoadDisposable != null) {
            mLoadDisposable.dispose();
        }
        // The success consumer is given 20006, the code that Response parses as a page of rows;
        // observing on the main thread lets Response update views directly.
        mLoadDisposable = NetFactory.getExamServicesInstance()
                .queryActivityList(Rufa.getApplication().getHeadMap(), mapParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(20006, this, mContext), new NetErrorConsumer(this),
                        new NetDestroyConsumer(this), new NetStartConsumer(this));
    }


    @Override
    public void popWindowDismiss() {
        if (mMypopwindView != null) {
            mMypopwindView = null;
        }
        chooseAddressImage.setImageResource(R.drawable.triangle_black);
    }

    /**
     * Applies an area choice: group becomes the region code and groupName the label, while
     * childName is unused. The list then restarts from page 1 with the new filter.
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

    /**
     * pos indexes mList directly, so it must fall within the rows loaded so far; the row's id and
     * title go to the detail screen.
     */
    @Override
    public void onRecycViewItemClick(View v, int pos) {
        Intent intent = new Intent(getActivity(), NewActivityDetailsActivity.class);
        intent.putExtra("activityId", mList.get(pos).getId());
        intent.putExtra("activityName", mList.get(pos).getTitle());
        intent.putExtra("businessCode", BusinessCodeConstan.RUFA_LP);
        startActivity(intent);
    }

    @Override
    public void popGridWindowDismiss() {
        if (myGridPopwindView != null) {
            myGridPopwindView = null;
        }
        chooseStateImage.setImageResource(R.drawable.triangle_black);
    }

    /**
     * Applies an industry choice as the dept code and label, then reloads from page 1.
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
     * The payload arrives as a plain Object, so it is serialised back to JSON and parsed with a
     * type token into PublicReaderBean rows.
     */
    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        Gson gson = new Gson();
        switch (code) {
            // Code 10001 only stops the refresh and load-more indicators, leaving the rows as they
            // are.
            case 10001:
                fragmentScreenrecyc.refreshComplete();
                fragmentScreenrecyc.loadMoreComplete();
                break;
            case 20006:
                List<PublicReaderBean> mString = gson.fromJson(gson.toJson(object), new TypeToken<List<PublicReaderBean>>() {
                }.getType());
                // A reply to page 1 (first load, refresh or filter change) replaces the rows, and
                // later pages append. For example, after two 10-row pages mList has 20 rows and
                // currentPage is 3.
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
     * Only resets the page; the old rows stay on screen until the page-1 reply clears them.
     */
    @Override
    public void onRefresh() {
        currentPage = 1;
        initFragmentData();
    }

    /**
     * Requests currentPage, which already points past the last loaded page.
     */
    @Override
    public void onLoadMore() {
        initFragmentData();
    }

    /**
     * Each bar builds its popup if needed, turns its arrow red and shows the popup anchored to
     * that bar; the dismiss callbacks turn the arrow black again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choose_address_layout:
                initArea();
                chooseAddressImage.setImageResource(R.drawable.triangle_red);
                mMypopwindView.showPopwindow(area);
                break;
            case R.id.choose_state_layout:
                initIndestry();
                chooseStateImage.setImageResource(R.drawable.triangle_red);
                myGridPopwindView.showPopwindow(industry);
                break;
            default:
                break;
        }
    }

    /**
     * Stops both indicators on any failure so the list does not stay in a loading state; the null
     * check covers a reply that arrives after onDestroyView has unbound the views.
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
