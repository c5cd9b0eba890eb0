/*
 * Shows a paged, filterable list of regulation entries from the exam service and opens a detail
 * screen for a tapped entry. Each filter change sets currentPage to 1 and calls initFragmentData,
 * and so do setKeyWord, pull-to-refresh and the first view creation. Load-more calls it with the
 * page already advanced. Results reach Response on the main thread, where a first page replaces
 * mList, later pages append, and currentPage moves on. The region and industry popups are built on
 * click and dropped when dismissed.
 */
package com.symetor.activity.law.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.OrientationHelper;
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
import com.symetor.activity.law.activity.ReaderDetailDirectoryActivity;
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

public class LawsRegFragment extends BaseFragment implements MypopwindView.OnpopWindowListent, OnRecycViewItemClickListener, MyGridPopwindView.OnGridpopWindowListent, XRecyclerView.LoadingListener, View.OnClickListener {
    @BindView(R.id.choose_address_layout)
    RelativeLayout area;
    @BindView(R.id.choose_state_layout)
    RelativeLayout industry;
    @BindView(R.id.fragment_screenrecyc)
    XRecyclerView fragmentScreenrecyc;
    @BindView(R.id.choose_address_text)
    TextView chooseAddressText;
    @BindView(R.id.choose_state_text)
    TextView chooseStateText;
    @BindView(R.id.choose_address_image)
    ImageView chooseAddressImage;
    @BindView(R.id.choose_state_image)
    ImageView chooseStateImage;
    /**
     * Set in onCreateView and used in onDestroyView to null the bound views.
     */
    Unbinder unbinder;
    /**
     * Every loaded entry in display order; positions passed to onRecycViewItemClick index straight
     * into it.
     */
    List<PublicReaderBean> mList = new ArrayList<>();
    LawHomeLatestAdapter mLawHomeLatestAdapter;
    MypopwindView mMypopwindView;
    MyGridPopwindView myGridPopwindView;
    /**
     * Page the next request asks for, starting at 1; Response increments it after each successful
     * page, so it stays one past the last page loaded.
     */
    private int currentPage;
    /**
     * Region and industry filter codes; null until picked from a popup, and a null code leaves
     * that filter out of the request.
     */
    private String cityCode, industryCode;

    private String mKeyWord;

    public static LawsRegFragment newInstance(String tag){
        LawsRegFragment fragment = new LawsRegFragment();
        Bundle args = new Bundle();
        args.putString("TAG", tag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs onCreateView to have run, because the adapter notified here is created there. Empties
     * the shown list at once and requests page 1 with the new keyword; a blank or whitespace-only
     * keyword drops the keyword filter.
     */
    public void setKeyWord(String mKeyWord){
        this.mKeyWord = mKeyWord;
        mList.clear();
        mLawHomeLatestAdapter.notifyDataSetChanged();
        currentPage = 1;
        initFragmentData();
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_fragment, null);
        unbinder = ButterKnife.bind(this, view);

        // Default labels only: cityCode and industryCode stay null, so the first request carries
        // no region or dept filter.
        chooseAddressText.setText("湖南省");
        chooseStateText.setText("行业");

        area.setOnClickListener(this);
        industry.setOnClickListener(this);
        currentPage = 1;
        // The request starts before the adapter exists; its result is observed on the main thread,
        // so Response runs only after onCreateView has returned and the adapter is set.
        initFragmentData();
        mLawHomeLatestAdapter = new LawHomeLatestAdapter(getContext(), this);
        FullyLinearLayoutManager mManager = new FullyLinearLayoutManager(getContext());
        mManager.setOrientation(OrientationHelper.VERTICAL);
        fragmentScreenrecyc.setLayoutManager(mManager);
        fragmentScreenrecyc.setAdapter(mLawHomeLatestAdapter);
        fragmentScreenrecyc.setPullRefreshEnabled(true);
        fragmentScreenrecyc.setLoadingMoreEnabled(true);
        fragmentScreenrecyc.setLoadingListener(this);
        fragmentScreenrecyc.setRefreshProgressStyle(22);
        fragmentScreenrecyc.setLoadingMoreProgressStyle(25);
        return view;
    }


    public void initArea() {
        // Reuses the popup while it exists; popWindowDismiss nulls it, so the next click builds a
        // fresh one.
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
        if (mMypopwindView != null) {
            mMypopwindView = null;
        }
        // Turns the arrow back to black, undoing the red set in onClick.
        chooseAddressImage.setImageResource(R.drawable.triangle_black);
    }
    @Override
    public void onItemChildClick(String code, String name, String names) {
        chooseAddressText.setText(name);
        cityCode = code;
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
        // Nulls every bound view; Response and errorEResponse check fragmentScreenrecyc for null
        // because a response can still arrive afterwards.
        unbinder.unbind();
    }

    @Override
    public void onRecycViewItemClick(View view, int position) {
        Intent mIntent = new Intent(getActivity(), ReaderDetailDirectoryActivity.class);
        mIntent.putExtra("publicReaderTitle", mList.get(position).getTitle());
        mIntent.putExtra("publicReaderId", mList.get(position).getContentId());
        mIntent.putExtra("businessCode", BusinessCodeConstan.RUFA_FY);
        mIntent.putExtra("publicPerson", mList.get(position).getPublicPersonName());
        startActivity(mIntent);

    }

    @Override
    public void popGridWindowDismiss() {
        // Same lifecycle as the region popup: nulled here and rebuilt on the next click.
        if (myGridPopwindView != null) {
            myGridPopwindView = null;
        }
        chooseStateImage.setImageResource(R.drawable.triangle_black);
    }

    @Override
    public void onGridItemChildClick(String code, String name) {
        chooseStateText.setText(name);
        industryCode = code;
        if (mList != null) {
            mList.clear();
            mLawHomeLatestAdapter.notifyDataSetChanged();
        }
        currentPage = 1;
        initFragmentData();
    }

    public void initFragmentData() {
        // paramBody holds filters and paging and pubParam the shared parameters. Example: cityCode
        // "A", no industry, keyword "  ", page 2 gives paramBody {regulationsClass "7", region
        // "A", currentPage "2", pageSize "10"}.
        Map<String, Object> mapParam = new HashMap<>();
        Map<String, Object> bodyParam = new HashMap<>();
        bodyParam.put("regulationsClass", "7");
        if(cityCode != null){
            bodyParam.put("region", cityCode);
        }
        if(industryCode != null){
            bodyParam.put("dept", industryCode);
        }
        // Only the check trims; the keyword is sent untrimmed.
        if(mKeyWord != null && !"".equals(mKeyWord.trim())){
            bodyParam.put("keyWords", mKeyWord);
        }
        // Paging values are sent as strings, asking for 10 entries per page.
        bodyParam.put("currentPage", currentPage + "");
        bodyParam.put("pageSize", "10");
        mapParam.put("paramBody", bodyParam);
        mapParam.put("pubParam", getPubMap());
        // Runs on the io scheduler and delivers on the main thread; success reaches Response with
        // code 20003, which marks this call's data there.
        NetFactory.getExamServicesInstance().queryRegulationsList(Rufa.getApplication().getHeadMap(), mapParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer<Object>(20003, this, mContext),
                        new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));

    }
    @Override
    public void Response(int code, Object object) {
        super.Response(code, object);
        // The payload arrives as an untyped object; writing it to JSON and reading it back through
        // the TypeToken yields typed PublicReaderBean entries.
        Gson gson = new Gson();
        String json = gson.toJson(object);
        switch (code){
            // 10001 only stops the refresh and load-more indicators and leaves the list as it is.
            case 10001:
                if (fragmentScreenrecyc != null) {
                    fragmentScreenrecyc.refreshComplete();
                    fragmentScreenrecyc.loadMoreComplete();
                }
                break;
            case 20003:
                List<PublicReaderBean> mNewList = new Gson().fromJson(json, new TypeToken<List<PublicReaderBean>>() {
                }.getType());
                // A first page replaces what is shown, so old entries stay visible until a
                // refresh's data arrives. Example: 25 entries loaded, refresh returns 10, giving
                // 10 entries and currentPage 2.
                if (currentPage == 1) {
                    mList.clear();
                    mLawHomeLatestAdapter.notifyDataSetChanged();
                }
                mList.addAll(mNewList);
                currentPage++;
                // falls through to refresh the list
            default:
                // Any other code lands here directly and just redraws the current list and stops
                // the indicators.
                mLawHomeLatestAdapter.setmList(mList);
                mLawHomeLatestAdapter.notifyDataSetChanged();
                if (fragmentScreenrecyc != null) {
                    fragmentScreenrecyc.refreshComplete();
                    fragmentScreenrecyc.loadMoreComplete();
                }
                break;
        }
    }

    @Override
    public void errorEResponse(Object o) {
        super.errorEResponse(o);
        // Stops both indicators after a failed request; the null check covers a failure arriving
        // after the views were unbound.
        if (fragmentScreenrecyc != null) {
            fragmentScreenrecyc.refreshComplete();
            fragmentScreenrecyc.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
    // Only the page is reset; mList is replaced once page 1 comes back in Response.
    currentPage = 1;
        initFragmentData();
}

    @Override
    public void onLoadMore() {
        // Requests currentPage, which already points one past the last page loaded.
        initFragmentData();
    }
    @Override
    public void onClick(View v) {
        // Each header builds its popup if needed, turns its arrow red and shows the popup with the
        // header as anchor; the matching dismiss callback turns the arrow black again.
        switch (v.getId()){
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
        }
    }
}
