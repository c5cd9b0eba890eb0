/*
 * Lists programs page by page in a pull-to-refresh list, filtered by region, industry and keyword.
 * Each filter change (the region popup, the industry grid popup or setKeyWord) stores its value,
 * resets currentPage to 1, clears the list and calls initFragmentData, which sends every filter
 * that is set. Results come back in Response under code 20007, where they are appended and the
 * page number is advanced, so onLoadMore only needs to request the current page. Both the success
 * and error paths stop the list's refresh and load-more indicators, and tapping an item opens
 * PlayVideoActivity for it.
 */
package com.symetor.activity.law.fragment;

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
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.symetor.activity.R;
import com.symetor.activity.law.activity.PlayVideoActivity;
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

public class ShowFragment extends BaseFragment implements MypopwindView.OnpopWindowListent, OnRecycViewItemClickListener,
        MyGridPopwindView.OnGridpopWindowListent, XRecyclerView.LoadingListener, View.OnClickListener {
    @BindView(R.id.fragment_screenrecyc)
    XRecyclerView fragmentScreenrecyc;
    Unbinder unbinder;
    @BindView(R.id.choose_address_layout)
    RelativeLayout area;
    @BindView(R.id.choose_state_layout)
    RelativeLayout industry;
    @BindView(R.id.choose_address_text)
    TextView chooseAddressText;
    @BindView(R.id.choose_state_text)
    TextView chooseStateText;
    @BindView(R.id.choose_address_image)
    ImageView chooseAddressImage;
    @BindView(R.id.choose_state_image)
    ImageView chooseStateImage;
    MypopwindView mMypopwindView;
    MyGridPopwindView myGridPopwindView;
    LawHomeLatestAdapter mLawHomeLatestAdapter;
    /**
     * Every item loaded so far across pages, in order; item taps index into it.
     */
    List<PublicReaderBean> mList = new ArrayList<>();
    /**
     * The next page to request, starting at 1; Response advances it after each page arrives.
     */
    private int currentPage;
    /**
     * Filters, each sent only when set; a null keyword or one made only of spaces is left out.
     */
    private String mKeyWord;
    private String cityCode;
    private String industryCode;

    /**
     * The string is stored under "TAG" in the arguments; nothing in this class reads it back.
     */
    public static ShowFragment newInstance(String str) {
        ShowFragment newFragment = new ShowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TAG", str);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        chooseAddressText.setText("湖南省");
        chooseStateText.setText("行业");
        area.setOnClickListener(this);
        industry.setOnClickListener(this);
        currentPage = 1;
        // The first page is requested before the adapter exists. The result is delivered on the
        // main thread, so it cannot reach Response until this method has returned and the adapter
        // has been set.
        initFragmentData();
        mLawHomeLatestAdapter = new LawHomeLatestAdapter(getContext(), this);
        FullyLinearLayoutManager mManager = new FullyLinearLayoutManager(getContext());
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        fragmentScreenrecyc.setLayoutManager(mManager);
        fragmentScreenrecyc.setAdapter(mLawHomeLatestAdapter);
        fragmentScreenrecyc.setPullRefreshEnabled(true);
        fragmentScreenrecyc.setLoadingMoreEnabled(true);
        fragmentScreenrecyc.setLoadingListener(this);
        return view;
    }

    /**
     * Replaces the keyword and reloads from page 1. It touches the adapter, so it must only be
     * called after onCreateView.
     */
    public void setKeyWord(String mKeyWord) {
        this.mKeyWord = mKeyWord;
        mList.clear();
        mLawHomeLatestAdapter.notifyDataSetChanged();
        currentPage = 1;
        initFragmentData();
    }

    /**
     * Builds the region popup only when none exists; popWindowDismiss drops it, so the next open
     * builds a fresh one.
     */
    public void initArea() {
        if (mMypopwindView == null) {
            mMypopwindView = new MypopwindView(mContext, this, 1);
        }
    }

    public void initIndestry() {
        if (myGridPopwindView == null) {
            myGridPopwindView = new MyGridPopwindView(getContext(), this, "root_xuefks_xy");
        }
    }

    @Override
    public void popWindowDismiss() {
        // Dropping the popup here makes initArea build a new one next time, and the arrow goes
        // back to black.
        if (mMypopwindView != null) {
            mMypopwindView = null;
        }
        chooseAddressImage.setImageResource(R.drawable.triangle_black);
    }

    /**
     * A region picked in the popup becomes cityCode and restarts paging from page 1 with an
     * emptied list.
     */
    @Override
    public void onItemChildClick(String categoryId, String name, String categoryName) {
        chooseAddressText.setText(name);
        cityCode = categoryId;
        currentPage = 1;
        mList.clear();
        mLawHomeLatestAdapter.notifyDataSetChanged();
        initFragmentData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * position indexes mList, so it must match the adapter's items. The item's contentId is passed
     * as the video id with type "1".
     */
    @Override
    public void onRecycViewItemClick(View view, int position) {
        Intent intent = new Intent(getContext(), PlayVideoActivity.class);
        intent.putExtra("videoId", mList.get(position).getContentId());
        intent.putExtra("type", "1");
        intent.putExtra("businessCode", BusinessCodeConstan.RUFA_LP);
        getActivity().startActivity(intent);
    }

    /**
     * Builds the request from the filters. For example, with cityCode set, no industry and the
     * keyword " law ", it sends programClass 5, region, keyWords " law " (untrimmed), currentPage
     * and pageSize 10.
     */
    public void initFragmentData() {
        Map<String, Object> mapParam = new HashMap<>();
        Map<String, Object> bodyParam = new HashMap<>();
        bodyParam.put("programClass", "5");
        if (cityCode != null) {
            bodyParam.put("region", cityCode);
        } if (industryCode != null) {
            bodyParam.put("dept", industryCode);
        } if (mKeyWord != null && !"".equals(mKeyWord.trim())) {
            bodyParam.put("keyWords", mKeyWord);
        }
        bodyParam.put("currentPage", currentPage + "");
        bodyParam.put("pageSize", "10");
        mapParam.put("paramBody", bodyParam);
        mapParam.put("pubParam", getPubMap());
        NetFactory.getExamServicesInstance().queryProgramList(
                Rufa.getApplication().getHeadMap(), mapParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(20007, this, mContext), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    @Override
    public void popGridWindowDismiss() {
        // Like the region popup, the grid popup is dropped on dismiss and rebuilt by initIndestry
        // on the next click.
        if (myGridPopwindView != null) {
            myGridPopwindView = null;
        }
        chooseStateImage.setImageResource(R.drawable.triangle_black);
    }

    @Override
    public void onGridItemChildClick(String categoryId, String name) {
        chooseStateText.setText(name);
        industryCode = categoryId;
        if (mList != null) {
            mList.clear();
            mLawHomeLatestAdapter.notifyDataSetChanged();
        }
        currentPage = 1;
        initFragmentData();
    }

    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        Gson gson = new Gson();
        switch (code) {
            case 20007:
                List<PublicReaderBean> mNewList = gson.fromJson(gson.toJson(object), new TypeToken<List<PublicReaderBean>>() {
                }.getType());
                // On page 1 the old items are removed first, so a refresh or filter change
                // replaces the list rather than extending it.
                if (currentPage == 1) {
                    mList.clear();
                    mLawHomeLatestAdapter.notifyDataSetChanged();
                }
                mList.addAll(mNewList);
                // For example, the first load requests page 1 and leaves currentPage at 2;
                // onLoadMore then asks for page 2 and leaves 3; onRefresh sets it back to 1.
                currentPage++;
            // There is no break after 20007, so it falls through into default, which hands the
            // list to the adapter and stops both indicators. Any other code without its own case
            // takes the same path.
            default:
                mLawHomeLatestAdapter.setmList(mList);
                mLawHomeLatestAdapter.notifyDataSetChanged();
                if (fragmentScreenrecyc != null) {
                    fragmentScreenrecyc.refreshComplete();
                    fragmentScreenrecyc.loadMoreComplete();
                }
                break;
            // Only stops the indicators and leaves the list as it is.
            case 10001:
                fragmentScreenrecyc.refreshComplete();
                fragmentScreenrecyc.loadMoreComplete();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Restarts at page 1; Response clears the old items when that page arrives.
        currentPage = 1;
        initFragmentData();
    }

    @Override
    public void onLoadMore() {
        // Requests currentPage, which Response has already advanced past the last page received.
        initFragmentData();
    }

    @Override
    public void onClick(View view) {
        // Each header opens its popup anchored to itself, creating the popup first if needed, and
        // turns its arrow red until it is dismissed.
        switch (view.getId()) {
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
        }
    }

    @Override
    public void errorEResponse(Object object) {
        super.errorEResponse(object);
        // On failure the indicators still stop, and currentPage is not advanced, so the next
        // load-more retries the same page.
        if (fragmentScreenrecyc != null) {
            fragmentScreenrecyc.refreshComplete();
            fragmentScreenrecyc.loadMoreComplete();
        }
    }
}
