/*
 * Shows a pull-to-refresh, load-more list of law firms narrowed by up to four filters: a search
 * keyword, a region from an area popup, a service type and an online-only choice. Each filter
 * change clears the shown list and calls queryLawOfficeList with 11000, pull-to-refresh does the
 * same, and scrolling to the end calls it with 11001. Replies arrive on the main thread in
 * Response, which dispatches on the request code: 11000 replaces the list, 11001 appends to it,
 * 102 builds the service-type chooser and 10001 only stops the loading indicators. The filter
 * fields are shared state read at each request.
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
import com.symetor.activity.legalservice.activity.LawFirmDetailActivity;
import com.symetor.activity.legalservice.adapter.LawFirmAdapter;
import com.symetor.activity.legalservice.bean.LawFirmListBean;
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

public class LawFirmFragment extends BaseFragment {

    @BindView(R.id.search_law_address_layout)
    RelativeLayout mAddressLayout;
    @BindView(R.id.search_law_address_text)
    TextView mAddressText;
    @BindView(R.id.search_law_address_image)
    ImageView mAddressImage;
    @BindView(R.id.search_service_content_layout)
    RelativeLayout mServiceContentLayout;
    @BindView(R.id.search_service_content_text)
    TextView mServiceContentText;
    @BindView(R.id.search_service_content_image)
    ImageView mServiceContentImage;
    @BindView(R.id.search_service_years_layout)
    RelativeLayout mServiceYearsLayout;
    @BindView(R.id.search_service_years_text)
    TextView mServiceYearsText;
    @BindView(R.id.search_service_years_image)
    ImageView mServiceYearsImage;
    @BindView(R.id.search_lawyer_xrecyclerview)
    XRecyclerView mRecyclerView;
    /**
     * Filter values; a null or empty value leaves the matching parameter out of the request, so
     * null means no filter.
     */
    private String mKeyWord;
    private String mServiceContent;
    /**
     * Area popup, built on first tap and dropped on dismiss so the next tap makes a new one.
     */
    private MypopwindView mAreaPopuwindow;

    private String mIsOnline;

    private String mCode;
    /**
     * One-based number of the last page received. It is reset to 1 on a reload and advanced by one
     * for each load-more that succeeds.
     */
    private int mCurrentPage;

    /**
     * The list shown and its adapter; Response swaps or appends the list and hands it back to the
     * adapter.
     */
    private List<LawFirmListBean> mList;
    private LawFirmAdapter mAdapter;

    Unbinder unbinder;
    public static LawFirmFragment newInstance(String tag) {
        LawFirmFragment fragment = new LawFirmFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TAG",tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets the keyword, clears the shown list at once so old results vanish, then reloads from
     * page 1. mList and mAdapter must already exist, which holds only after onCreateView has run.
     */
    public void setKeyWord(String keyWord) {
        mKeyWord = keyWord;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        queryLawOfficeList(11000);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_search_lawyer,null);
        unbinder = ButterKnife.bind(this,view);
        // Shows the first online-filter label so the header matches the default of no isOnline
        // filter.
        mServiceYearsText.setText("全部律所");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                queryLawOfficeList(11000);
            }

            @Override
            public void onLoadMore() {
                queryLawOfficeList(11001);
            }
        });
        // The first reload is issued before mList and mAdapter are created; its reply is handled
        // later in Response through the main-thread observer.
        queryLawOfficeList(11000);
        mList = new ArrayList<>();
        // The click listener reads the field mList at click time, so after a reload replaces the
        // list the position indexes the new one.
        mAdapter = new LawFirmAdapter(mContext, mList, new OnRecycViewItemClickListener() {
            @Override
            public void onRecycViewItemClick(View v, int position) {
                Intent intent = new Intent(mContext, LawFirmDetailActivity.class);
                // Passes the firm's id and name to the detail screen under the keys lawofficeId
                // and lawOfficeName.
                intent.putExtra("lawofficeId",mList.get(position).getId());
                intent.putExtra("lawOfficeName",mList.get(position).getName());
                startActivity(intent);
            }
        }, 1);
        mRecyclerView.setAdapter(mAdapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the list, adapter and filter values stay on the fragment.
        unbinder.unbind();
    }

    @OnClick({R.id.search_law_address_layout,R.id.search_service_content_layout,R.id.search_service_years_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_law_address_layout:
                // Reuses the open popup if it still exists; otherwise builds one whose dismiss
                // resets the arrow and clears the field.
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
                        public void onItemChildClick(String code, String name,String names) {
                            // Stores the region code as the filter, shows the chosen name and
                            // reloads from page 1.
                            mCode=code;
                            mAddressText.setText(name);
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                            queryLawOfficeList(11000);
                        }
                    },1);
                }
                mAddressImage.setImageResource(R.drawable.triangle_red);
                mAreaPopuwindow.showPopwindow(mAddressLayout);
                break;
            case R.id.search_service_content_layout:
                // The service-type chooser is built only after the industry list comes back as
                // response 102, so each tap fetches it again.
                mServiceContentImage.setImageResource(R.drawable.triangle_red);
                queryService(102, "service_project");
                break;
            case R.id.search_service_years_layout:
                mServiceYearsImage.setImageResource(R.drawable.triangle_red);
                List<String> years = new ArrayList<String>();
                years.add("全部律所");
                years.add("在线律所");
                ShowChooseView.chooseActivityState(mContext, mServiceYearsLayout, years, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String str, int position) {
                        mServiceYearsText.setText(str);
                        // Position 0 removes the online filter; position 1 sends isOnline as 1.
                        if (position==0) {
                            mIsOnline=null;
                        }else if(position==1){
                            mIsOnline="1";
                        }
                        mList.clear();
                        mAdapter.notifyDataSetChanged();
                        queryLawOfficeList(11000);
                    }

                    @Override
                    public void onPopupWindowDismiss() {
                        mServiceYearsImage.setImageResource(R.drawable.triangle_black);
                    }
                });
                break;
        }
    }

    // 11000 reloads from the first page, any other code fetches the next page
    private void queryLawOfficeList( int code) {
        // Any code other than 11000 asks for the page after mCurrentPage, which advances only when
        // that page arrives, so a failed load-more is retried. The same code is passed to
        // NetSuccessConsumer, so it also decides which Response case handles the reply.
        int page = code==11000 ? 1 : mCurrentPage+1;
        // map wraps the query in paramBody next to pubParam from getPubMap. Page size and page
        // number go as strings: a load-more after page 3 sends currentPage "4".
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize","10");
        params.put("currentPage",""+page);
        // The keyword is sent only when it has non-space text, but it is sent untrimmed, so "
        // firm " goes with its spaces.
        if (mKeyWord!=null&&!"".equals(mKeyWord.trim())) {
            params.put("keyWords", mKeyWord);
        }
        if (!TextUtils.isEmpty(mCode)) {
            params.put("region",mCode);
        }
        if (!TextUtils.isEmpty(mServiceContent)){
            params.put("serviceType",mServiceContent);
        }
        if (!TextUtils.isEmpty(mIsOnline)){
            params.put("isOnline",mIsOnline);
        }
        map.put("paramBody", params);
        map.put("pubParam", getPubMap());
        // Network work runs on the io scheduler and results are observed on the main thread, so
        // Response can touch views directly.
        NetFactory.getInstance().
                queryLawOfficeList(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetSuccessConsumer(code, this, mContext), new NetErrorConsumer(this),
                        new NetDestroyConsumer(this), new NetStartConsumer(this));
    }

    @Override
    public void Response(int responseId, Object actionResult) {
        Gson gson = new Gson();
        // actionResult arrives as a plain Object, so it is turned back into JSON and parsed again
        // with a TypeToken to get a typed list.
        final String toJson = gson.toJson(actionResult);
        List<LawFirmListBean> list;
        switch (responseId) {
            case 102:
                final List<IndustryBean> serviceContent = gson.fromJson(toJson, new TypeToken<List<IndustryBean>>() {}.getType());
                List<String> mListCategory = new ArrayList<>();
                // A leading entry for all is added, so chooser positions are one ahead of
                // serviceContent indexes.
                mListCategory.add("全部");
                for (IndustryBean bean : serviceContent) {
                    mListCategory.add(bean.getIndustryName());
                }
                ShowChooseView.chooseActivityState(mContext, mServiceContentLayout, mListCategory, new OnGetCodePositionListener() {
                    @Override
                    public void onGetCodePosition(String str, int position) {
                        mServiceContentText.setText(str);
                        if (position==0) {
                            mServiceContent=null;
                        }else {
                            // Example: picking position 3 takes serviceContent index 2 and stores
                            // its industry code as the serviceType filter.
                            mServiceContent=serviceContent.get(position-1).getIndustryCode();
                        }
                        mList.clear();
                        mAdapter.notifyDataSetChanged();
                        queryLawOfficeList(11000);
                    }

                    @Override
                    public void onPopupWindowDismiss() {
                        mServiceContentImage.setImageResource(R.drawable.triangle_black);
                    }
                });
                break;
            case 11000:
                // A reload replaces mList with a new list rather than clearing it, and the adapter
                // is handed the new reference.
                mList = gson.fromJson(toJson,new TypeToken<List<LawFirmListBean>>(){}.getType());
                mCurrentPage=1;
                mRecyclerView.refreshComplete();
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
                break;
            case 11001:
                list = gson.fromJson(toJson, new TypeToken<List<LawFirmListBean>>() {}.getType());
                mList.addAll(list);
                // Example: with mCurrentPage 2, the request asked for page 3, and this makes
                // mCurrentPage 3 so the next load-more asks for 4.
                mCurrentPage++;
                mRecyclerView.loadMoreComplete();
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
                break;
            case 10001:
                // Ends both the refresh and the load-more indicator, then redraws mList as it
                // stands without adding items.
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
                mAdapter.setList(mList);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Asks for the child entries of parentCode; the reply reaches Response under the given code,
     * here 102.
     */
    private void queryService(int code ,String parentCode) {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> paramBody = new HashMap<>();
        paramBody.put("industryCode",parentCode);
        map.put("paramBody",paramBody);
        map.put("pubParam",getPubMap());
        NetFactory.getInstance()
                .queryIndustryList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSuccessConsumer(code,LawFirmFragment.this,mContext),new NetErrorConsumer(LawFirmFragment.this),
                        new NetDestroyConsumer(LawFirmFragment.this),new NetStartConsumer(LawFirmFragment.this));

    }

}
