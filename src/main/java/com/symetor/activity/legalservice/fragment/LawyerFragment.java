/*
 * Shows a paged list of lawyers that the user can filter by region, service content and years of
 * practice, and opens a detail screen for a tapped row. Network calls run on an IO thread and
 * report back on the main thread through Response, keyed by the code passed when subscribing: 102
 * and 103 carry option lists for the two filter popups, 11000 a fresh first page and 11001 the
 * following page. Keyword and filter values live in fields that queryLawyerList reads on every
 * call, so each selection stores its value, empties the list and reloads page one. onCreateView
 * must run before setKeyWord, since it creates the list and adapter.
 */
package com.symetor.activity.legalservice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
import com.symetor.activity.law.bean.IndustryBean;
import com.symetor.activity.law.interfaces.OnGetCodePositionListener;
import com.symetor.activity.law.interfaces.OnRecycViewItemClickListener;
import com.symetor.activity.legalservice.activity.LawyerDetailActivity;
import com.symetor.activity.legalservice.adapter.LawyerAdapter;
import com.symetor.activity.legalservice.bean.LawyerListBean;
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
import java.util.Map;

public class LawyerFragment extends BaseFragment {
    @BindView(R.id.search_law_address_text)
    TextView mAddressText;
    @BindView(R.id.search_law_address_layout)
    RelativeLayout mAddressLayout;
    @BindView(R.id.search_law_address_image)
    ImageView mAddressImage;
    @BindView(R.id.search_service_content_text)
    TextView mServiceContentText;
    @BindView(R.id.search_service_content_layout)
    RelativeLayout mServiceContentLayout;
    @BindView(R.id.search_service_content_image)
    ImageView mServiceContentImage;
    @BindView(R.id.search_service_years_text)
    TextView mServiceYearsText;
    @BindView(R.id.search_service_years_layout)
    RelativeLayout mServiceYearsLayout;
    @BindView(R.id.search_service_years_image)
    ImageView mServiceYearsImage;
    @BindView(R.id.search_lawyer_xrecyclerview)
    XRecyclerView mRecyclerView;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Last page known to be loaded: reset to 1 when page one is requested and raised only when a
     * following page arrives.
     */
    private int mCurrentPage;
    private String mKeyWord;
    /**
     * Region code from the area popup; while null or empty no region filter is sent.
     */
    private String mCode;
    /**
     * Built on the first tap of the address row and dropped again on dismiss, so each opening
     * creates a new popup.
     */
    private MypopwindView mAreaPopuwindow;
    /**
     * Industry code of the chosen service content, or null after picking the leading option.
     */
    private String mServiceContent;
    /**
     * Years bounds sent as strings; empty strings leave the years filter out of the request.
     */
    private String startTime, endTime;
    /**
     * Replaced wholesale by each first-page reply, so code that needs the current rows reads this
     * field rather than keeping an older reference.
     */
    private List<LawyerListBean> mList;
    private LawyerAdapter mAdapter;

    /**
     * The param is stored in the fragment arguments under the key "TAG".
     */
    public static LawyerFragment newInstance(String param) {
        LawyerFragment lawyerFragment = new LawyerFragment();
        Bundle args = new Bundle();
        args.putString("TAG",param);
        lawyerFragment.setArguments(args);
        return lawyerFragment;
    }

    /**
     * Requires onCreateView to have run, because it clears mList and notifies mAdapter; the
     * keyword then applies to this reload and every later query until changed.
     */
    public void setKeyWord(String keyWords){
        mKeyWord=keyWords;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        queryLawyerList(11000);
    }
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_search_lawyer, null);
        unbinder = ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        // Pull-down reloads page one and reaching the end asks for the next page; the two differ
        // only in the code passed on.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                queryLawyerList(11000);
            }

            @Override
            public void onLoadMore() {
                queryLawyerList(11001);
            }
        });
        // Any reply is delivered through the main thread after this method returns, by which time
        // mList and mAdapter below exist.
        queryLawyerList(11000);
        mList = new ArrayList<>();
        mAdapter = new LawyerAdapter(mContext, mList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View view, int position) {
                // mList is read at tap time, so the position indexes whichever list the latest
                // reply installed.
                Intent intent = new Intent(mContext, LawyerDetailActivity.class);
                intent.putExtra("lawyerId",mList.get(position).getId());
                intent.putExtra("lawyerName",mList.get(position).getName());
                startActivity(intent);
            }
            
        });
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }

    // 11000 reloads the first page, any other code requests the next page
    private void queryLawyerList(int num) {
        int page;
        if (num == 11000) {
            mCurrentPage = 1;
            page = mCurrentPage;
        } else {
            // The page grows only when its reply arrives, so a failed load-more asks for the same
            // page again on the next attempt.
            page = mCurrentPage + 1;
        }
        // The body is two maps: paramBody with paging and filters, and pubParam with the shared
        // values from getPubMap.
        Map<String, Object> params = new HashMap<String, Object>();
        Map<String, Object> paramBody = new HashMap<String, Object>();
        // Numbers go out as strings; with ten rows per page, page 3 covers rows 21 to 30.
        paramBody.put("pageSize", 10 + "");
        paramBody.put("currentPage", page + "");
        // Blank or whitespace-only keywords are left out, while a non-blank keyword is sent
        // untrimmed.
        if (mKeyWord!=null&&!"".equals(mKeyWord.trim())){
            paramBody.put("keyWords", mKeyWord);
        }
        if(!TextUtils.isEmpty(mCode)){
            paramBody.put("region",mCode);
        }
        if(!TextUtils.isEmpty(mServiceContent)){
            paramBody.put("serviceType", mServiceContent);
        }
        if(!TextUtils.isEmpty(startTime)){
            paramBody.put("startTime", startTime);
        }
        if(!TextUtils.isEmpty(endTime)){
            paramBody.put("endTime", endTime);
        }
        params.put("paramBody",paramBody);
        params.put("pubParam",getPubMap());
        // num travels with the request so the reply can be routed by it; for example 11001 with
        // mCurrentPage at 2 asks for page 3.
        NetFactory.getInstance().queryLawyerList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(num, this, mContext), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    @Override
    public void Response(int code, Object obj) {
        // The payload arrives as a plain Object, so it is written back to JSON and parsed again
        // into the typed beans each case needs.
        Gson gson = new Gson();
        String json = gson.toJson(obj);
        switch (code) {
            case 102:
                // The popup lists "全部" at index 0 and then each industry name in server order, so
                // a chosen index i maps to serviceContent.get(i - 1): picking index 2 selects the
                // second item's code.
                List<IndustryBean> serviceContent=gson.fromJson(json,new TypeToken<List<IndustryBean>>(){}.getType());
                List<String> serviceList=new ArrayList<>();
                serviceList.add("全部");
                for (IndustryBean item:serviceContent){
                    serviceList.add(item.getIndustryName());
                }
                ShowChooseView.chooseActivityState(mContext, mServiceContentLayout, serviceList, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String obj, int i) {
                        mServiceContentText.setText(obj);
                        if (i==0){
                            mServiceContent = null;
                        }else {
                            mServiceContent = serviceContent.get(i-1).getIndustryCode();
                        }
                        // As with every filter change, old rows vanish at once and page one is
                        // reloaded with the new filter.
                        mList.clear();
                        mAdapter.notifyDataSetChanged();
                        queryLawyerList(11000);
                    }

                    @Override
                    public void onPopupWindowDismiss() {
                        // Restores the closed-arrow look set to red when the row was tapped.
                        mServiceContentImage.setImageResource(R.drawable.triangle_black);
                    }
                });
                break;
            case 103:
                List<IndustryBean> serviceYear=gson.fromJson(json,new TypeToken<List<IndustryBean>>(){}.getType());
                List<String> yearList=new ArrayList<>();
                yearList.add("全部");
                for (IndustryBean item:serviceYear){
                    yearList.add(item.getIndustryName());
                }
                ShowChooseView.chooseActivityState(mContext, mServiceYearsLayout, yearList, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String obj, int i) {
                        mServiceYearsText.setText(obj);
                        // The range is chosen by matching the label text, not its index: "6~10年"
                        // gives 6 and 10, "20年以上" gives 21 and 100, and any other label, the
                        // leading "全部" included, clears both bounds.
                        if ("0~5年".equals(obj)){
                            startTime="0";
                            endTime="5";
                        }else if ("6~10年".equals(obj)){
                            startTime="6";
                            endTime="10";
                        }else if ("11~15年".equals(obj)){
                            startTime="11";
                            endTime="15";
                        }else if ("16~20年".equals(obj)){
                            startTime="16";
                            endTime="20";
                        }else if ("20年以上".equals(obj)){
                            startTime="21";
                            endTime="100";
                        }else {
                            startTime="";
                            endTime="";
                        }
                        mList.clear();
                        mAdapter.notifyDataSetChanged();
                        queryLawyerList(11000);
                    }

                    @Override
                    public void onPopupWindowDismiss() {
                        mServiceYearsImage.setImageResource(R.drawable.triangle_black);
                    }
                });
                break;
            case 11000:
                // A first-page reply installs a new list instead of refilling the old one, hands
                // it to the adapter and ends the pull-refresh animation.
                mList = gson.fromJson(json, new TypeToken<List<LawyerListBean>>() {
                }.getType());
                mRecyclerView.refreshComplete();
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
                break;
            case 11001:
                List<LawyerListBean> loadList = gson.fromJson(json, new TypeToken<List<LawyerListBean>>() {
                }.getType());
                // Rows are appended and the page counter raised only here, so the counter tracks
                // pages actually received.
                mList.addAll(loadList);
                mCurrentPage += 1;
                mRecyclerView.loadMoreComplete();
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
                break;
            case 10001:
                // Stops both the refresh and load-more indicators and redraws the existing rows
                // without changing them.
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field; the unbinder accepts this call only once.
        unbinder.unbind();
    }

    @OnClick({R.id.search_law_address_layout, R.id.search_service_content_layout, R.id.search_service_years_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_law_address_layout:
                if (mAreaPopuwindow == null) {
                    mAreaPopuwindow = new MypopwindView(mContext, new MypopwindView.OnpopWindowListent() {
                        @Override
                        public void popWindowDismiss() {
                            mAddressImage.setImageResource(R.drawable.triangle_black);
                            // Dropping the popup on dismiss makes the next tap of the address row
                            // build a new one.
                            if (mAreaPopuwindow != null) {
                                mAreaPopuwindow = null;
                            }
                        }

                        @Override
                        public void onItemChildClick(String code, String name, String names) {
                            // The chosen code becomes the region filter and name becomes the row
                            // label; names is not used here.
                            mCode = code;
                            mAddressText.setText(name);
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                            queryLawyerList(11000);

                        }
                    }, 1);
                }
                // The arrow stays red while the popup is open; the dismiss callback turns it black
                // again.
                mAddressImage.setImageResource(R.drawable.triangle_red);
                mAreaPopuwindow.showPopwindow(mAddressLayout);
                break;
            case R.id.search_service_content_layout:
                mServiceContentImage.setImageResource(R.drawable.triangle_red);
                // Options are not cached: every tap fetches them again, and the popup opens only
                // when the 102 reply reaches Response.
                queryService(102, "service_project");
                break;
            case R.id.search_service_years_layout:
                mServiceYearsImage.setImageResource(R.drawable.triangle_red);
                // Same flow for years of practice, answered with code 103.
                queryService(103, "workyer");
                break;
        }
    }

    /**
     * Asks for the option list of one industry code; code is handed to the success consumer so the
     * reply returns to Response under it and builds the matching popup.
     */
    private void queryService(int code, String industryCode) {
        Map<String, Object> params = new HashMap<String, Object>();
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("industryCode", industryCode);
        params.put("paramBody", paramMap);
        Map<String, Object> pubMap = getPubMap();
        params.put("pubParam", pubMap);
        NetFactory.getInstance().queryIndustryList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code, this, mContext), new NetErrorConsumer(this), new NetDestroyConsumer(this), new NetStartConsumer(this));
    }
}
